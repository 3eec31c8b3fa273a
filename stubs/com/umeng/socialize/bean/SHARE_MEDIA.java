// Stand-in for the Umeng share platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QZONE, WEIXIN, WEIXIN_CIRCLE, QQ, SMS
}
