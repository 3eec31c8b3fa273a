/*
 * Shake-to-share sensor callback that reports progress with short toasts on the stored activity.
 * The completion toast says whether sharing succeeded, a finished shake action shows a paused
 * notice, and pressing cancel prompts the user to shake again.
 */
package com.bralevex.sdk.ui;

import android.hardware.SensorEvent;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.StatusCode;
import com.umeng.socialize.sensor.UMSensor;

class ShareSensorListener implements UMSensor.OnSensorListener {
    final FragmentBaseActivity activity;

    ShareSensorListener(FragmentBaseActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
        // Only the exact success status code counts as success; any other code, including unknown
        // ones, shows the failure toast.
        if (eCode == StatusCode.ST_CODE_SUCCESSED) {
            Toast.makeText(activity, "分享完成", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActionComplete(SensorEvent se) {
        Toast.makeText(activity, "摇一摇暂停", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onButtonClick(UMSensor.WhitchButton which) {
        // Other buttons show nothing; only cancel gets the shake-to-restart hint.
        if (UMSensor.WhitchButton.BUTTON_CANCEL == which)
            Toast.makeText(activity, "取消分享,摇一摇重新开始", Toast.LENGTH_SHORT).show();
    }
}
