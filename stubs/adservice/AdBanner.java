package adservice;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stands in for the ad service's banner, which can't be had here: a solid strip with the word 广告. */
public class AdBanner extends TextView {
	public AdBanner(Context context) {
		super(context);
		setText("广告");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.rgb(0x1e, 0x5a, 0xc8));
		setPadding(0, 16, 0, 16);
	}
}
