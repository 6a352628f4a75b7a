/*
 * Shows one remedy entry as a list of text blocks. It reads the integer extra "YaoShanType", which
 * YaoShanList builds as a category base plus a row position. It finds which of six MyData category
 * ranges that value falls in and uses the offset to pick that entry's title and content string.
 * The content string is split on "&", and each piece becomes one row of MyAdapter, which reads the
 * shared content field.
 */
package com.evberio.yaoshan.adview.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evberio.data.MyData;
import com.evberio.util.Tools;

public class Content extends Activity implements AdapterView.OnItemClickListener{
	private TextView title;
	private ListView listView;
	private Intent intent;
	private String[] content;
	private int listType = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Tools.getTools().setNoTitleScreen(this);
		setContentView(R.layout.yaoshan_main);
		
		intent = getIntent();
		title = findViewById(R.id.title);
		listView = findViewById(R.id.list_view);
		
		Tools.getTools().setNetTypeAD(this);
		
		init();
	}

	public void init(){
		if (intent != null) {
			// Without the extra the type stays 0, which lies below every category base, so no
			// branch matches and the list stays empty.
			listType = intent.getIntExtra("YaoShanType", 0);
		}
		
		// Clearing content first means a type that matches no range leaves getCount at 0 instead
		// of showing rows from an earlier call.
		if (content != null) {
			content = null;
		}
		
		// Ranges are tested in order and the first match wins; each runs from the base up to base
		// plus that category's entry count. Example: with a few dozen entries per category, 1003
		// fails this range, falls in the one starting at XIAOER_INDEX (1000), and selects offset
		// 3.
		if (listType >= YaoShanList.NVXING_INDEX && listType < (YaoShanList.NVXING_INDEX + MyData.nvxingYaoShan_content.length)) {
			title.setText(MyData.nvxingYaoShan_titles[listType - YaoShanList.NVXING_INDEX]);
			// split treats "&" as a regular expression matching the literal character; trailing
			// empty pieces are dropped, so a string ending in "&" adds no blank row.
			content = MyData.nvxingYaoShan_content[listType - YaoShanList.NVXING_INDEX].split("&");
		}else if (listType >= YaoShanList.XIAOER_INDEX && listType < (YaoShanList.XIAOER_INDEX + MyData.xiaoerYaoShan_content.length)) {
			title.setText(MyData.xiaoerYaoShan_titles[listType - YaoShanList.XIAOER_INDEX]);
			content = MyData.xiaoerYaoShan_content[listType - YaoShanList.XIAOER_INDEX].split("&");
		}else if (listType >= YaoShanList.FUKE_INDEX && listType < (YaoShanList.FUKE_INDEX + MyData.fukeYaoShan_content.length)) {
			title.setText(MyData.fukeYaoShan_titles[listType - YaoShanList.FUKE_INDEX]);
			content = MyData.fukeYaoShan_content[listType - YaoShanList.FUKE_INDEX].split("&");
		}else if (listType >= YaoShanList.LAONIAN_INDEX && listType < (YaoShanList.LAONIAN_INDEX + MyData.laonianYaoShan_content.length)) {
			title.setText(MyData.laonianYaoShan_titles[listType - YaoShanList.LAONIAN_INDEX]);
			content = MyData.laonianYaoShan_content[listType - YaoShanList.LAONIAN_INDEX].split("&");
		}else if (listType >= YaoShanList.NEIKE_INDEX && listType < (YaoShanList.NEIKE_INDEX + MyData.neikeYaoShan_content.length)) {
			title.setText(MyData.neikeYaoShan_titles[listType - YaoShanList.NEIKE_INDEX]);
			content = MyData.neikeYaoShan_content[listType - YaoShanList.NEIKE_INDEX].split("&");
		}else if (listType >= YaoShanList.WAIKE_INDEX && listType < (YaoShanList.WAIKE_INDEX + MyData.waikeYaoShan_content.length)) {
			title.setText(MyData.waikeYaoShan_titles[listType - YaoShanList.WAIKE_INDEX]);
			content = MyData.waikeYaoShan_content[listType - YaoShanList.WAIKE_INDEX].split("&");
		}
		
		if (listView != null) {
			// The adapter reads content each time a row is drawn, so content must already be set
			// when the adapter is attached here.
			listView.setAdapter(new MyAdapter());
			listView.setOnItemClickListener(this);
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}
	
	class MyAdapter extends BaseAdapter{
		@Override
		public int getCount() {
			return content != null?content.length:0;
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
			View view = LinearLayout.inflate(Content.this, R.layout.content_item, null);
			TextView text = view.findViewById(R.id.list_text);
			
			// position stays below content.length because getCount reported that length to the
			// list.
			text.setText(content[position]);
			
			return view;
		}
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
