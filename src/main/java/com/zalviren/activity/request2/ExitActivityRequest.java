/*
 * Builds the POST parameters for the exit-activity service endpoint. It posts the activity id and
 * user id set through setParams, together with the application's app id.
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

public class ExitActivityRequest extends JSONRequest implements IStrutsAction {
    public ExitActivityRequest(IHttpListener delegate) {
        super(delegate);
    }

    private String activityId;
    private String userId;

    /**
     * Takes the activity id first and the user id second, the reverse of
     * UserActivityRequest.setParams. Swapping the arguments sends each id under the other's key.
     */
    public void setParams(String activityId, String userId) {
        this.activityId = activityId;
        this.userId = userId;
    }

    @Override
    public String getPrefix() {
        return "http://api.example/DeviceServ/MobServ.svc/ExitActivty";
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
        // The app id is read from the singleton at build time, so a change to mAppID after
        // setParams still takes effect.
        list.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
        return list;
    }
}
