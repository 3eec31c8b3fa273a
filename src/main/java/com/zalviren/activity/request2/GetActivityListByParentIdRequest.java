/*
 * Builds paged POST parameters for the activity-list-by-parent-id service endpoint. It sends page
 * index, page size, parent id, app id and the current user's GUID. Page values are strings passed
 * through unchanged, so their numeric meaning is whatever the caller supplies.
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

public class GetActivityListByParentIdRequest extends JSONRequest implements IStrutsAction {
    public GetActivityListByParentIdRequest(IHttpListener delegate) {
        super(delegate);
    }

    private String pageIndex = "";
    private String pageSize = "";
    private String parentId = "";

    /**
     * The arguments come in the order parent id, page index, page size, but the post order puts
     * paging first. For example, setParams("12", "1", "20") sends PAGE_INDEX 1, PAGE_SIZE 20 and
     * PARENT_ID 12.
     */
    public void setParams(String parentId, String pageIndex, String pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.parentId = parentId;
    }

    @Override
    public String getPrefix() {
        return "http://api.example/DeviceServ/MobServ.svc/GetActivtyListByParentID";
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
        list.add(new OuyangNameValuePair("PARENT_ID", parentId));
        list.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
        // USER_ID is not a parameter of this request; it comes from MyApplication.getGUID() each
        // time the pairs are built.
        list.add(new OuyangNameValuePair("USER_ID", MyApplication.getGUID()));
        return list;
    }

}
