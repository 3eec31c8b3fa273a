/*
 * Sticky service that, while alive, listens for network connectivity changes and for the
 * "com.bralevex.sdk.reconnectxmpp" broadcast sent by PushMessageReceiver. It holds a
 * ReconnectHandler and an XmppConnectionListener alongside the ConnectivityReceiver. The receiver
 * is registered in onCreate and unregistered in onDestroy.
 */
package com.bralevex.sdk.push;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;

import org.jivesoftware.smack.XMPPConnection;

/*****************************************************************************************
 *   ClassName ReConnectService
 *   Function：用于xmpp连接
 ****************************************************************************************/
public class ReConnectService extends Service {
	Context context;
    ConnectivityManager connectivityManager;
    NetworkInfo networkInfo;
    XMPPConnection connection;
    
    /**
     * Both are created as field initializers and given this service before onCreate runs.
     */
    Handler reconnectHandler = new ReconnectHandler(this);
    BroadcastReceiver connectivityReceiver = new ConnectivityReceiver(this);
    
    
    XmppConnectionListener reconnectHelper ;
    
    @Override
	public void onCreate() {
		context = this;
		IntentFilter filter = new IntentFilter();
		// CONNECTIVITY_ACTION is a static constant reached through the instance field; Java
		// resolves it from the type, so the field's value plays no part.
		filter.addAction(connectivityManager.CONNECTIVITY_ACTION);
		filter.addAction("com.bralevex.sdk.reconnectxmpp");
		registerReceiver(connectivityReceiver, filter);
		reconnectHelper = new XmppConnectionListener();
		super.onCreate();
	}

    
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, START_STICKY, startId);
	}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    
    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; without it the receiver would stay registered
        // after the service is gone.
        unregisterReceiver(connectivityReceiver);
        super.onDestroy();
    }

}
