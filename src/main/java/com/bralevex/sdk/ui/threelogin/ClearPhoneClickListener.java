/*
 * Click handler that empties the account field of a LoginPhoneActivity by setting the text of its
 * accountEdit field to an empty string.
 */
package com.bralevex.sdk.ui.threelogin;

import android.view.View;

class ClearPhoneClickListener implements View.OnClickListener {
    final LoginPhoneActivity activity;

    ClearPhoneClickListener(LoginPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.accountEdit.setText("");
    }
}
