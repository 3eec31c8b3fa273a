/*
 * Service that, on creation, attaches PacketHandler to the shared XMPP connection and starts a
 * background thread running a QueueConsumer. It then tells every registered ResultListener that
 * setup is ready. onDestroy detaches the packet listener and interrupts the consumer thread. Both
 * steps depend on initServices having run first during onCreate.
 */
package com.bralevex.sdk.push;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.message.QueueConsumer;
import com.bralevex.sdk.ui.absactivitygroup.ResultListener;

import java.util.Collection;
import java.util.Iterator;

import org.jivesoftware.smack.PacketListener;

/*****************************************************************************************
 *   ClassName IMChatService
 *   Function：用于xmpp连接
 ****************************************************************************************/
public class IMChatService extends Service {
	private Context context;

	private NotificationManager notificationManager;
	private Thread queueConsumerThread;
	PacketListener chatListener = new ConnectionPacketListener(this);
	PacketListener connectionListener = new PacketHandler(this);
	PacketListener presenceListener = new PresencePacketListener(this);

	@Override
	public void onCreate() {
		context = this;
		super.onCreate();
		initServices();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, Service.START_STICKY, startId);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		// Wrapped separately, so a failure to reach the connection still lets the consumer thread
		// be interrupted and super.onDestroy run.
		try {
			XmppConnectionManager.getInstance().getConnection().removePacketListener(connectionListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (queueConsumerThread != null) {
			// Interrupt only signals the thread, and QueueConsumer must react to it for the thread
			// to end; the null check covers a setup that failed before the thread was created.
			queueConsumerThread.interrupt();
		}
		super.onDestroy();
	}

	private void initServices() {
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// If getting the connection or adding the listener throws, the consumer thread is not
		// started and no ResultListener is notified.
		try {
			// A null filter delivers every incoming packet to PacketHandler.
			XmppConnectionManager.getInstance().getConnection().addPacketListener(connectionListener, null);
			QueueConsumer queueConsumer = new QueueConsumer();
			queueConsumerThread = new Thread(queueConsumer);
			queueConsumerThread.start();
			/** 初始化完成，通知登陆界面 */
			Collection<ResultListener> listeners = MyApplication.getInstance().getUIListeners(ResultListener.class);
			// Listeners are notified only after the consumer thread is running.
			for (Iterator<ResultListener> iterator = listeners.iterator(); iterator.hasNext();) {
				ResultListener listener = (ResultListener) iterator.next();
				listener.isReady();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
