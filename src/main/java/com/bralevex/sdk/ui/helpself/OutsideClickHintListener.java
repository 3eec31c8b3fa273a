/*
 * Click handler that shows a short fixed hint toast, using the CameraPhoneActivity's host activity
 * as the context, and changes no state.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;
import android.widget.Toast;

class OutsideClickHintListener implements View.OnClickListener {

    final CameraPhoneActivity activity;

    OutsideClickHintListener(final CameraPhoneActivity cameraPhoneActivity) {
        activity = cameraPhoneActivity;
    }

    public void onClick(View view) {
        Toast.makeText(activity.activity, "提示：点击窗口外部关闭窗口！", Toast.LENGTH_SHORT).show();
    }
}
