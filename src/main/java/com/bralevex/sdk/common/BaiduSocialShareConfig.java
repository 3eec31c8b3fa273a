package com.bralevex.sdk.common;

/**
 * Keys of the share and push platforms. Placeholders: the real ones come with a release build.
 */
public class BaiduSocialShareConfig {
	public static final String appID = "YOUR_WX_APP_ID";
	public static final String mbApiKey = "YOUR_BAIDU_API_KEY";
	public static final String QQ_SSO_APP_KEY = "YOUR_QQ_APP_KEY";
	public static final String APP_ICON_URL = "http://cdn.example/icon.png";
}
