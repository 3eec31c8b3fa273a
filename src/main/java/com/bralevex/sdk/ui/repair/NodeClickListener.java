/*
 * Forwards each click to GpsLocation.nodeClick, passing the clicked view so that method can tell
 * which node it was.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class NodeClickListener implements View.OnClickListener {
	final GpsLocation location;
	
	NodeClickListener(GpsLocation location){
		this.location = location;
	}
	
	@Override
	public void onClick(View view) {
		location.nodeClick(view);
	}

}
