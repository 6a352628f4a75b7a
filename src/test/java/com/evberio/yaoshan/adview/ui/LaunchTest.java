/*
 * Launches the welcome screen under Robolectric and checks, in order, the 请稍等 dialog, the loaded
 * data, the dialog's dismissal and the hand-off to YaoShanMain.
 */
package com.evberio.yaoshan.adview.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.evberio.data.MyData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start: Android opens the launcher, WelcomeActivity, which loads the data and then opens YaoShanMain. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void welcomeLoadsTheDataThenOpensYaoShanMain() throws InterruptedException {
		// Cleared first so the later non-null check can only pass if this launch loaded the data.
		MyData.laonianYaoShan_titles = null;
		long start = System.currentTimeMillis();
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("请稍等", shadowOf(dialog).getTitle());

		Intent next = null;
		// Real time must pass while the main looper is idled each round to run posted work; after
		// ten seconds the loop gives up, leaving next null.
		while (next == null && System.currentTimeMillis() - start < 10000) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(welcome).getNextStartedActivity();
		}
		// The welcome screen must stay up for at least one second.
		assertTrue(System.currentTimeMillis() - start >= 1000);
		assertNotNull(MyData.laonianYaoShan_titles);
		assertFalse(dialog.isShowing());
		assertEquals(YaoShanMain.class.getName(), next.getComponent().getClassName());
		assertTrue(welcome.isFinishing());
	}
}
