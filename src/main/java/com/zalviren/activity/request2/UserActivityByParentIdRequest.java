/*
 * Builds the POST parameters for the user-activity-by-parent-id service endpoint. It sends
 * PARENT_ID, the GUID from MyApplication as USER_ID, and the app id.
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

public class UserActivityByParentIdRequest extends JSONRequest implements IStrutsAction{
    public UserActivityByParentIdRequest(IHttpListener delegate) {
        super(delegate);
    }

    /**
     * Starts as null and has only a setter, so setParentId must run before the pairs are built or
     * PARENT_ID carries null.
     */
    private String parentId;

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public String getPrefix() {
        return "http://api.example/DeviceServ/MobServ.svc/UserActivtyByParentId";
    }

    @Override
    public String getAction() {
        return "";
    }

    @Override
    public List<NameValuePair> getPostParams() {

        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new OuyangNameValuePair("PARENT_ID", parentId));
        // The user is always the one MyApplication.getGUID() returns at build time; this request
        // gives no way to pass a different user.
        list.add(new OuyangNameValuePair("USER_ID", MyApplication.getGUID()));
        list.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
        return list;
    }
}
