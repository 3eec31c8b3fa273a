package com.bralevex.sdk.ui.threelogin;

import android.view.View;

class EmptyClickListener implements android.view.View.OnClickListener {
    private final LoginPhoneActivity activity;

    EmptyClickListener(LoginPhoneActivity loginphoneactivity) {
        activity = loginphoneactivity;
    }

    @Override
    public void onClick(View view) {
    }
}
