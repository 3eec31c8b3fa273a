/*
 * Posts a notice id and a user id to the endpoint that getPrefix returns, with an empty action.
 * getPostParams reads the values stored by setParams when it builds the form pairs, so setParams
 * has to be called before each post. Both values start empty, so posting without setParams sends
 * two empty strings.
 */
package com.zalviren.notification.request;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 标记通知状态请求
 */
public class NoticeStateRequest extends JSONRequest implements IStrutsAction {
    private String noticeId = "";
    private String userId = "";

    public NoticeStateRequest(IHttpListener httpListener) {
        super(httpListener);
    }

    public void setParams(String noticeId,String userId) {
        this.noticeId = noticeId;
        this.userId = userId;
    }

    @Override
    public String getPrefix() {
        return "http://server.example/DeviceServ/MobServ.svc/MarkNoticeState";
    }

    @Override
    public String getAction() {
        return "";
    }

    @Override
    public List<NameValuePair> getPostParams() {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new OuyangNameValuePair("MOB_YEL_NOTICE_ID", this.noticeId));
        params.add(new OuyangNameValuePair("USER_ID", this.userId)); 
        return params;
    } 
}
