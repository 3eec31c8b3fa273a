/*
 * Click handler that only dismisses the activity's network dialog, leaving the activity open and
 * its result untouched.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class DismissPopupListener implements View.OnClickListener {

    final LocationSelectAddressActivity activity;

    DismissPopupListener(LocationSelectAddressActivity locationSelectAddressActivity) {
        activity = locationSelectAddressActivity;
    }

    public void onClick(View v) {
        activity.networkDialog.dismiss();
    }
}
