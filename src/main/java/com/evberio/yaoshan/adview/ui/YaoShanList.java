/*
 * Lists the entry titles of one remedy category and opens Content for the one tapped. The category
 * number 0 to 5 arrives as the "YaoShanType" extra from YaoShanMain. It selects both the title
 * from MyData.mains and which pair of MyData arrays the adapter reads. A tap re-encodes the choice
 * as the category's base constant plus the row position and passes it under the same key, which
 * Content decodes back into category and offset.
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

public class YaoShanList extends Activity implements AdapterView.OnItemClickListener{
	/**
	 * These are bases for the encoded value sent to Content. Each category must have fewer entries
	 * than the gap to the next base (900 after NVXING_INDEX, 1000 after the others), or the ranges
	 * overlap and Content matches the wrong category.
	 */
	public static final int NVXING_INDEX = 100;
	public static final int XIAOER_INDEX = 1000;
	public static final int FUKE_INDEX = 2000;
	public static final int LAONIAN_INDEX = 3000;
	public static final int NEIKE_INDEX = 4000;
	public static final int WAIKE_INDEX = 5000;
	private TextView title;
	private ListView listView;
	private Intent intent;
	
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
			// Defaults to category 0 when the extra is missing.
			listType = intent.getIntExtra("YaoShanType", 0);
		}
		
		if (title != null) {
			// listType must be a valid index of MyData.mains, or this access throws.
			title.setText(MyData.mains[listType]);
		}
		
		if (listView != null) {
			listView.setAdapter(new MyAdapter());
			listView.setOnItemClickListener(this);
		}
		
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		
		// Example: category 1, row 3 sends 1003, and Content subtracts XIAOER_INDEX to get entry
		// 3. A category outside 0 to 5 matches no case, so the tap does nothing.
		switch (listType) {
		case 0:
			bundle.putInt("YaoShanType", (position + NVXING_INDEX));
			Tools.getTools().goToUI(this, Content.class, bundle);
			break;
			
		case 1:
			bundle.putInt("YaoShanType", (position + XIAOER_INDEX));
			Tools.getTools().goToUI(this, Content.class, bundle);
			break;
			
		case 2:
			bundle.putInt("YaoShanType", (position + FUKE_INDEX));
			Tools.getTools().goToUI(this, Content.class, bundle);
			break;
			
		case 3:
			bundle.putInt("YaoShanType", (position + LAONIAN_INDEX));
			Tools.getTools().goToUI(this, Content.class, bundle);
			break;
			
		case 4:
			bundle.putInt("YaoShanType", (position + NEIKE_INDEX));
			Tools.getTools().goToUI(this, Content.class, bundle);
			break;
			
		case 5:
			bundle.putInt("YaoShanType", (position + WAIKE_INDEX));
			Tools.getTools().goToUI(this, Content.class, bundle);
			break;
		}
	}
	
	class MyAdapter extends BaseAdapter{
		@Override
		public int getCount() {
			int count = 0;
			// The row count comes from the content array while getView reads the titles array, so
			// each category's titles must be at least as long as its content. An unknown category
			// gives 0 rows.
			switch (listType) {
			case 0://女性常见中药调理方
				count = MyData.nvxingYaoShan_content.length;
				break;
				
			case 1://小儿常见中药调理方
				count = MyData.xiaoerYaoShan_content.length;
				break;
				
			case 2://妇科疾病中药调理
				count = MyData.fukeYaoShan_content.length;
				break;
				
			case 3://老年性疾病中药调理
				count = MyData.laonianYaoShan_content.length;
				break;
				
			case 4://内科疾病中药调理
				count = MyData.neikeYaoShan_content.length;
				break;
				
			case 5://外科疾病中药调理
				count = MyData.waikeYaoShan_content.length;
				break;
			}
			
			return count;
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
			View view = LinearLayout.inflate(YaoShanList.this, R.layout.list_item, null);
			TextView text = view.findViewById(R.id.list_text);
			
			switch (listType) {
			case 0://女性常见中药调理方
				text.setText(MyData.nvxingYaoShan_titles[position]);
				break;
				
			case 1://小儿常见中药调理方
				text.setText(MyData.xiaoerYaoShan_titles[position]);
				break;
				
			case 2://妇科疾病中药调理
				text.setText(MyData.fukeYaoShan_titles[position]);
				break;
				
			case 3://老年性疾病中药调理
				text.setText(MyData.laonianYaoShan_titles[position]);
				break;
				
			case 4://内科疾病中药调理
				text.setText(MyData.neikeYaoShan_titles[position]);
				break;
				
			case 5://外科疾病中药调理
				text.setText(MyData.waikeYaoShan_titles[position]);
				break;
			}
			
			return view;
		}
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
