package com.bralevex.sdk.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * On a connectivity change or a "com.bralevex.sdk.reconnectxmpp" request, asks the service's
 * reconnect handler to check the connection.
 */
class ConnectivityReceiver extends BroadcastReceiver {
	final ReConnectService service;

	ConnectivityReceiver(ReConnectService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		service.reconnectHandler.sendEmptyMessage(0);
	}
}
