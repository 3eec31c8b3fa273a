/*
 * Handles the address search timeout. Message 0 starts an AddressTimeoutRunnable on its own
 * thread, so the wait never blocks the UI thread. Message 3 hides the progress dialog and shows a
 * network error; the runnable sends what 3 to the activity's handler when the search times out.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;

class AddressTimeoutHandler extends Handler {

    final LocationSelectAddressActivity activity;

    AddressTimeoutHandler(LocationSelectAddressActivity locationSelectAddressActivity) {
        activity = locationSelectAddressActivity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                (new Thread(new AddressTimeoutRunnable(this))).start();
                break;

            case 3:
                activity.hideProgressDialog();
                activity.showNetworkError();
                break;
        }
    }
}
