// Stand-in for the Umeng WeChat share content.
package com.umeng.socialize.media;

public class WeiXinShareContent extends ShareContent {
    public WeiXinShareContent(UMImage image) {
        super(image);
    }
}
