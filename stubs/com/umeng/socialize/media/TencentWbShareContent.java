// Stand-in for the Umeng Tencent Weibo share content.
package com.umeng.socialize.media;

public class TencentWbShareContent extends ShareContent {
}
