/*
 * Handles result messages for AddOrEditMyBusinessCardActivity: it always hides the progress
 * dialog, and on success it marks the picture at the activity's count index and refreshes the
 * camera popup and grid.
 */
package com.zalviren.businesscard.ui;

import android.os.Handler;
import android.os.Message;

class AddOrEditCardHandler extends Handler {
    final AddOrEditMyBusinessCardActivity activity;

    AddOrEditCardHandler(AddOrEditMyBusinessCardActivity editActivity) {
        activity = editActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Success needs what 0 and a positive arg1. Anything else, including arg1 of 0, takes the
        // else branch and calls hideButton(false, false) on the popup instead.
        if (msg.what == 0 && msg.arg1 > 0) {
            activity.hideProgressDialog();
            // The slot at count is updated only when thumbIndex is 1. newPaths gets that slot's
            // URL, so count must be a valid index in all three lists.
            if (activity.thumbIndex == 1) {
            	activity.pictureFlags.set(activity.count, true);
            	activity.newPaths.set(activity.count, activity.pictureUrls.get(activity.count));
            	activity.cameraPopup.setData(null, activity.pictureUrls, activity.pictureThumbs, activity.pictureFlags, activity.newPaths);
            	activity.gridAdapter.notifyDataSetChanged();
            }
        } else {
            activity.hideProgressDialog();
            activity.cameraPopup.hideButton(false, false);
        }
    }
}
