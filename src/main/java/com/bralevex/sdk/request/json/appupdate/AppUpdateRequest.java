/*
 * Builds the POST request that asks the device service whether an app update is available. The
 * listener is handed to the JSONRequest base, and the form body is a fixed device type plus the
 * running app's ID.
 */
package com.bralevex.sdk.request.json.appupdate;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/** 检查应用更新 */
public class AppUpdateRequest extends JSONRequest implements IStrutsAction {

    public AppUpdateRequest(IHttpListener l) {
        super(l);
    }

    @Override
    public String getPrefix() {
        return "http://slb1.service.example/DeviceServ/MobServ.svc/UpdateApp";
    }

    @Override
    public String getAction() {
        return "";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        // A fresh list is built on each call, so the request always carries the mAppID that the
        // application singleton holds at that moment.
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new OuyangNameValuePair("DEVICE_TYPE", "3"));
        nameValuePairs.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
        return nameValuePairs;
    }
}
