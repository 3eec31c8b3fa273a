/*
 * Click listener that closes LookBusinessCardActivity by calling finish on it.
 */
package com.zalviren.businesscard.ui;

import android.view.View;

/**
 * 关闭事件
 */
class LookBusinessCardCloseListener implements View.OnClickListener {
    final LookBusinessCardActivity activity;

    LookBusinessCardCloseListener(LookBusinessCardActivity lookActivity) {
        activity = lookActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
