/*
 * Finishes the GpsLocation screen when the attached view is clicked, returning to the previous
 * screen.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class GpsLocationCloseListener implements View.OnClickListener {
	final GpsLocation location;

	GpsLocationCloseListener(GpsLocation location) {
		this.location = location;
	}

	@Override
	public void onClick(View view) {
		//通过按钮单击事件关闭当前的activity
		location.finish();
	}

}
