/*
 * Click handler that empties the passwordEdit field of the owning LoginPhoneActivity; the account
 * field is left as it is.
 */
package com.bralevex.sdk.ui.threelogin;

import android.view.View;

class ClearPhoneListener implements android.view.View.OnClickListener {
    private final LoginPhoneActivity activity;

    ClearPhoneListener(LoginPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.passwordEdit.setText("");
    }
}
