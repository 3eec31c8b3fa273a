// Stand-in for the Umeng Sina Weibo share content.
package com.umeng.socialize.media;

public class SinaShareContent extends ShareContent {
    public SinaShareContent(UMImage image) {
        super(image);
    }
}
