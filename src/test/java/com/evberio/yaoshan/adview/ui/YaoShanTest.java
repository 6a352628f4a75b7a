/*
 * Opens each screen directly with Robolectric, passing a category or entry number as the
 * YaoShanType extra, and reads back what it shows through the list_view rows and the title view.
 * Clicks and menu choices are checked by the Intent each screen starts, not by opening the next
 * screen, so each step is tested on its own.
 */
package com.evberio.yaoshan.adview.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import com.evberio.util.Tools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

/** The screens after the start, on the data that WelcomeActivity loads. YaoShanMain is never destroyed: its onDestroy ends the process. */
@RunWith(RobolectricTestRunner.class)
public class YaoShanTest {
	/**
	 * Runs before each test, so every screen sees filled arrays without going through
	 * WelcomeActivity.
	 */
	@Before
	public void loadData() {
		Tools.getTools().getHealthContent(RuntimeEnvironment.getApplication());
	}

	private static <T extends Activity> T open(Class<T> screen, int yaoShanType) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("YaoShanType", yaoShanType);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static String[] rows(Activity screen) {
		ListAdapter adapter = ((ListView) screen.findViewById(R.id.list_view)).getAdapter();
		String[] rows = new String[adapter.getCount()];
		for (int i = 0; i < rows.length; i++) {
			// getView is called with no recycled view and no parent, and the text is read from
			// each row's list_text view.
			rows[i] = ((TextView) adapter.getView(i, null, null).findViewById(R.id.list_text)).getText().toString();
		}
		return rows;
	}

	private static String title(Activity screen) {
		return ((TextView) screen.findViewById(R.id.title)).getText().toString();
	}

	private static Intent click(Activity screen, int row) {
		ListView list = (ListView) screen.findViewById(R.id.list_view);
		// The click passes no view and id 0, so the screen must act on the position alone; the
		// returned Intent is null if nothing was started.
		list.performItemClick(null, row, 0);
		return shadowOf(screen).getNextStartedActivity();
	}

	/**
	 * Builds the real options menu and selects the item whose title matches; a title not in the
	 * menu selects nothing.
	 */
	private static void choose(YaoShanMain main, String title) {
		RoboMenu menu = new RoboMenu(main);
		main.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			if (title.equals(menu.getItem(i).getTitle().toString())) {
				main.onOptionsItemSelected(menu.getItem(i));
			}
		}
	}

	@Test
	public void browseFromCategoryToEntry() {
		YaoShanMain main = Robolectric.buildActivity(YaoShanMain.class).setup().get();
		assertEquals("[女性常见中药调理方, 小儿常见中药调理方, 妇科疾病中药调理, 老年性疾病中药调理, 内科疾病中药调理, 外科疾病中药调理]",
				Arrays.toString(rows(main)));
		// Row 2 must pass its position on as the category.
		Intent list = click(main, 2);
		assertEquals(YaoShanList.class.getName(), list.getComponent().getClassName());
		assertEquals(2, list.getIntExtra("YaoShanType", -1));

		Intent content = click(open(YaoShanList.class, 2), 1);
		assertEquals(Content.class.getName(), content.getComponent().getClassName());
		// 2001 is what row 1 of category 2 must send to Content.
		assertEquals(2001, content.getIntExtra("YaoShanType", -1));
	}

	@Test
	public void helpAndAboutShowTheirDialogs() {
		YaoShanMain main = Robolectric.buildActivity(YaoShanMain.class).setup().get();
		choose(main, "帮助");
		assertEquals("帮助", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		choose(main, "说明");
		assertEquals("说明", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void exitAndBackFinishYaoShanMain() {
		YaoShanMain main = Robolectric.buildActivity(YaoShanMain.class).setup().get();
		choose(main, "退出");
		assertTrue(main.isFinishing());

		main = Robolectric.buildActivity(YaoShanMain.class).setup().get();
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
	}

	@Test
	public void adBannerShowsOnlyWithANetwork() {
		// Relies on Robolectric's default active, connected network, so one banner is added.
		ViewGroup adLayout = (ViewGroup) open(YaoShanList.class, 0).findViewById(R.id.adLayout);
		assertEquals(1, adLayout.getChildCount());

		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network info, setNetTypeAD adds nothing.
		shadowOf(manager).setActiveNetworkInfo(null);
		adLayout = (ViewGroup) open(YaoShanList.class, 0).findViewById(R.id.adLayout);
		assertEquals(0, adLayout.getChildCount());
	}

	@Test
	public void categoryListsTheTitlesOfItsFile() {
		YaoShanList list = open(YaoShanList.class, 3);
		assertEquals("老年性疾病中药调理", title(list));
		// Titles appear in the order of the lines of laonian.txt.
		assertEquals("[黑芝麻核桃糊, 枸杞菊花茶, 芹菜粥]", Arrays.toString(rows(list)));
	}

	@Test
	public void contentShowsOneRowForEachPart() {
		Content content = open(Content.class, 1001);
		assertEquals("山楂麦芽饮", title(content));
		// The three parts of entry 1001's text, split at "&", each fill one row.
		assertEquals("[用料：山楂十克，炒麦芽十克。, 做法：水煎二十分钟，取汁分次饮。, 功效：消食化积，适合积食的小儿。]",
				Arrays.toString(rows(content)));

		// 99 matches no entry, so the list is empty.
		assertEquals(0, rows(open(Content.class, 99)).length);
	}

	/** The first entry of each category opens it; the value just past its last entry opens none. */
	@Test
	public void contentRangesFollowTheCategoryOffsets() {
		// The offsets are YaoShanList's per-category constants and counts are the entries each
		// asset file holds, so offset plus count is one past a category's last entry.
		int[] offsets = {YaoShanList.NVXING_INDEX, YaoShanList.XIAOER_INDEX, YaoShanList.FUKE_INDEX,
				YaoShanList.LAONIAN_INDEX, YaoShanList.NEIKE_INDEX, YaoShanList.WAIKE_INDEX};
		String[] firsts = {"红枣桂圆粥", "山药薏米粥", "益母草煮鸡蛋", "黑芝麻核桃糊", "百合莲子汤", "绿豆汤"};
		int[] counts = {2, 3, 2, 3, 2, 2};
		for (int i = 0; i < offsets.length; i++) {
			assertEquals(firsts[i], title(open(Content.class, offsets[i])));
			assertEquals(0, rows(open(Content.class, offsets[i] + counts[i])).length);
		}
	}
}
