/*
 * Builds the POST parameters for the cancel-activity service endpoint, sending activity id, user
 * id, reason, app id and title as five name-value pairs. Unlike the other requests here, it takes
 * the app id from the caller through setParams instead of reading it from the application
 * singleton.
 */
package com.zalviren.activity.request2;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class CancelActivityRequest extends JSONRequest implements IStrutsAction {
    public CancelActivityRequest(IHttpListener delegate) {
        super(delegate);
    }

    private String activityId;
    private String userId;
    private String reason;
    private String appId;
    private String title;

    /**
     * All five values are stored as given and start as null, so this must be called before the
     * pairs are built.
     */
    public void setParams(String activityId, String userId, String reason, String appId, String title) {
        this.activityId = activityId;
        this.userId = userId;
        this.reason = reason;
        this.appId = appId;
        this.title = title;
    }

    @Override
    public String getPrefix() {
        return "http://api.example/DeviceServ/MobServ.svc/CancleActivty";
    }

    @Override
    public String getAction() {
        return "";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new OuyangNameValuePair("ACTIVTY_ID", activityId));
        list.add(new OuyangNameValuePair("USER_ID", userId));
        list.add(new OuyangNameValuePair("REASON", reason));
        // Sends whatever appId the caller passed, which need not match the singleton's mAppID.
        list.add(new OuyangNameValuePair("APP_ID", appId));
        list.add(new OuyangNameValuePair("TITLE", title));
        return list;
    }
}
