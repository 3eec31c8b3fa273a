/*
 * Turns service messages into a local broadcast that carries the service's sessionId, the
 * message's what value and a status string. For what 0 it first lowers the "no_talk" counter in
 * pushPrefs, floored at 0. It then falls through into the broadcast code shared with what 1 and 2.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ChatMsg;

class MessageNotifyHandler extends Handler
{
	final MessageService service;

    MessageNotifyHandler(MessageService service)
    {
    	this.service = service;
    }

    public void handleMessage(Message message)
    {
        String object = "";
        switch(message.what)
        {
		case 0: //'\0'
			// For example, a stored 3 becomes 2, and a stored 0 gives -1, which is saved as 0.
			int remaining = service.pushPrefs.getInt("no_talk", 0) - 1;
			SharedPreferences.Editor editor = service.pushPrefs.edit();
			editor.putInt("no_talk", remaining >0?remaining:0);
			editor.commit();
			// object becomes "0" only when arg1 is 1 and obj is a non-null ChatMsg; otherwise it
			// is "1". For what 1 and 2 it stays empty.
			if(message.arg1 == 1) {
				ChatMsg chatMsg = (ChatMsg)message.obj;
				if(chatMsg != null) {
					object = "0";
				} else {
					object = "1";
				}
			} else {
				object = "1";
			}
		case 1: // '\001'
		case 2: // '\002'
            // No broadcast is sent once the application's bExit flag is set.
            if(!MyApplication.getInstance().bExit)
            {
                Intent intent = new Intent();
                Log.d("Talk","通信打开状态");
                intent.setAction("com.bralevex.sdk.talk.newmsg");
                intent.putExtra("sessionId", service.sessionId);
                intent.putExtra("msgwhat",String.valueOf(message.what));
                intent.putExtra("object",object);
                LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
            }
            return;
        }
    }
}
