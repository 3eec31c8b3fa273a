// Part of the Umeng share stand-in: what one platform would share (text, title, image, links).
package com.umeng.socialize.media;

public abstract class ShareContent {
    String text, title, targetUrl, appWebSite;
    UMImage image;

    ShareContent() {
    }

    ShareContent(UMImage image) {
        this.image = image;
    }

    public void setShareContent(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShareImage(UMImage image) {
        this.image = image;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setAppWebSite(String appWebSite) {
        this.appWebSite = appWebSite;
    }
}
