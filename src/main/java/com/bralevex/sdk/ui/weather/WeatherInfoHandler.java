/*
 * Applies a weather load result to a WeatherView. Message 0 carries a List<WeatherInfo> in obj. It
 * sets weatherState to 2, swaps the loading layout for the weather layout, and shows the first
 * entry's day or night picture, text and temperature. Any other what value sets weatherState to 1,
 * hides the progress bar and the weather views, and shows a failure text. The day or night choice
 * compares the current time, reduced to view.timeFormat, with the two halves of the entry's fi
 * string.
 */
package com.bralevex.sdk.ui.weather;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.bean.WeatherInfo;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

class WeatherInfoHandler extends Handler {
	/**
	 * The handler writes WeatherView's fields directly, so those fields must stay visible within
	 * this package.
	 */
	final WeatherView view;
    WeatherInfoHandler(WeatherView view) {
        this.view = view;
    }

    @SuppressWarnings("unchecked")
	@Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                view.weatherState = 2;
                // The cast is unchecked: a non-list obj throws ClassCastException, and an empty
                // list throws at get(0).
                List<WeatherInfo> cityList = (List<WeatherInfo>) msg.obj;
                view.loadingLayout.setVisibility(View.GONE);
                view.weatherLayout.setVisibility(View.VISIBLE);
                view.temperatureText.setVisibility(View.VISIBLE);
                WeatherInfo info = cityList.get(0);
                if (info != null) {
                    String fi = info.getFi();
                    // The pipe is escaped because split takes a regex, in which a bare | means
                    // alternation. fi must hold "start|end"; with no pipe, fiString[1] throws
                    // ArrayIndexOutOfBoundsException.
                    String[] fiString = fi.split("\\|");
                    String startTime = fiString[0];
                    String endTime = fiString[1];
                    try {
                        Date startD = view.timeFormat.parse(startTime);
                        Date endD = view.timeFormat.parse(endTime);
                        // Formatting now and parsing it back keeps only the fields timeFormat
                        // carries, so weatherTime shares its base with startD and endD and the
                        // comparison works on time of day alone.
                        Date weatherTime = view.timeFormat.parse(view.timeFormat.format(new Date()));
                        // 只能判断是否是白天还是黑夜
                        if (weatherTime.getTime() > startD.getTime() && weatherTime.getTime() < endD.getTime()) {
                            // 当前时间段是白天
                            view.weatherImage.setBackgroundDrawable(view.getResources().getDrawable(info.getDay_img()));
                            view.weatherText.setText(info.getFa());
                            view.temperatureText.setText(info.getTemp());
                        } else {
                            // 时间黑夜
                            view.weatherImage.setBackgroundDrawable(view.getResources().getDrawable(info.getNight_img()));
                            view.weatherText.setText(info.getFb());
                            view.temperatureText.setText(info.getFd() + "");
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                view.weatherState = 1;
                view.loadingLayout.setVisibility(View.VISIBLE);
                view.loadProgress.setVisibility(View.GONE);
                view.loadText.setText("天气加载失败！");
                view.weatherLayout.setVisibility(View.GONE);
                view.temperatureText.setVisibility(View.GONE);
                break;
        }
    }
}
