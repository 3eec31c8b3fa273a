/*
 * Popup callback for a single grid photo. It reaches the add/edit activity through the click
 * listener that created it. It always stores selectedIndex. It swaps in the new lists, decrements
 * imageIndex and redraws the adapter only when isRefresh is true.
 */
package com.zalviren.personcard.ui;

import com.bralevex.sdk.widget.CameraPopupWindown;

import java.util.Vector;

class AddOrEditMyCardItemImageEditListener implements CameraPopupWindown.ImageEditCallback {
	/**
	 * Used only for its activity field.
	 */
	final AddOrEditMyCardItemClickListener listener;
	AddOrEditMyCardItemImageEditListener(AddOrEditMyCardItemClickListener listener){
		this.listener = listener;
	}
	@Override
	public void refresh(boolean isRefresh, Vector<Boolean> displayView,
			Vector<String> displayItems, Vector<String> displayUris,
			Vector<Boolean> checkedFlags, int selectedIndex, Vector<String> localPaths) {
		listener.activity.selectedIndex = selectedIndex;
		if(isRefresh){
			listener.activity.displayItems = displayItems;
			listener.activity.checkedFlags = checkedFlags;
			listener.activity.displayUris = displayUris;
			listener.activity.localPaths = localPaths;
			listener.activity.imageIndex--;
			listener.activity.adapter.notifyDataSetChanged();
		}
	}
}
