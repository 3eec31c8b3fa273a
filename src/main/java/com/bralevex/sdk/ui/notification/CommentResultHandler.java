/*
 * Passes each message's text through the AudioPlayer's setMessage and getMessage and shows any
 * non-empty result as an alert. The player is created on the first message and kept on the
 * activity for reuse.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;

import com.gauss.audio.AudioPlayer;
import com.bralevex.sdk.common.StringUtils;

class CommentResultHandler extends Handler {
	final ConmentListActivity activity;
	
	CommentResultHandler( ConmentListActivity activity ) {
		this.activity = activity;
	}
	
    @Override
    public void handleMessage( Message message ) {
        // msg.obj must be non-null, because toString is called on it directly.
        String result = message.obj.toString();
        if ( activity.player == null ) {
            activity.player = new AudioPlayer();
        }
        activity.player.setMessage( result );
        String str = activity.player.getMessage();
        if ( !StringUtils.isEmpty( str ) ) {
            activity.displayAlertMessage( str );
        }
    }
}
