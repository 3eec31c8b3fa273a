// Stand-in for the Umeng QQ share content.
package com.umeng.socialize.media;

public class QQShareContent extends ShareContent {
}
