// Stand-in for the Baidu map engine manager. There is no key service here: a key is never granted,
// so init always reports the key as refused (300, the code the app checks).
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
    private static final int KEY_REFUSED = 300;

    public BMapManager(Context context) {
    }

    public void init(String key, MKGeneralListener listener) {
        if (listener != null) {
            listener.onGetPermissionState(KEY_REFUSED);
        }
    }
}
