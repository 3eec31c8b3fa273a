// Stand-in for Baidu Maps app navigation. The Baidu Maps app is not present, so navigation always
// reports it as missing, and there is no app store to fetch it from.
package com.baidu.mapapi.navi;

import android.app.Activity;

public class BaiduMapNavigation {
    public static void openBaiduMapNavi(NaviPara para, Activity activity)
            throws BaiduMapAppNotSupportNaviException {
        throw new BaiduMapAppNotSupportNaviException("Baidu Maps app is not installed");
    }

    public static void GetLatestBaiduMapApp(Activity activity) {
        // No app store here: nothing to open.
    }
}
