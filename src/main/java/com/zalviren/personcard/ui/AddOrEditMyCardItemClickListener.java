/*
 * Routes taps on the add/edit photo grid. Any open edit popup is closed first. The last cell
 * toggles the camera chooser. Any other cell opens the edit popup for that photo.
 */
package com.zalviren.personcard.ui;

import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.ui.helpself.CameraPhoneActivity;

//点击照片调用的接口
class AddOrEditMyCardItemClickListener implements AdapterView.OnItemClickListener {
	final AddOrEditMyCardActivity activity;
	AddOrEditMyCardItemClickListener(AddOrEditMyCardActivity activity){
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if(activity.popup.isShowing()){
			activity.popup.dismiss();
		}
		// The last position of displayItems is the add-photo cell. The CameraPhoneActivity is
		// created on the first tap and reused afterwards, each later tap toggling it between shown
		// and dismissed.
		if(position == activity.displayItems.size() -1){
			if(activity.cameraActivity == null){
				activity.cameraActivity = new CameraPhoneActivity(activity);
				activity.cameraActivity.show();
			}else if(activity.cameraActivity.isShowing()){
				activity.cameraActivity.dismiss(); 
			}else{
				activity.cameraActivity.show(); 
			}
		}else{
			// tempCount keeps the tapped position. checkedFlags at that index gives the first
			// hideButton argument, so the index must be within that list.
			activity.tempCount = position;
			activity.popup.setPosition(position);
			activity.popup.hideButton(activity.checkedFlags.get(position), false);
			activity.popup.showPopup();
			// A new callback is attached on every tap, replacing the previous one.
			activity.popup.setmImageEditCallback(new AddOrEditMyCardItemImageEditListener(this));
		}
	}

}
