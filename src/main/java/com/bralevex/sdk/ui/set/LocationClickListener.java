/*
 * Parses the plan's position string and opens `GpsLocation` at that point, with the address text
 * shown on screen.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.repair.GpsLocation;

/**
 * 跳转到地图Activity
 */
class LocationClickListener implements View.OnClickListener {
	final ShowPlanDetailActivity activity;
	LocationClickListener(ShowPlanDetailActivity activity) {
		this.activity = activity;
	}
	public void onClick(View v) {
		// The literal "null" string is treated like an empty position.
		if ( !StringUtils.isEmpty(activity.plan.getStrPosition()) && !"null".equals(activity.plan.getStrPosition())) {
			String position=activity.plan.getStrPosition();
			// Expects "POINT(x y)" with longitude first; for example, "POINT (116.3 39.9)" gives
			// longitude 116.3 and latitude 39.9.
			String[] coordinates = position.replace("POINT", "").trim().replace("(", "").replace(")", "").split(" ");
			activity.longitude = Double.parseDouble(coordinates[0]);
			activity.latitude = Double.parseDouble(coordinates[1]);
			// A 0,0 coordinate is treated as unset and gets a toast instead of the map.
			if (activity.longitude == 0 && activity.latitude == 0) {
				Toast.makeText(activity.getApplicationContext(),"该地点未选择经纬度！", Toast.LENGTH_SHORT).show();
			} else {
				Intent intent = new Intent(activity, GpsLocation.class);
				Bundle bundle = new Bundle();
				// Coordinates are passed as strings under "latitudes" and "longitude".
				intent.putExtra("latitudes", activity.latitude+"");
				intent.putExtra("longitude", activity.longitude+"");
				intent.putExtra("address", activity.addressView.getText().toString().trim());
				activity.startActivity(intent);
			}
		}else{
			Toast.makeText(activity.getApplicationContext(),"该工作地点未选择经纬度！", Toast.LENGTH_SHORT).show();
		}
		
	}
}
