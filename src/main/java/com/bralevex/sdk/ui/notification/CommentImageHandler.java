/*
 * Handles what == 1, which the thumbnail threads post once the file at activity.uploadName exists.
 * It adds a sent picture row at the top of the list and uploads that file with a ChatMsg whose
 * UUID equals the new row's url. The status handler later uses that link to update the row.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.appointment.ImageUploader;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo.MessageType;

import java.util.UUID;

class CommentImageHandler extends Handler {
	final ConmentListActivity activity;
	
	CommentImageHandler( ConmentListActivity activity ) {
		this.activity = activity;
	}

    @Override
    public void handleMessage( Message msg ) {
    	if ( msg.what == 1 ) {
    		ChatMessageInfo item = new ChatMessageInfo();
    		item.setFileName( activity.currentTimeString() );
    		// The row shows CN_Name, or NIKE_Name when CN_Name is empty.
    		item.setContent( StringUtils.isEmpty( MyApplication.getInstance().CN_Name ) ? MyApplication.getInstance().NIKE_Name : MyApplication.getInstance().CN_Name );
    		item.setSent( true );
    		item.setAvatar( "file:///" + activity.uploadName );
    		item.setType( MessageType.pic );
			// A random UUID links this row to the ChatMsg below, whose outcome
			// CommentStatusHandler matches by url.
			item.setUrl( UUID.randomUUID().toString() );
			item.setSender( MyApplication.getInstance().USER_Face );
			
			// Rows are inserted at index 0, so the newest message is first and setSelection(0)
			// shows it.
			activity.chatItems.add( 0, item );
			activity.chatsAdapter.notifyDataSetChanged();
			
			ChatMsg chatMsg = new ChatMsg();
			chatMsg.setCONTEXT( activity.uploadName );
			chatMsg.setCONTEXT_TYPE( "IMAGE" );
			chatMsg.setmUUID( item.getUrl() );
			chatMsg.setCreateTime( activity.currentTimeString() );
			chatMsg.setVoiceTimes( "0" );
			activity.mChatsView.setSelection( 0 );
			// The same lazily created uploader is used by the resend path in
			// CommentActionListener.
			if ( activity.chatSender == null )
				activity.chatSender = new ImageUploader( activity.voiceSendHandler );
			activity.chatSender.uploadFileWithMsg( activity.uploadName, chatMsg );
    	}
    }
}
