/*
 * Handles the result of sending a ChatMsg, matched to a row by its UUID. A positive arg1 with what
 * 0 counts as success: it may send a broadcast, then reloads page 1 in refresh mode and clears the
 * input box. Otherwise, and for what 1 and 2, the first row whose url equals the UUID is set not
 * visible, and the list is refreshed and scrolled to the top.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;

class CommentStatusHandler extends Handler {
	final ConmentListActivity activity;
	
	CommentStatusHandler( ConmentListActivity activity ) {
		this.activity = activity;
	}
	
	@Override
    public void handleMessage( Message msg ) {
        // msg.obj is cast to ChatMsg for every case, so each sender must put one there.
        ChatMsg recMsg = ( ChatMsg )msg.obj;
        switch ( msg.what ) {
        	case 0:
                if ( msg.arg1 > 0 ) {
                    // The broadcast is sent only when isStar is exactly "1".
                    if ( "1".equals( activity.isStar ) ) {
                    	activity.sendbroadcast();
                    }
                    activity.loadComments( 1, activity.loadHandler, 2, "", false, "" );
                    activity.inputEdit.setText( "" );
                } else {
                    // Only the first matching row changes; the loop stops there.
                    for ( int i = 0; i < activity.chatItems.size(); i++ ) {
                        if ( ( ( ChatMessageInfo )activity.chatItems.get( i ) ).getUrl().equals( recMsg.getmUUID() ) ) {
                            ( ( ChatMessageInfo )activity.chatItems.get( i ) ).setVisible( false );
                            activity.chatsAdapter.notifyDataSetChanged();
                            activity.mChatsView.setSelection( 0 );
                            break;
                        }
                    }
                }
                break;
            case 1:
            	// Cases 1 and 2 do the same as the failure branch of case 0.
            	for ( int i = 0; i < activity.chatItems.size(); i++ ) {
            		if ( recMsg.getmUUID().equals( ( ( ChatMessageInfo )activity.chatItems.get( i ) ).getUrl() ) ) {
            			( ( ChatMessageInfo )activity.chatItems.get( i ) ).setVisible( false );
                        activity.chatsAdapter.notifyDataSetChanged();
                        activity.mChatsView.setSelection( 0 );
                        break;
            		}
            	}
            	break;
            case 2:
                for ( int i = 0; i < activity.chatItems.size(); i++ ) {
                    if ( recMsg.getmUUID().equals( ( ( ChatMessageInfo )activity.chatItems.get( i ) ).getUrl() ) ) {
                    	( ( ChatMessageInfo )activity.chatItems.get( i ) ).setVisible( false );
                        activity.chatsAdapter.notifyDataSetChanged();
                        activity.mChatsView.setSelection( 0 );
                        break;
                    }
                }
                break;
        }
    }
}
