package com.bralevex.sdk.ui.threelogin;

import android.view.View;

class ClearIdentityFieldListener implements android.view.View.OnClickListener {
    private final IdentityVerifyActivity activity;

    ClearIdentityFieldListener(IdentityVerifyActivity identityverifyactivity) {
        activity = identityverifyactivity;
    }

    @Override
    public void onClick(View view) {
        activity.phoneEdit.setText("");
    }
}
