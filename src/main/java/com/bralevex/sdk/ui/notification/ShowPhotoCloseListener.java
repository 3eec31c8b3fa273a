/*
 * Finishes the ShowPhoto activity held by the pager adapter when clicked.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class ShowPhotoCloseListener implements View.OnClickListener {
	final ShowPhoto.PhotoPagerAdapter target;
	
	ShowPhotoCloseListener( ShowPhoto.PhotoPagerAdapter target ) {
		this.target = target;
	}
	
    @Override
    public void onClick( View v ) {
    	target.showPhoto.finish();
    }
}
