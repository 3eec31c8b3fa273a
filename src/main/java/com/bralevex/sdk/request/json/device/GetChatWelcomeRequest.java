/*
 * Builds the POST body for fetching a chat welcome. Only the app name comes from the caller,
 * through setAppName. The group name comes from a string resource, and the app id and user GUID
 * come from MyApplication, all read when getPostParams runs, so they reflect the application state
 * at that moment.
 */
package com.bralevex.sdk.request.json.device;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetChatWelcomeRequest extends JSONRequest implements IStrutsAction {
	/**
	 * Defaults to an empty string, so APP_NAME is sent empty if setAppName is never called.
	 */
	private String appName = "";

    public GetChatWelcomeRequest(IHttpListener listener) {
        super(listener);
    }

    @Override
    public String getPrefix() {
        return "http://slb1.service.example/DeviceServ/MobServ.svc/GetChatWelcome";
    }

    public void setAppName(String appName) {

    	this.appName=appName;
    }

    @Override
    public String getAction() {
        return "";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();

        // Reads the default session group name from the application's Android resources, so the
        // text follows whichever resource set the device's configuration selects.
        params.add(new OuyangNameValuePair("GROUP_NAME", MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.default_session_groupname)));
        params.add(new OuyangNameValuePair("APP_NAME", appName));
        params.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
        // USER_GUID comes from MyApplication.getGUID() at call time, not from a caller-supplied
        // value.
        params.add(new OuyangNameValuePair("USER_GUID", MyApplication.getGUID() ));
        
        return params;
    }
}
