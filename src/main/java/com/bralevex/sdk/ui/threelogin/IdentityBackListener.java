package com.bralevex.sdk.ui.threelogin;

import android.view.View;

class IdentityBackListener implements android.view.View.OnClickListener {
    private final IdentityVerifyActivity activity;

    IdentityBackListener(IdentityVerifyActivity identityverifyactivity) {
        activity = identityverifyactivity;
    }

    @Override
    public void onClick(View view) {
        activity.hideKeyboardAndFinish();
    }
}
