/*
 * Drives the animated weather backdrop on the city weather screen by msg.what: 1 snow, 2 rain, 3
 * four drifting cloud layers, and 4 or 5 a background with the effect layer emptied. Every case
 * sets the background, then calls stopAnimations on the activity before touching snowLayout.
 * Effect views are created once and cached on the activity for reuse.
 */
package com.bralevex.sdk.ui.weather;

import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.widget.DynamicWeatherCloudyView;
import com.bralevex.sdk.widget.RainView;
import com.bralevex.sdk.widget.SnowSurfaceView;

class WeatherEffectHandler extends Handler {
	final WeatherCityActivity cityActivity;

	WeatherEffectHandler(WeatherCityActivity weatherCityActivity) {
		this.cityActivity = weatherCityActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		default:
			break;
		case 1:
			this.cityActivity.setSnowBackground(ResourceIds.Drawable2.bg14_day_snow);
			this.cityActivity.stopAnimations();
			this.cityActivity.snowLayout.setVisibility(View.VISIBLE);
			// Cached effect views are still children of snowLayout from the last message, so the
			// layer is cleared before they are added back; adding a view that already has a parent
			// throws.
			this.cityActivity.snowLayout.removeAllViews();
			// A new snow view is only added, while a cached one is restarted with start() after
			// stopAnimations.
			if (this.cityActivity.snowView == null) {
				this.cityActivity.snowView = new SnowSurfaceView(this.cityActivity);
			} else {
				this.cityActivity.snowView.start();
			}
			this.cityActivity.snowLayout.addView(this.cityActivity.snowView);

			break;
		case 2:// 雨
			this.cityActivity.setSnowBackground(ResourceIds.Drawable2.bg_thunder_storm);
			this.cityActivity.stopAnimations();
			this.cityActivity.snowLayout.setVisibility(View.VISIBLE);
			this.cityActivity.snowLayout.removeAllViews();
			if (this.cityActivity.rainView == null)
				this.cityActivity.rainView = new RainView(this.cityActivity);
			this.cityActivity.rainView.LoadSnowImage();
			// RainView is sized from the display metrics, with height passed before width.
			DisplayMetrics metrics = new DisplayMetrics();
			cityActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			this.cityActivity.rainView.SetView(metrics.heightPixels, metrics.widthPixels);
			// running is raised just before startRainAnimation, and the view is attached to the
			// layer afterwards.
			this.cityActivity.running = true;
			this.cityActivity.startRainAnimation(this.cityActivity.rainView);

			this.cityActivity.snowLayout.addView(this.cityActivity.rainView);
			break;
		// Case 4 shares the storm background with rain but shows no effect view and does not touch
		// the layer's visibility.
		case 4:
			this.cityActivity.setSnowBackground(ResourceIds.Drawable2.bg_thunder_storm);
			this.cityActivity.stopAnimations();
			this.cityActivity.snowLayout.removeAllViews();
			break;
		case 3:
			this.cityActivity.setSnowBackground(ResourceIds.Drawable.yjjc_h_a1);
			this.cityActivity.stopAnimations();
			this.cityActivity.snowLayout.setVisibility(View.VISIBLE);
			this.cityActivity.snowLayout.removeAllViews();
			// A new cloud view is started with move() on creation, while a cached one is restarted
			// with start(). The Logger line marks only the creation.
			if (this.cityActivity.cloudyView1 == null) {
				this.cityActivity.cloudyView1 = new DynamicWeatherCloudyView(this.cityActivity, ResourceIds.Drawable.yjjc_h_a2, -150, 40, 20);
				Logger.e("view1 == null:", "1");
				cityActivity.cloudyView1.move();
			} else {
				this.cityActivity.cloudyView1.start();
			}
			if (this.cityActivity.cloudyView4 == null) {
				this.cityActivity.cloudyView4 = new DynamicWeatherCloudyView(this.cityActivity, ResourceIds.Drawable.yjjc_h_a5, 0, 60, 30);
				Logger.e("view4 == null:", "1");
				cityActivity.cloudyView4.move();
			} else {
				this.cityActivity.cloudyView4.start();
			}
			if (this.cityActivity.cloudyView2 == null) {
				this.cityActivity.cloudyView2 = new DynamicWeatherCloudyView(this.cityActivity, ResourceIds.Drawable.yjjc_h_a3, 280, 80, 50);
				Logger.e("view2 == null:", "1");
				cityActivity.cloudyView2.move();
			} else {

				this.cityActivity.cloudyView2.start();
			}
			if (this.cityActivity.cloudyView3 == null) {
				this.cityActivity.cloudyView3 = new DynamicWeatherCloudyView(this.cityActivity, ResourceIds.Drawable.yjjc_h_a4, 140, 130, 40);
				Logger.e("view3 == null:", "1");
				cityActivity.cloudyView3.move();
			} else {
				this.cityActivity.cloudyView3.start();
			}
			// The clouds are added in the order 1, 2, 3, 4, not in the creation order 1, 4, 2, 3,
			// and this order sets how they stack as children.
			this.cityActivity.snowLayout.addView(this.cityActivity.cloudyView1);
			this.cityActivity.snowLayout.addView(this.cityActivity.cloudyView2);
			this.cityActivity.snowLayout.addView(this.cityActivity.cloudyView3);
			this.cityActivity.snowLayout.addView(this.cityActivity.cloudyView4);

			break;
		case 5:
			this.cityActivity.setSnowBackground(ResourceIds.Drawable2.bg_weather);
			this.cityActivity.stopAnimations();
			this.cityActivity.snowLayout.removeAllViews();
			break;
		}
	}
}
