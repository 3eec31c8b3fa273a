/*
 * Singleton that sends outgoing chat messages and buffers incoming tasks. sendMessage checks the
 * XMPP connection and then sends. It records the outcome in AppConfig's mNetWorkError code: 0
 * after a successful send, 2 when disconnected or when a send throws. UI listeners are notified
 * only when that code changes. enqueue and dequeue share a FIFO list and lock on it, so producers
 * and QueueConsumer can run on different threads.
 */
package com.bralevex.sdk.message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.push.XmppConnectionManager;
import com.bralevex.sdk.ui.talk.GroupContainer.ValueChangeListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

import org.jivesoftware.smack.Chat;
import org.jivesoftware.smack.packet.Message;

public class MessageQueue {

	protected boolean running = false;
	private Queue<IncomingMessageTask> pending = new LinkedList<IncomingMessageTask>();
	private static MessageQueue instance;

	private MessageQueue() {

	}

	public static synchronized MessageQueue getInstance() {
		if (instance == null) {
			instance = new MessageQueue();
		}
		return instance;
	}

	public boolean sendMessage(Chat chat, Message message) {
		try {
			// A null or disconnected connection sets code 2 and returns false without sending.
			if (XmppConnectionManager.getInstance().getConnection() == null
					|| !XmppConnectionManager.getInstance().getConnection().isConnected()) {
				if (AppConfig.getInstance().mNetWorkError != 2) {
					AppConfig.getInstance().mNetWorkError = 2;
					notifyNetError();
				}
			} else {
				chat.sendMessage(message);
				// Listeners hear only transitions, such as 2 to 0 after reconnecting; repeated
				// successes notify no one.
				if (AppConfig.getInstance().mNetWorkError != 0) {
					AppConfig.getInstance().mNetWorkError = 0;
					notifyNetError();
				}
				return true;
			}
			return false;
		} catch (Exception e) {
			e.printStackTrace();
			if (AppConfig.getInstance().mNetWorkError != 2) {
				AppConfig.getInstance().mNetWorkError = 2;
				notifyNetError();
			}
			return false;
		}
	}

	public void notifyNetError() {
		ArrayList<ValueChangeListener> valueChangeListeners = MyApplication.getInstance().getUIListeners(
				ValueChangeListener.class);
		for (ValueChangeListener valueChangeListener : valueChangeListeners) {
			// Each listener is called on the UI thread through its own NetErrorNotifier, which
			// reads the code when it runs, not when it is posted.
			MyApplication.getInstance().runOnUiThread(new NetErrorNotifier(this, valueChangeListener));
		}
	}

	public void enqueue(IncomingMessageTask task) {
		synchronized (pending) {
			pending.add(task);
		}
	}

	public IncomingMessageTask dequeue() {
		IncomingMessageTask top = null;
		synchronized (pending) {
			// Returns null instead of blocking when the queue is empty, so callers must poll.
			top = pending.size() > 0 ? pending.remove() : null;
		}
		return top;
	}

}
