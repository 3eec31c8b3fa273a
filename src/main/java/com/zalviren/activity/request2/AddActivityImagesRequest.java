/*
 * Builds the POST parameters for the add-activity-images service endpoint. The caller stores an
 * activity id and an images string with setParams, then getPostParams turns them, plus the app id,
 * into three name-value pairs. The full endpoint address is returned by getPrefix, while getAction
 * returns an empty string.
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

public class AddActivityImagesRequest extends JSONRequest implements IStrutsAction {
    public AddActivityImagesRequest(IHttpListener delegate) {
        super(delegate);
    }

    private String activityId;
    private String images;

    /**
     * Must run before getPostParams; both fields start as null, so skipping this call sends null
     * values under both keys.
     */
    public void setParams(String activityId, String images) {
        this.activityId = activityId;
        this.images = images;
    }

    @Override
    public String getPrefix() {
        return "http://api.example/DeviceServ/MobServ.svc/AddActivityImages";
    }

    @Override
    public String getAction() {
        return "";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new OuyangNameValuePair("ACTIVTY_ID", activityId));
        list.add(new OuyangNameValuePair("IMAGES", images));
        // The app id is read from the application singleton each time the pairs are built rather
        // than kept in this request.
        list.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
        return list;
    }
}
