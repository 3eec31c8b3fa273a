/*
 * Share-post callback that toasts on the stored activity when sharing starts, and again on
 * completion with a success or failure message.
 */
package com.bralevex.sdk.ui;

import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.bean.StatusCode;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareToastListener implements SocializeListeners.SnsPostListener {
    final FragmentBaseActivity activity;

    ShareToastListener(FragmentBaseActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onStart() {
        Toast.makeText(activity, "开始分享", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity) {
        // Any status other than the success code is reported as a failure.
        if (stCode == StatusCode.ST_CODE_SUCCESSED) {
            Toast.makeText(activity, "分享完成", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
        }
    }
}
