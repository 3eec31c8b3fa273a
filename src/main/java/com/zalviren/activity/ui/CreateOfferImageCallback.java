/*
 * Receives image edit results from the camera popup and copies them into the create-offer
 * activity. The selected index is always stored. Only when isAddClicked is true are the four lists
 * replaced, the image index decremented and the image adapter refreshed.
 */
package com.zalviren.activity.ui;

import com.bralevex.sdk.widget.CameraPopupWindown;

import java.util.Vector;

class CreateOfferImageCallback
implements CameraPopupWindown.ImageEditCallback {

	final CreateOfferActivity activity;
	
	
	CreateOfferImageCallback(CreateOfferActivity activity){
		this.activity = activity;
	}

	@Override
	public void refresh(boolean isAddClicked, Vector<Boolean> checkList, Vector<String> pathList, Vector<String> tagList, Vector<Boolean> uploadList, int selectedIndex, Vector<String> fileList) {
		activity.selectedIndex = selectedIndex;
		if(isAddClicked == true) {
			activity.pathList = pathList;
			activity.tagList = tagList;
			activity.checkList = uploadList;
			activity.fileList = fileList;
			activity.imageIndex--;
			activity.imageAdapter.notifyDataSetChanged();
			return;
		}
		
	}
}
