package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;

/**
 * Owns the push counters ("push" prefs) and the handler that announces new chat messages to the
 * session list.
 */
public class MessageService extends Service {
	SharedPreferences pushPrefs;
	String sessionId;
	Handler notifyHandler = new MessageNotifyHandler(this);

	@Override
	public void onCreate() {
		super.onCreate();
		pushPrefs = getSharedPreferences("push", Context.MODE_PRIVATE);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
