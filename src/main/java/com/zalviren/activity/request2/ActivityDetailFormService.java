package com.zalviren.activity.request2;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Creates an activity from the create form. The people are sent as a JSON array of
 * {"Id","Type"} objects, as the work plan form sends them.
 */
public class ActivityDetailFormService extends JSONRequest implements IStrutsAction {
    public ActivityDetailFormService(IHttpListener delegate) {
        super(delegate);
    }

    private String title;
    private String address;
    private String startTime;
    private String endTime;
    private String latLon;
    private String content;
    private String images;
    private String appId;
    private String userId;
    private String userIds;

    public void setParams(String title, String address, String startTime, String endTime, String latLon,
                          String content, String images, String appId, String userId, String userIds) {
        this.title = title;
        this.address = address;
        this.startTime = startTime;
        this.endTime = endTime;
        this.latLon = latLon;
        this.content = content;
        this.images = images;
        this.appId = appId;
        this.userId = userId;
        this.userIds = userIds;
    }

    @Override
    public String getPrefix() {
        return "http://api.example/DeviceServ/MobServ.svc/AddActivty";
    }

    @Override
    public String getAction() {
        return "";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new OuyangNameValuePair("TITLE", title));
        list.add(new OuyangNameValuePair("ADDRESS", address));
        list.add(new OuyangNameValuePair("STARTTIME", startTime));
        list.add(new OuyangNameValuePair("ENDTIME", endTime));
        list.add(new OuyangNameValuePair("LATLON", latLon));
        list.add(new OuyangNameValuePair("CONTENT", content));
        list.add(new OuyangNameValuePair("IMAGES", images));
        list.add(new OuyangNameValuePair("APP_ID", appId));
        list.add(new OuyangNameValuePair("USER_ID", userId));
        list.add(new OuyangNameValuePair("USER_IDS", userIds));
        return list;
    }
}
