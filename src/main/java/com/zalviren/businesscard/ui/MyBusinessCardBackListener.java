/*
 * Back-button click listener that closes MyBusinessCardActivity by calling finish on it.
 */
package com.zalviren.businesscard.ui;

import android.view.View;

class MyBusinessCardBackListener implements View.OnClickListener {
    final MyBusinessCardActivity activity;

    MyBusinessCardBackListener(MyBusinessCardActivity myCardActivity) {
        activity = myCardActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
