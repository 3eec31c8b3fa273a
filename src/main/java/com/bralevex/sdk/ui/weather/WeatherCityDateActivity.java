/*
 * Shows one day's weather for a city taken entirely from intent extras: texts, a city picture
 * given as a drawable id, and a "low~high" range drawn as separate digit images. The code in extra
 * "faa" is turned into an effect message (1 to 5) on handler, using the same ordered code lists as
 * the pager screen. startRainAnimation and WeatherDateRainHandler redraw a RainView until
 * stopAnimations, called from onDestroy, clears running. Views are looked up once in onCreate, and
 * the data is bound again from getIntent on every onResume.
 */
package com.bralevex.sdk.ui.weather;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.DynamicWeatherCloudyView;
import com.bralevex.sdk.widget.RainView;
import com.bralevex.sdk.widget.SnowSurfaceView;

public class WeatherCityDateActivity extends FragmentBaseActivity {

	private Intent intent;
	private RelativeLayout rootLayout;
	private ImageButton backButton;
	private TextView cityNameText;
	private ImageView cityImage;
	private ImageView highSignView, highTensView, highOnesView, highDegreeView;
	private ImageView lowSignView, lowTensView, lowOnesView, lowDegreeView;
	private TextView connectText;
	private TextView weatherText;
	private TextView windText;
	private TextView dateText;
	private TextView postText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes.activity_weather_city_date);
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Binding runs on each resume, so every digit view's visibility is set again each time.
		bindWeatherData();
	}

	private void bindWeatherData() {
		intent = getIntent();
		String cityName = intent.getStringExtra("cityName");
		String postTime = intent.getStringExtra("postDate");
		String date = intent.getStringExtra("date");
		String wind = intent.getStringExtra("wind");
		String weather = intent.getStringExtra("weather");
		String temp = intent.getStringExtra("temp");
		// With no "img" extra this is -1, which is not a drawable id; the extra must name a real
		// drawable for the getDrawable call below.
		int img = intent.getIntExtra("img", -1);
		// The "faa" extra must be non-null, since sendWeatherStatusMessage calls equals on it.
		sendWeatherStatusMessage(intent.getStringExtra("faa"));
		
		cityNameText.setText(cityName);
		postText.setText(postTime);
		dateText.setText(date);
		windText.setText(wind);
		weatherText.setText(weather);
		weatherText.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);
		// "temp" must be non-null, in the form "low~high" (fd~fc). For "-3~12℃", max becomes "12"
		// and min becomes "-3".
		if ((temp.contains("~"))) {
			// A value must follow "~", because split drops a trailing empty part and temps[1]
			// would then be out of range.
			String temps[] = temp.split("~");
			String maxTemp = temps[1];
			String minTemp = temps[0];
			// Stripping "℃" leaves only an optional minus sign and the digits for showHighTemp and
			// showLowTemp.
			maxTemp = maxTemp.replace("℃", "");
			minTemp = minTemp.replace("℃", "");
			showHighTemp(maxTemp);
			connectText.setVisibility(View.VISIBLE);
			showLowTemp(minTemp);
		}else{
			// Without a range, every sign, digit and degree view and the connector are hidden.
			highSignView.setVisibility(View.GONE);
			highTensView.setVisibility(View.GONE);
			highOnesView.setVisibility(View.GONE);
			highDegreeView.setVisibility(View.GONE);
			lowSignView.setVisibility(View.GONE);
			lowTensView.setVisibility(View.GONE);
			lowOnesView.setVisibility(View.GONE);
			lowDegreeView.setVisibility(View.GONE);
			connectText.setVisibility(View.GONE);
		}
		
		cityImage.setBackgroundDrawable(this.getResources().getDrawable(img));
	}

	private void initViews() {
		rootLayout = (RelativeLayout) findViewById(ResourceIds.ViewIds.layout_01);
		// Used by setSnowBackground, which therefore depends on initViews having run.
		snowLayout = (FrameLayout) findViewById(ResourceIds.ViewIds.lay_weather_snow);
		backButton = (ImageButton) findViewById(ResourceIds.ViewIds.top_left);
		backButton.setOnClickListener(new DateActivityCloseListener(this));
		cityNameText = (TextView) findViewById(ResourceIds.ViewIds.text_city_name);
		cityImage = (ImageView) findViewById(ResourceIds.ViewIds.w_city_img);
		highSignView = (ImageView) findViewById(ResourceIds.ViewIds.img1);
		highTensView = (ImageView) findViewById(ResourceIds.ViewIds.img2);
		highOnesView = (ImageView) findViewById(ResourceIds.ViewIds.img3);
		highDegreeView = (ImageView) findViewById(ResourceIds.ViewIds.img4);
		lowSignView = (ImageView) findViewById(ResourceIds.ViewIds.img5);
		lowTensView = (ImageView) findViewById(ResourceIds.ViewIds.img6);
		lowOnesView = (ImageView) findViewById(ResourceIds.ViewIds.img7);
		lowDegreeView = (ImageView) findViewById(ResourceIds.ViewIds.img8);
		connectText = (TextView) findViewById(ResourceIds.ViewIds.text_connect);
		weatherText = (TextView) findViewById(ResourceIds.ViewIds.w_city_weather);
		windText = (TextView) findViewById(ResourceIds.ViewIds.w_city_wind);
		dateText = (TextView) findViewById(ResourceIds.ViewIds.w_city_date);
		postText = (TextView) findViewById(ResourceIds.ViewIds.w_city_post);
		// Stays hidden even though bindWeatherData sets its text.
		postText.setVisibility(View.GONE);
	}

	// 显示最高温度
	public void showHighTemp(String maxTemp) {
		// A minus is drawn as its own image and removed before counting digits. One remaining
		// digit goes in the tens view, two fill tens and ones, and any other length hides both.
		// For example, "-5" gives sign and 5, while "12" gives 1 then 2. The degree mark is always
		// shown.
		if (maxTemp.contains("-")) {
			highSignView.setVisibility(View.VISIBLE);
			highSignView.setImageDrawable(getResources().getDrawable(
					ResourceIds.Drawable2.main_temp_negative));
			maxTemp = maxTemp.replace("-", "");
			if (maxTemp.length() == 1) {
				highTensView.setImageDrawable(getResources().getDrawable(
						digitDrawable(maxTemp)));
				highTensView.setVisibility(View.VISIBLE);
			} else if (maxTemp.length() == 2) {
				highTensView.setImageDrawable(getResources().getDrawable(
						digitDrawable(String.valueOf(maxTemp.charAt(0)))));
				highTensView.setVisibility(View.VISIBLE);
				highOnesView.setImageDrawable(getResources().getDrawable(
						digitDrawable(String.valueOf(maxTemp.charAt(1)))));
				highOnesView.setVisibility(View.VISIBLE);
			} else {
				highTensView.setVisibility(View.GONE);
				highOnesView.setVisibility(View.GONE);
			}
		} else {
			highSignView.setVisibility(View.GONE);
			if (maxTemp.length() == 1) {
				highOnesView.setVisibility(View.GONE);
				highTensView.setImageDrawable(getResources().getDrawable(
						digitDrawable(maxTemp)));
				highTensView.setVisibility(View.VISIBLE);

			} else if (maxTemp.length() == 2) {
				highTensView.setImageDrawable(getResources().getDrawable(
						digitDrawable(String.valueOf(maxTemp.charAt(0)))));
				highTensView.setVisibility(View.VISIBLE);
				highOnesView.setImageDrawable(getResources().getDrawable(
						digitDrawable(String.valueOf(maxTemp.charAt(1)))));
				highOnesView.setVisibility(View.VISIBLE);
			} else {
				highTensView.setVisibility(View.GONE);
				highOnesView.setVisibility(View.GONE);
			}
		}
		highDegreeView.setImageDrawable(getResources().getDrawable(
				ResourceIds.Drawable2.main_temp_degree));
		highDegreeView.setVisibility(View.VISIBLE);
	}

	// 显示最低温度
	public void showLowTemp(String minTemp) {
		// Same layout rules as showHighTemp: "-3" shows the sign and 3 in the tens view, and "21"
		// shows 2 and 1.
		if (minTemp.contains("-")) {
			lowSignView.setVisibility(View.VISIBLE);
			lowSignView.setImageDrawable(getResources().getDrawable(
					ResourceIds.Drawable2.main_temp_negative));
			minTemp = minTemp.replace("-", "");
			if (minTemp.length() == 1) {
				lowTensView.setImageDrawable(getResources().getDrawable(
						digitDrawable(minTemp)));
				lowTensView.setVisibility(View.VISIBLE);
			} else if (minTemp.length() == 2) {
				lowTensView.setImageDrawable(getResources().getDrawable(
						digitDrawable(String.valueOf(minTemp.charAt(0)))));
				lowTensView.setVisibility(View.VISIBLE);
				lowOnesView.setImageDrawable(getResources().getDrawable(
						digitDrawable(String.valueOf(minTemp.charAt(1)))));
				lowOnesView.setVisibility(View.VISIBLE);
			} else {
				lowTensView.setVisibility(View.GONE);
				lowOnesView.setVisibility(View.GONE);
			}
		} else {
			lowSignView.setVisibility(View.GONE);
			if (minTemp.length() == 1) {
				lowOnesView.setVisibility(View.GONE);
				lowTensView.setImageDrawable(getResources().getDrawable(
						digitDrawable(minTemp)));
				lowTensView.setVisibility(View.VISIBLE);

			} else if (minTemp.length() == 2) {
				lowTensView.setImageDrawable(getResources().getDrawable(
						digitDrawable(String.valueOf(minTemp.charAt(0)))));
				lowTensView.setVisibility(View.VISIBLE);
				lowOnesView.setImageDrawable(getResources().getDrawable(
						digitDrawable(String.valueOf(minTemp.charAt(1)))));
				lowOnesView.setVisibility(View.VISIBLE);
			} else {
				lowTensView.setVisibility(View.GONE);
				lowOnesView.setVisibility(View.GONE);
			}
		}
		lowDegreeView.setImageDrawable(getResources().getDrawable(
				ResourceIds.Drawable2.main_temp_degree));
		lowDegreeView.setVisibility(View.VISIBLE);
	}

	/**
	 * Maps a one-character digit string to its image, so "7" gives m7. null, "0" and any other
	 * text such as "a" or "12" all give m0.
	 */
	private int digitDrawable(String number) {
		if (number == null) {
			return ResourceIds.Drawable2.m0;
		} else if ("0".equals(number)) {
			return ResourceIds.Drawable2.m0;
		} else if ("1".equals(number)) {
			return ResourceIds.Drawable2.m1;
		} else if ("2".equals(number)) {
			return ResourceIds.Drawable2.m2;
		} else if ("3".equals(number)) {
			return ResourceIds.Drawable2.m3;
		} else if ("4".equals(number)) {
			return ResourceIds.Drawable2.m4;
		} else if ("5".equals(number)) {
			return ResourceIds.Drawable2.m5;
		} else if ("6".equals(number)) {
			return ResourceIds.Drawable2.m6;
		} else if ("7".equals(number)) {
			return ResourceIds.Drawable2.m7;
		} else if ("8".equals(number)) {
			return ResourceIds.Drawable2.m8;
		} else if ("9".equals(number)) {
			return ResourceIds.Drawable2.m9;
		} else {
			return ResourceIds.Drawable2.m0;
		}
	}

	DynamicWeatherCloudyView cloudyView1, cloudyView2, cloudyView3, cloudyView4;
	SnowSurfaceView snowView;
	RainView rainView;
	FrameLayout snowLayout;
	/**
	 * Receives the effect codes sent by sendWeatherStatusMessage.
	 */
	public Handler handler = new DateEffectHandler(this);
	/**
	 * Cleared by stopAnimations, which ends the rain redraw loop.
	 */
	boolean running = true;
	@Override
	protected void onDestroy() {
		super.onDestroy();
		stopAnimations();
	}

	public void sendWeatherStatusMessage(String faa) {
		// Checked in order, so the first list containing the code decides the message.
		if (faa.equals("10") || faa.equals("11") || faa.equals("12")
				|| faa.equals("13") || faa.equals("14") || faa.equals("15")
				|| faa.equals("16") || faa.equals("17") || faa.equals("26")
				|| faa.equals("27") || faa.equals("28")) {
			handler.sendEmptyMessage(1);
		} else if (faa.equals("03")

		|| faa.equals("04")

		|| faa.equals("05")

		|| faa.equals("06")

		|| faa.equals("07")

		|| faa.equals("08")

		|| faa.equals("09")

		|| faa.equals("10")

		|| faa.equals("11")

		|| faa.equals("12")

		|| faa.equals("19")

		|| faa.equals("21")

		|| faa.equals("22")

		|| faa.equals("23")

		|| faa.equals("24")

		|| faa.equals("25")

		) {
			handler.sendEmptyMessage(2);
		} else if (faa.equals("00")) {
			handler.sendEmptyMessage(3);

		} else if (faa.equals("02")) {

			handler.sendEmptyMessage(4);

		} else {
			// Every code not listed above, including "", lands here.
			handler.sendEmptyMessage(5);

		}
	}
	private WeatherDateRainHandler rainHandler = new WeatherDateRainHandler();
	/**
	 * Draws an initial set of drops, then redraws after 600 ms and every 100 ms after that while
	 * running stays true.
	 */
	public void startRainAnimation(RainView rainView) {
		rainView.addRandomSnow();
		Message msg = new Message();
		msg.obj = rainView;
		msg.what = 0;
		rainHandler.sendMessageDelayed(msg, 600);
	}
	protected void setSnowBackground(int drawableId) {
		
		snowLayout.setBackgroundDrawable(getResources().getDrawable(drawableId));
	}
	
	
	/**
	 * Each tick redraws the RainView in msg.obj and reposts itself through rainHandler. A message
	 * already queued when running turns false is handled once without reposting.
	 */
	class WeatherDateRainHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what){
				case 0:
					if (running) {
						RainView rainView = (RainView) msg.obj;
						rainView.invalidate();
						Message TmpMsg = new Message();
						TmpMsg.obj = rainView;
						TmpMsg.what = 0;
						rainHandler.sendMessageDelayed(TmpMsg, 100);
					}
					break;
			}
		}
	}
	/**
	 * Stops whichever cloud and snow views are non-null and clears running so the rain loop ends.
	 */
	public void stopAnimations(){
		if(cloudyView1 != null){
			cloudyView1.stop();
		}
		if(cloudyView2 != null){
			cloudyView2.stop();
		}
		if(cloudyView3 != null){
			cloudyView3.stop();
		}
		if(cloudyView4 != null){
			cloudyView4.stop();
		}
		running = false;
		if(snowView != null){
			snowView.stop();
		}
	}
	 
}
