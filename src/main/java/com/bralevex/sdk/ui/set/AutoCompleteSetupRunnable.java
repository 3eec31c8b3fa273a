/*
 * Attaches one contact adapter to both the list and the search box, then hides the activity's
 * progress dialog.
 */
package com.bralevex.sdk.ui.set;

class AutoCompleteSetupRunnable implements Runnable {
    final AutoCompleteLoader loader;

    AutoCompleteSetupRunnable(AutoCompleteLoader loader) {
        this.loader = loader;
    }

    public void run() {
        loader.activity.listView.setAdapter(loader.activity.contactAdapter);
        loader.activity.searchEdit.setAdapter(loader.activity.contactAdapter);
        // Filtering starts after one typed character, and a zero drop-down height keeps the
        // suggestion popup out of sight.
        loader.activity.searchEdit.setThreshold(1);
        loader.activity.searchEdit.setDropDownHeight(0);
        loader.activity.hideProgressDialog();
    }
}
