/*
 * Helpers that every screen reaches through one shared instance, covering window setup,
 * navigation, dialogs, finishing, the network-gated banner and loading the entries.
 * getHealthContent must run before any screen reads MyData's titles or content, because it alone
 * replaces their nulls, one asset file per category through readEntries.
 */
package com.evberio.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import adservice.AdBanner;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.evberio.data.MyData;
import com.evberio.yaoshan.adview.ui.R;

/** The screens' shared helpers: one instance, from getTools(). */
public class Tools {
	/**
	 * Created eagerly when the class loads, so getTools never returns null and needs no locking.
	 */
	private static Tools tools = new Tools();
	
	public static Tools getTools() {
		return tools;
	}
	
	/**
	 * requestWindowFeature only takes effect before the activity sets its content view, so this
	 * must be called early in onCreate.
	 */
	public void setNoTitleScreen(Activity activity) {
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	public void goToUI(Activity activity, Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(activity, cls);
		// A null bundle starts the screen with no extras.
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		activity.startActivity(intent);
	}
	
	public void help(Activity activity) {
		showDialog(activity, "帮助", "先选一个分类，再选其中一条，即可阅读它的用料、做法和功效。");
	}
	
	public void about(Activity activity) {
		showDialog(activity, "说明", "本程序收录六类常见的中药调理药膳，每条写明用料、做法和功效，供日常参考。");
	}
	
	private void showDialog(Activity activity, String title, String message) {
		// The null listener leaves the OK button to just dismiss the dialog.
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton("确定", null).show();
	}
	
	/** Finishes the screen; YaoShanMain.onDestroy then drops the data and ends the process. */
	public void exitApp(Activity activity) {
		activity.finish();
	}
	
	/** Shows the ad banner in adLayout only while a network is connected. */
	public void setNetTypeAD(Activity activity) {
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// getActiveNetworkInfo gives null when no network is active, so both checks are needed;
		// each call that passes them adds another banner.
		if (info != null && info.isConnected()) {
			((ViewGroup) activity.findViewById(R.id.adLayout)).addView(new AdBanner(activity));
		}
	}
	
	/** Fills MyData's category arrays from one asset file each. */
	public void getHealthContent(Context context) {
		String[][] data = readEntries(context, "nvxing.txt");
		MyData.nvxingYaoShan_titles = data[0];
		MyData.nvxingYaoShan_content = data[1];
		data = readEntries(context, "xiaoer.txt");
		MyData.xiaoerYaoShan_titles = data[0];
		MyData.xiaoerYaoShan_content = data[1];
		data = readEntries(context, "fuke.txt");
		MyData.fukeYaoShan_titles = data[0];
		MyData.fukeYaoShan_content = data[1];
		data = readEntries(context, "laonian.txt");
		MyData.laonianYaoShan_titles = data[0];
		MyData.laonianYaoShan_content = data[1];
		data = readEntries(context, "neike.txt");
		MyData.neikeYaoShan_titles = data[0];
		MyData.neikeYaoShan_content = data[1];
		data = readEntries(context, "waike.txt");
		MyData.waikeYaoShan_titles = data[0];
		MyData.waikeYaoShan_content = data[1];
	}
	
	/** One entry a line: its title, a tab, then its text with "&" between its parts. */
	private String[][] readEntries(Context context, String fileName) {
		ArrayList<String> titles = new ArrayList<String>();
		ArrayList<String> content = new ArrayList<String>();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				// The limit of 2 splits only at the first tab, so any later tabs stay inside the
				// text; every line must hold at least one tab.
				String[] entry = line.split("\t", 2);
				titles.add(entry[0]);
				content.add(entry[1]);
			}
			reader.close();
		} catch (IOException e) {
			// On a read failure the entries read so far are still returned, so a file that cannot
			// be opened yields two empty arrays.
			e.printStackTrace();
		}
		return new String[][] {titles.toArray(new String[0]), content.toArray(new String[0])};
	}
}
