// Stand-in for the Umeng share service. There is no share service or platform app here: the
// content is kept, and every share ends "not done" through the app's own callbacks.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.ShareContent;
import com.umeng.socialize.sso.SsoHandler;

import java.util.ArrayList;
import java.util.List;

public class UMSocialService {
    /** Status code passed to onComplete: the share was not done. */
    private static final int NOT_DONE = -1;

    private final Config config = new Config();
    private final SocializeEntity entity = new SocializeEntity();
    String content;
    ShareContent media;

    UMSocialService() {
    }

    public Config getConfig() {
        return config;
    }

    public void setShareContent(String content) {
        this.content = content;
    }

    public void setShareMedia(ShareContent media) {
        this.media = media;
    }

    public void postShare(Context context, SHARE_MEDIA platform, SnsPostListener listener) {
        if (listener != null) {
            listener.onStart();
            listener.onComplete(platform, NOT_DONE, entity);
        }
    }

    /** No share panel: the registered listeners hear that nothing was shared. */
    public void openShare(Activity activity, boolean forceStaticShare) {
        for (SnsPostListener l : new ArrayList<SnsPostListener>(config.listeners)) {
            l.onComplete(null, NOT_DONE, entity);
        }
    }

    /** Share settings: platforms and sign-in handlers are noted, none is reachable. */
    public static class Config {
        final List<SnsPostListener> listeners = new ArrayList<SnsPostListener>();

        public void setSsoHandler(SsoHandler handler) {
        }

        public void supportQQPlatform(Activity activity, String appKey, String targetUrl) {
        }

        public void supportQQPlatform(Activity activity, boolean needAuth, String targetUrl) {
        }

        public void supportQQPlatform(Activity activity, String targetUrl) {
        }

        public void supportWXPlatform(Context context, String appId, String targetUrl) {
        }

        public void supportWXCirclePlatform(Context context, String appId, String targetUrl) {
        }

        public void registerListener(SnsPostListener listener) {
            if (listener != null) {
                listeners.add(listener);
            }
        }
    }
}
