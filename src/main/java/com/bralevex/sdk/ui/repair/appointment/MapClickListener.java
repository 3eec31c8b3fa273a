/*
 * Handles a history row's map button: it shows a loading dialog, starts a two-second
 * MapLoadingTimer that hides it, and opens GpsLocation.
 */
package com.bralevex.sdk.ui.repair.appointment;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.common.MakeHistory;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.repair.GpsLocation;

class MapClickListener implements View.OnClickListener{
	final MakeHistoryAdapter adapter;
	
	MapClickListener(final MakeHistoryAdapter adapter){
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.activity.displayProgressDialog("开始加载地图...");
		// MakeHistoryAdapter sets this tag to the row's MakeHistory before attaching this
		// listener.
		MakeHistory history = (MakeHistory)v.getTag();
		MapLoadingTimer timer = new MapLoadingTimer(this,2000, 1000);
		timer.start();
		Intent intent = new Intent(adapter.activity,GpsLocation.class);
		// Coordinates are added only when both are non-empty, under the keys longitude and
		// latitudes; otherwise GpsLocation starts with no extras.
		if(!StringUtils.isEmpty(history.getStrLong())&&!StringUtils.isEmpty(history.getStrLat())){
			intent.putExtra("longitude", history.getStrLong());
        	intent.putExtra("latitudes", history.getStrLat());
		}
		adapter.activity.startActivity(intent);
	}

}
