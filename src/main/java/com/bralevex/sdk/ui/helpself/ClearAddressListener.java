/*
 * Clears the chosen address. It closes the network dialog, returns an empty address with zero
 * coordinates as result code 3, and finishes the activity.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class ClearAddressListener implements View.OnClickListener {

    final LocationSelectAddressActivity activity;

    ClearAddressListener(LocationSelectAddressActivity locationSelectAddressActivity) {
        activity = locationSelectAddressActivity;
    }

    public void onClick(View v) {
        activity.networkDialog.dismiss();

        activity.intent.putExtra("address", "");
        // The zeros are put as int extras, so the caller must read them with getIntExtra.
        activity.intent.putExtra("latitude", 0);
        activity.intent.putExtra("longitude", 0);
        activity.setResult(3, activity.intent);

        activity.finish();
    }
}
