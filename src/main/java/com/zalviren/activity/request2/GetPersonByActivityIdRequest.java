/*
 * Builds paged POST parameters for the person-by-activity-id service endpoint, sending page index,
 * page size, activity id and the app id. Fields default to empty strings, so any value left unset
 * is posted as an empty string.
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

public class GetPersonByActivityIdRequest extends JSONRequest implements IStrutsAction {

    public GetPersonByActivityIdRequest(IHttpListener delegate) {
        super(delegate);
    }

    private String pageIndex = "";
    private String pageSize = "";
    private String activityId = "";

    /**
     * Paging comes first and the activity id last: setParams("1", "20", "7") posts page 1 of size
     * 20 for activity 7. GetActivityListByParentIdRequest takes its id first instead.
     */
    public void setParams(String pageIndex, String pageSize, String activityId) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.activityId = activityId;
    }

    @Override
    public String getPrefix() {
        return "http://api.example/DeviceServ/MobServ.svc/GetPersonByActivtyId";
    }

    @Override
    public String getAction() {
        return "";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> list = new ArrayList<NameValuePair>();
        list.add(new OuyangNameValuePair("PAGE_INDEX", pageIndex));
        list.add(new OuyangNameValuePair("PAGE_SIZE", pageSize));
        list.add(new OuyangNameValuePair("ACTIVTY_ID", activityId));
        list.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
        return list;
    }

}
