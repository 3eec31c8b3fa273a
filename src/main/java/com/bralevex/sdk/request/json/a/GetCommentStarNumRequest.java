/*
 * Requests a star count for a notice from the GetCommentStarNum endpoint, keyed by notice id and
 * entity type. The current user id is taken from the application when the parameters are built.
 */
package com.bralevex.sdk.request.json.a;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetCommentStarNumRequest extends JSONRequest implements IStrutsAction{
	private String noticeId = "";
	private String entityType = "";

	public GetCommentStarNumRequest(IHttpListener queueItemListener) {
		super(queueItemListener);
	}

	/**
	 * Both values stay empty strings if this is never called.
	 */
	public void setCommentStarNumParams(String noticeId, String entityType) {
		this.noticeId = noticeId;
		this.entityType = entityType;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.mobserv.example/DeviceServ/MobServ.svc/GetCommentStarNum";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postParams = new ArrayList<NameValuePair>();
		postParams.add(new OuyangNameValuePair("NOTICE_ID", noticeId));
		postParams.add(new OuyangNameValuePair("ENTITY_TYPE", entityType));
		// The user id is read from MyApplication each time the list is built, so it reflects the
		// application's value at that moment and not when the setter ran.
		postParams.add(new OuyangNameValuePair("USER_ID", MyApplication.getUseID()));
		return postParams;
	}
}
