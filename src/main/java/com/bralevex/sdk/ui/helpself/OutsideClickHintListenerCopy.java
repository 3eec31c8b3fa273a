/*
 * Shows the same short fixed hint toast on the host activity of CameraPhoneActivity on click, with
 * no other effect.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;
import android.widget.Toast;

class OutsideClickHintListenerCopy implements View.OnClickListener {

    final CameraPhoneActivity activity;

    OutsideClickHintListenerCopy(final CameraPhoneActivity cameraPhoneActivity) {
        activity = cameraPhoneActivity;
    }

    public void onClick(View view) {
        Toast.makeText(activity.activity, "提示：点击窗口外部关闭窗口！", Toast.LENGTH_SHORT).show();
    }
}
