/*
 * Splash screen: while a progress dialog is shown, a worker thread loads data once through Tools.
 * About ten 100 ms ticks later, the main-thread handler opens YaoShanMain and finishes this
 * screen. isStopped, onlyOne and welcomeTime are shared between the worker and the lifecycle
 * methods.
 */
package com.evberio.yaoshan.adview.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.evberio.util.Tools;

public class WelcomeActivity extends Activity{
	private boolean isStopped = false;
	private ProgressDialog progressDialog;
	private MyThread myThread;
	public int welcomeTime;
	public boolean onlyOne = true;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Tools.getTools().setNoTitleScreen(this);
		setContentView(R.layout.welcome);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// These are reset on every resume so the load and the countdown start over after the
		// screen comes back from a pause.
		onlyOne = true;
		welcomeTime = 0;
		isStopped = false;
		
		progressDialog = ProgressDialog.show(WelcomeActivity.this, "请稍等", "正在加载数据请稍等.....");
		myThread = new MyThread();
		myThread.start();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		isStopped = true;
		// Interrupting wakes the worker out of sleep, which ends run through the catch.
		myThread.interrupt();
		progressDialog.dismiss();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * Polls every 100 ms until onPause interrupts it or the tick limit sets isStopped. On the first tick
	 * it loads the data once, then signals the dialog to close.
	 */
	class MyThread extends Thread{
		@Override
		public void run() {
			try {
				while (!isStopped) {
					Thread.sleep(100);
					
					if (onlyOne) {
						onlyOne = !onlyOne;
						
						Tools.getTools().getHealthContent(WelcomeActivity.this);
						
						handle.sendEmptyMessage(1);
					}
					
					welcomeTime++;
					
					// Ten ticks at 100 ms each, plus the load time on the first tick, pass before
					// leaving; setting isStopped ends the loop after the message is sent.
					if (welcomeTime >= 10) {
						handle.sendEmptyMessage(8);
						isStopped = true;
					}
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The handler is created during construction on the main thread, so its messages run there and
	 * may safely touch the dialog and start activities.
	 */
	Handler handle = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				progressDialog.dismiss();
				break;
				
			case 8:
				Tools.getTools().goToUI(WelcomeActivity.this, YaoShanMain.class, null);
				// finish removes the splash from the back stack.
				WelcomeActivity.this.finish();
				welcomeTime = 0;
				break;
			}
		}
	};
}
