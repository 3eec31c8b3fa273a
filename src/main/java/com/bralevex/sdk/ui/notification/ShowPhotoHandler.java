/*
 * Passes each message with a non-null obj to ShowPhoto.onBitmapLoaded and hides the progress bar
 * unless arg2 is 1; messages with a null obj are ignored.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class ShowPhotoHandler extends Handler {
	final ShowPhoto activity;
	
	ShowPhotoHandler( ShowPhoto activity ) {
		this.activity = activity;
	}
	
    @Override
    public void handleMessage( Message message ) {
        if ( message.obj != null ) {
        	activity.onBitmapLoaded( message );
        	if ( message.arg2 != 1 )
        		activity.progressBar.setVisibility( View.GONE );
        }
    }
}
