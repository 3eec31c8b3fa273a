package com.zalviren.businesscard.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared stack of the open card lists, created on first getInstance call. A collect elsewhere
 * tells the first one to reload.
 */
public class ActivityStack {

	private static ActivityStack instance;
	private List<BooleanCallback> callbacks = new ArrayList<BooleanCallback>();

	private ActivityStack() {

	}

	public static ActivityStack getInstance() {
		if (null == instance) {
			instance = new ActivityStack();
		}
		return instance;
	}

	public void register(BooleanCallback callback) {
		callbacks.add(callback);
	}

	/**
	 * Drops the most recently registered callback.
	 */
	public void unregister() {
		if (!callbacks.isEmpty()) {
			callbacks.remove(callbacks.size() - 1);
		}
	}

	/**
	 * Returns the live list.
	 */
	public List<BooleanCallback> getCallbacks() {
		return callbacks;
	}
}
