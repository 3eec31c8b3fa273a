// Stand-in for the Umeng WeChat Moments share content.
package com.umeng.socialize.media;

public class CircleShareContent extends ShareContent {
    public CircleShareContent(UMImage image) {
        super(image);
    }
}
