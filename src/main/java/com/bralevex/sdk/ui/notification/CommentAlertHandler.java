/*
 * Shows an alert with the message's text when what is 0 and arg1 is not 1; every other message is
 * ignored.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;

class CommentAlertHandler extends Handler {
	final ConmentListActivity activity;
	
	CommentAlertHandler( ConmentListActivity activity ) {
		this.activity = activity;
	}
	
	@Override
    public void handleMessage( Message msg ) {
        switch ( msg.what ) {
            case 0:
                // An arg1 of 1 turns the alert off for this message.
                if ( msg.arg1 != 1 ) {
                	activity.displayAlertMessage( msg.obj.toString() );
                }
                break;
        }
    }
}
