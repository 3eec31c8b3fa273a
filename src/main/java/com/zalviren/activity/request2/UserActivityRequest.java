/*
 * Builds the POST parameters for the user-activity service endpoint, posting one user id, one
 * activity id and the app id as three name-value pairs.
 */
package com.zalviren.activity.request2;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class UserActivityRequest extends JSONRequest implements IStrutsAction {
    public UserActivityRequest(IHttpListener delegate) {
        super(delegate);
    }

    /**
     * Both ids default to empty strings, so a skipped setParams call posts empty values rather
     * than null.
     */
    private String activityId = "";
    private String userId = "";

    /**
     * The user id comes first here, the reverse of ExitActivityRequest.setParams, so
     * setParams("u1", "a9") posts USER_ID u1 and ACTIVTY_ID a9.
     */
    public void setParams(String userId, String activityId) {
        this.userId = userId;
        this.activityId = activityId;
    }

    @Override
    public String getPrefix() {
        return "http://api.example/DeviceServ/MobServ.svc/UserActivty";
    }

    @Override
    public String getAction() {
        return "";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new OuyangNameValuePair("USER_ID", userId));
        list.add(new OuyangNameValuePair("ACTIVTY_ID", activityId));
        list.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
        return list;
    }
}
