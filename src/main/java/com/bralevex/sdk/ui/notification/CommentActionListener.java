/*
 * Handles the choice made in a chat message's quick-action popup for ConmentListActivity. Action 1
 * removes the message from the list, action 2 copies its text to the clipboard, and action 3
 * resends it as a new ChatMsg. Rows are found by getUrl, which also serves as the ChatMsg UUID
 * that CommentStatusHandler later matches. The text sender and the file uploader are created on
 * first use and stored on the activity for reuse. The popup is dismissed after every action id,
 * including unknown ones.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Context;
import android.os.Environment;
import android.text.ClipboardManager;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.logical.appointment.ImageUploader;
import com.bralevex.sdk.logical.notice.SendChatMsgProcessor;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo.MessageType;
import com.bralevex.sdk.widget.QuickAction;

/**
 * One instance is built per long-pressed message, so item is the row every action applies to.
 */
class CommentActionListener implements QuickAction.OnActionItemClickListener {
	final ConmentListActivity activity;
	private final ChatMessageInfo item;
	
	CommentActionListener( ConmentListActivity activity, ChatMessageInfo item ) {
		this.activity = activity;
		this.item = item;
	}

	@Override
    public void onItemClick( QuickAction source, int pos, int actionId, Object data ) {
        switch ( actionId ) {
            case 1:
                // The first row whose url equals the item's url is chosen; -1 means no match, and
                // then nothing changes.
                int removeIndex = -1;
                for ( int i = 0; i < activity.chatItems.size(); ++i ) {
                    if ( item.getUrl().equals(activity.chatItems.get(i).getUrl() ) ) {
                        removeIndex = i;
                        break;
                    }
                }
                if ( removeIndex != -1 ) {
                    activity.chatItems.remove( removeIndex );
                    // After the removal the adapter is refreshed and the list scrolls to position
                    // 0, where CommentImageHandler inserts new rows.
                    activity.chatsAdapter.notifyDataSetChanged();
                    activity.mChatsView.setSelection(0);
                }
                break;
            case 2:
                ClipboardManager cmb = ( ClipboardManager )activity.getSystemService( Context.CLIPBOARD_SERVICE );
                // For text rows getThumbnail holds the message body; the resend path below sends
                // this same field with type "TXT".
                cmb.setText( item.getThumbnail() );
                activity.displayToast( "已复制至剪切板!" );
                break;
            case 3:
                int resendIndex = -1;
                for ( int i = 0; i < activity.chatItems.size(); ++i ) {
                    if ( item.getUrl().equals(activity.chatItems.get(i).getUrl() ) ) {
                        resendIndex = i;
                        break;
                    }
                }
                System.out.println( "index2: " + resendIndex );
                if ( resendIndex != -1 ) {
                	ChatMessageInfo tempChat = activity.chatItems.get( resendIndex );
                	// The matched row is restamped with the current time before it is resent.
                	tempChat.setFileName( activity.currentTimeString() );
                	if ( tempChat.getType() == MessageType.text ) {
                		System.out.println( "text" );
                        ChatMsg chatMsg = new ChatMsg();
                        // The UUID reuses the row's url so the send result can be matched back to
                        // this row.
                        chatMsg.setmUUID( item.getUrl() );
                        chatMsg.setCONTEXT( item.getThumbnail() );
                        chatMsg.setCONTEXT_TYPE( "TXT" );
                        chatMsg.setVoiceTimes( "0" );
                        chatMsg.setCreateTime( item.getFileName() );
                        activity.mChatsView.setSelection( 0 );
                        // The sender reports to textSendHandler and is created only once per
                        // activity.
                        if ( activity.chatMessageSender == null )
                            activity.chatMessageSender = new SendChatMsgProcessor( activity.textSendHandler );
                        activity.chatMessageSender.sendChatMsgWithContext( 
                        		tempChat.getThumbnail(), "TXT", activity.adsId, MyApplication.getUseID(), "0", activity.entityType, "0", chatMsg );
                	} else if ( tempChat.getType() == MessageType.pic ) {
                		System.out.println( "pic" );
                		String path = tempChat.getAvatar().replace( "file:///", "" );
                        ChatMsg chatMsg = new ChatMsg();
                        chatMsg.setCONTEXT( path );
                        chatMsg.setCONTEXT_TYPE( "IMAGE" );
                        chatMsg.setmUUID( item.getUrl() );
                        chatMsg.setCreateTime( activity.currentTimeString() );
                        chatMsg.setVoiceTimes( "0" );
                        activity.mChatsView.setSelection( 0 );
                        if ( activity.chatSender == null )
                        	activity.chatSender = new ImageUploader( activity.voiceSendHandler );
                        activity.chatSender.uploadFileWithMsg( path, chatMsg );
                	} else if ( tempChat.getType() == MessageType.voice ) {
                		System.out.println( "voice" );
                        ChatMsg chatMsg = new ChatMsg();
                        chatMsg.setCONTEXT( tempChat.getThumbnail() );
                        chatMsg.setCONTEXT_TYPE( "VOICE" );
                        chatMsg.setmUUID( item.getUrl() );
                        // The voice length comes from getTime and is converted to a string.
                        chatMsg.setVoiceTimes( tempChat.getTime() + "" );
                        chatMsg.setCreateTime( activity.currentTimeString() );
                        activity.mChatsView.setSelection( 0 );
                        // The calling thread blocks for 500 ms before the voice upload starts.
                        try {
							Thread.sleep( 500 );
						} catch ( InterruptedException e ) {
							e.printStackTrace();
						}
                        System.out.println( "fileName: " + tempChat.getThumbnail() );
                        if ( activity.chatSender == null )
                        	activity.chatSender = new ImageUploader( activity.voiceSendHandler );
                        // The voice file path is built from the external storage root, the
                        // mDownVoice folder and the file name stored in the thumbnail field.
                        activity.chatSender.uploadFileWithMsg( Environment.getExternalStorageDirectory().getAbsolutePath() + 
                                AppConfig.getInstance().mDownVoice + tempChat.getThumbnail(), chatMsg );
                	} else if ( tempChat.getType() == MessageType.video ) {
                		// Video rows are only logged and nothing is sent for them.
                		System.out.println( "video" );
                	}
                }
                break;
            default:
                break;
        }
        source.dismiss();
    }
}
