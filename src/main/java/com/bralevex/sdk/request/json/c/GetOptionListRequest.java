/*
 * Requests an option list from the GetOptionList endpoint. It has no setter and posts only the
 * application's app id.
 */
package com.bralevex.sdk.request.json.c;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetOptionListRequest extends JSONRequest implements IStrutsAction {

	/**
	 * No parameters need setting, so the request is ready to send right after construction.
	 */
	public GetOptionListRequest(IHttpListener queueItemListener) {
		super(queueItemListener);
	}

	@Override
	public String getPrefix() {
		return "http://slb1.mobserv.example/DeviceServ/MobServ.svc/GetOptionList";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postParams = new ArrayList<NameValuePair>();
		// mAppID is read when the list is built, so getInstance() must return a non-null instance
		// by then.
		postParams.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
		return postParams;
	}
}
