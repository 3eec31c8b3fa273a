/*
 * Requests one page of notices from the endpoint that getPrefix returns. setQuery stores the page
 * index and page size as given and turns the numeric state into a word. getPostParams sends these
 * with the user id and app id, both read from MyApplication at the moment the pairs are built.
 */
package com.zalviren.notification.request;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class NoticesRequest extends JSONRequest implements IStrutsAction {
    private String pageIndex = "";
    private String pageSize = "";
    private String state = "";

    public NoticesRequest(IHttpListener httpListener) {
        super(httpListener);
    }

    public void setQuery(String pageIndex, String pageSize,int state) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        // Only 0 maps to READ; any other value, including negatives, maps to UNREAD. Before
        // setQuery runs, the state is an empty string.
        if(state==0){
            this.state="READ";
        }
        else{
            this.state="UNREAD";
        }
    }

    @Override
    public String getPrefix() {
        return "http://server.example/DeviceServ/MobServ.svc/GetAllNotices";
    }

    @Override
    public String getAction() {
        return "";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new OuyangNameValuePair("PAGE_INDEX", pageIndex));
        params.add(new OuyangNameValuePair("PAGE_SIZE", pageSize));
        params.add(new OuyangNameValuePair("USER_ID", MyApplication.getUseID()));
        params.add(new OuyangNameValuePair("STATE", this.state));
        params.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
        return params;
    }
}
