/*
 * Service that keeps a ChangeTimeHandler and a ResultPostLogic that posts to it, and listens for
 * system clock changes while it is alive. The field initializers build the receiver and the
 * handler before onCreate runs. onCreate then hands the handler to ResultPostLogic and registers
 * the receiver, which onDestroy unregisters.
 */
package com.bralevex.sdk.push;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;

import com.bralevex.sdk.logical.ResultPostLogic;

/**
 *   ClassName ChangeTimeService
 *   Function：用于同步时间
 **/
public class ChangeTimeService extends Service {
	private Context context;
	ResultPostLogic logicalHelper;

	BroadcastReceiver timeSetReceiver = new TimeSetReceiver(this);
	Handler handler = new ChangeTimeHandler(this);

	@Override
	public void onCreate() {
		System.out.println("ChangeTimeService   oncreate");
		context = this;
		// Needs the handler from the field initializer, because the server-time results reach
		// ChangeTimeHandler through it.
		logicalHelper = new ResultPostLogic(this, handler);
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_TIME_CHANGED);
		// Registered only for ACTION_TIME_CHANGED; the matching unregister in onDestroy must stay,
		// or the receiver would outlive the service.
		registerReceiver(timeSetReceiver, filter);
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		System.out.println("ChangeTimeService   onStartCommand");
		// The incoming flags are replaced with START_STICKY before delegating, and the return
		// value comes from the base implementation.
		return super.onStartCommand(intent, Service.START_STICKY, startId);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		System.out.println("ChangeTimeService  onStart");
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		System.out.println("ChangeTimeService  onDestroy");
		unregisterReceiver(timeSetReceiver);
		super.onDestroy();

	}
}
