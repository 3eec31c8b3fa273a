/*
 * Watchdog for an address search. If the activity is still open after fifteen seconds and
 * searchState is still 0, it posts what 3 to the activity's handler and sets searchState to 1.
 */
package com.bralevex.sdk.ui.helpself;

class AddressTimeoutRunnable implements Runnable {

    final AddressTimeoutHandler handler;

    AddressTimeoutRunnable(AddressTimeoutHandler addressTimeoutHandler) {
        handler = addressTimeoutHandler;
    }

    public void run() {
        try {
            if (!handler.activity.isFinishing()) {
                Thread.sleep(15000L);
                // Both conditions are checked again after the sleep, since the user may leave or
                // the search may end during the wait.
                if (!handler.activity.isFinishing() && handler.activity.searchState == 0) {
                    handler.activity.handler.sendEmptyMessage(3);
                    // Setting searchState to 1 stops a later check from seeing 0 again.
                    handler.activity.searchState = 1;
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
