/*
 * Share-post callback whose start and completion hooks both do nothing, so sharing proceeds
 * without any user feedback. The stored activity is never read.
 */
package com.bralevex.sdk.ui;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareEmptyListener implements SocializeListeners.SnsPostListener {
    final FragmentBaseActivity activity;

    ShareEmptyListener(FragmentBaseActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity) {

    }
}
