/*
 * Start screen listing the category names from MyData.mains; tapping one opens YaoShanList with
 * the row position as the category number. It also offers an options menu for help, about and exit
 * through Tools, and it sends the back key to Tools.exitApp. On destroy it drops the static
 * category arrays and ends the process.
 */
package com.evberio.yaoshan.adview.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evberio.data.MyData;
import com.evberio.util.Tools;

public class YaoShanMain extends Activity implements AdapterView.OnItemClickListener{
	/**
	 * This extra key is shared with YaoShanList and Content, which write the same text as a
	 * literal, so all three must stay equal.
	 */
	public static final String YaoShanType = "YaoShanType";
	private ListView listView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Tools.getTools().setNoTitleScreen(this);
		setContentView(R.layout.yaoshan_main);
		listView = findViewById(R.id.list_view);
		
		Tools.getTools().setNetTypeAD(this);
		
		init();
	}
	
	public void init(){
		if (listView != null) {
			listView.setAdapter(new MyAdapter());
			listView.setOnItemClickListener(this);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		// The position is the category number 0 to 5 that YaoShanList switches on and uses to
		// index MyData.mains.
		bundle.putInt(YaoShanType, position);
		Tools.getTools().goToUI(this, YaoShanList.class, bundle);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		
		// Item ids 0, 1 and 2 are the values onOptionsItemSelected switches on.
		menu.add(0, 0, 0, "帮助").setIcon(R.drawable.help).setTitle("帮助");
		menu.add(0, 1, 1, "说明").setIcon(R.drawable.about).setTitle("说明");
		menu.add(0, 2, 2, "退出").setIcon(R.drawable.exit).setTitle("退出");
		
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 0://帮助信息
			Tools.getTools().help(this);
			break;
			
		case 1://说明信息
			Tools.getTools().about(this);
			break;
			
		case 2://退出
			Tools.getTools().exitApp(this);
			break;
		}
		
		return false;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to exitApp instead of the default handling; other keys still reach the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Tools.getTools().exitApp(this);
		}else {
			super.onKeyDown(keyCode, event);
		}
		
		return false;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// The static arrays are nulled first; System.exit then ends the process, so nothing in it
		// reads them afterwards.
		MyData.fukeYaoShan_content = null;
		MyData.fukeYaoShan_titles = null;
		MyData.laonianYaoShan_content = null;
		MyData.laonianYaoShan_titles = null;
		MyData.neikeYaoShan_content = null;
		MyData.neikeYaoShan_titles = null;
		MyData.nvxingYaoShan_content = null;
		MyData.nvxingYaoShan_titles = null;
		MyData.waikeYaoShan_content = null;
		MyData.waikeYaoShan_titles = null;
		MyData.xiaoerYaoShan_content = null;
		MyData.xiaoerYaoShan_titles = null;
		
		System.exit(0);
	}
	
	class MyAdapter extends BaseAdapter{
		@Override
		public int getCount() {
			return MyData.mains.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = LinearLayout.inflate(YaoShanMain.this, R.layout.list_item, null);
			TextView text = view.findViewById(R.id.list_text);
			text.setText(MyData.mains[position]);
			return view;
		}
		
	}
}
