/*
 * Draws the animated weather backdrop on the day detail screen, chosen by msg.what: 1 snow, 2
 * rain, 3 moving clouds, while 4 and 5 only set a background and clear the effect layer. Each
 * effect view is created on first use and kept on the activity, so a later message of the same
 * kind reuses it. Unknown values change nothing.
 */
package com.bralevex.sdk.ui.weather;

import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.widget.DynamicWeatherCloudyView;
import com.bralevex.sdk.widget.RainView;
import com.bralevex.sdk.widget.SnowSurfaceView;

class DateEffectHandler extends Handler {
	final WeatherCityDateActivity dateActivity;

	DateEffectHandler(WeatherCityDateActivity weatherCityDateActivity) {
		this.dateActivity = weatherCityDateActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		default:
			break;
		case 1:
			this.dateActivity.setSnowBackground(ResourceIds.Drawable2.bg14_day_snow);
			this.dateActivity.snowLayout.setVisibility(View.VISIBLE);
			// A reused effect view is still a child of snowLayout, so the layer is cleared first;
			// otherwise addView would throw for a view that already has a parent.
			this.dateActivity.snowLayout.removeAllViews();
			// A new snow view is only added, while a reused one is restarted with start().
			if (this.dateActivity.snowView == null) {
				this.dateActivity.snowView = new SnowSurfaceView(this.dateActivity);
			} else {
				this.dateActivity.snowView.start();
			}
			this.dateActivity.snowLayout.addView(this.dateActivity.snowView);

			break;
		case 2:// 雨
			this.dateActivity.setSnowBackground(ResourceIds.Drawable2.bg_thunder_storm);
			this.dateActivity.snowLayout.setVisibility(View.VISIBLE);
			this.dateActivity.snowLayout.removeAllViews();
			if (this.dateActivity.rainView == null)
				this.dateActivity.rainView = new RainView(this.dateActivity);
			this.dateActivity.rainView.LoadSnowImage();
			// The rain view is sized to the full display, with height passed before width.
			DisplayMetrics metrics = new DisplayMetrics();
			dateActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			this.dateActivity.rainView.SetView(metrics.heightPixels, metrics.widthPixels);
			// running is raised on the activity before the rain animation starts, and the view
			// joins the layer after that.
			this.dateActivity.running = true;
			this.dateActivity.startRainAnimation(this.dateActivity.rainView);

			this.dateActivity.snowLayout.addView(this.dateActivity.rainView);
			break;
		// Case 4 shares the storm background with rain but shows no effect view, and unlike cases
		// 1 to 3 it leaves the layer's visibility unchanged.
		case 4:
			this.dateActivity.setSnowBackground(ResourceIds.Drawable2.bg_thunder_storm);
			this.dateActivity.snowLayout.removeAllViews();
			break;
		case 3:
			this.dateActivity.setSnowBackground(ResourceIds.Drawable.yjjc_h_a1);
			this.dateActivity.snowLayout.setVisibility(View.VISIBLE);
			this.dateActivity.snowLayout.removeAllViews();
			// Each of the four cloud layers gets its own image and three numeric arguments, and
			// the instances are kept for the activity's lifetime.
			if (this.dateActivity.cloudyView1 == null)
				this.dateActivity.cloudyView1 = new DynamicWeatherCloudyView(this.dateActivity, ResourceIds.Drawable.yjjc_h_a2, -150, 40, 20);
			if (this.dateActivity.cloudyView4 == null)
				this.dateActivity.cloudyView4 = new DynamicWeatherCloudyView(this.dateActivity, ResourceIds.Drawable.yjjc_h_a5, 0, 60, 30);
			if (this.dateActivity.cloudyView2 == null)
				this.dateActivity.cloudyView2 = new DynamicWeatherCloudyView(this.dateActivity, ResourceIds.Drawable.yjjc_h_a3, 280, 80, 50);
			if (this.dateActivity.cloudyView3 == null)
				this.dateActivity.cloudyView3 = new DynamicWeatherCloudyView(this.dateActivity, ResourceIds.Drawable.yjjc_h_a4, 140, 130, 40);
			this.dateActivity.snowLayout.addView(this.dateActivity.cloudyView1);
			this.dateActivity.snowLayout.addView(this.dateActivity.cloudyView2);
			this.dateActivity.snowLayout.addView(this.dateActivity.cloudyView3);
			this.dateActivity.snowLayout.addView(this.dateActivity.cloudyView4);
			// move() runs on all four clouds for every message 3, whether they were just created
			// or reused.
			this.dateActivity.cloudyView1.move();
			this.dateActivity.cloudyView2.move();
			this.dateActivity.cloudyView3.move();
			this.dateActivity.cloudyView4.move();

			break;
		case 5:
			this.dateActivity.setSnowBackground(ResourceIds.Drawable2.bg_weather);
			this.dateActivity.snowLayout.removeAllViews();
		}
	}
}
