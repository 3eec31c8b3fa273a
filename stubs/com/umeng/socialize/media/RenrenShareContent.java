// Stand-in for the Umeng Renren share content.
package com.umeng.socialize.media;

public class RenrenShareContent extends ShareContent {
}
