// Stand-in for the Baidu map engine's status callback.
package com.baidu.mapapi;

public interface MKGeneralListener {
    void onGetPermissionState(int error);

    void onGetNetworkState(int error);
}
