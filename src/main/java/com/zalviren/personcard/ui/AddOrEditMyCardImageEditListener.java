/*
 * Copies the camera popup's updated image state back into the add/edit activity. selectedIndex is
 * stored on every call. The four lists are replaced, imageIndex is decremented and the adapter is
 * redrawn only when isRefresh is true. displayView is not used.
 */
package com.zalviren.personcard.ui;

import com.bralevex.sdk.widget.CameraPopupWindown;

import java.util.Vector;

//添加或修改名片点击图像调用的接口
class AddOrEditMyCardImageEditListener implements CameraPopupWindown.ImageEditCallback {
	final AddOrEditMyCardActivity activity;
	AddOrEditMyCardImageEditListener(AddOrEditMyCardActivity activity){
		this.activity = activity;
	}
	@Override
	public void refresh(boolean isRefresh, Vector<Boolean> displayView,
			Vector<String> displayItems, Vector<String> displayUris,
			Vector<Boolean> checkedFlags, int selectedIndex, Vector<String> localPaths) {
		activity.selectedIndex = selectedIndex;
		if(isRefresh){
			activity.displayItems = displayItems;
			activity.displayUris = displayUris;
			activity.checkedFlags = checkedFlags;
			activity.localPaths = localPaths;
			activity.imageIndex--;
			// The adapter is notified after the lists are swapped, so the grid redraws from the
			// new displayItems.
			activity.adapter.notifyDataSetChanged();
		}
	}
}
