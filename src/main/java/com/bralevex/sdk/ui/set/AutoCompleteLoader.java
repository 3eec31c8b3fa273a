/*
 * Loads the contacts, sorts them, and wraps them in a dropdown adapter on the activity. The widget
 * setup is then posted through `runOnUiThread`, so `run` can execute on a worker thread.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.ui.set.adapter.ContactAdapter;

import java.util.Collections;

class AutoCompleteLoader implements Runnable {
	final AZContactActivity activity;
	
	AutoCompleteLoader(AZContactActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.loadContacts();
		// Sorting comes before the adapter is built, so the dropdown lists contacts in comparator
		// order.
		Collections.sort(activity.contacts, activity.new ContactComparator());
		activity.contactAdapter = new ContactAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, activity.contacts,
				activity);
		// `AutoCompleteSetupRunnable` takes this loader and runs after `contactAdapter` has been
		// assigned.
		activity.runOnUiThread(new AutoCompleteSetupRunnable(this));
	}
}
