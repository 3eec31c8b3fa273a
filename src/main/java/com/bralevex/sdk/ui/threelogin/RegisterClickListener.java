package com.bralevex.sdk.ui.threelogin;

import android.view.View;

class RegisterClickListener implements android.view.View.OnClickListener {
    private final RegestActivity activity;

    RegisterClickListener(RegestActivity regestactivity) {
        activity = regestactivity;
    }

    @Override
    public void onClick(View view) {
        activity.hideKeyboardAndFinish();
    }
}
