/*
 * Builds the POST parameters for the get-activity-by-id service endpoint, posting the activity id,
 * user id and app id as three name-value pairs.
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

public class GetActivityByIdRequest extends JSONRequest implements IStrutsAction {

    public GetActivityByIdRequest(IHttpListener delegate) {
        super(delegate);
    }

    /**
     * Both fields default to empty strings, so if setParams is skipped the pairs carry empty
     * values rather than null.
     */
    private String activityId = "";
    private String userId = "";

    public void setParams(String activityId, String userId) {
        this.activityId = activityId;
        this.userId = userId;
    }

    @Override
    public String getPrefix() {
        return "http://api.example/DeviceServ/MobServ.svc/GetActivtyById";
    }

    @Override
    public String getAction() {
        return "";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        // The activity id is sent under the key ID here, not under the ACTIVTY_ID key the other
        // activity requests use.
        list.add(new OuyangNameValuePair("ID", activityId));
        list.add(new OuyangNameValuePair("USER_ID", userId));
        list.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
        return list;
    }

}
