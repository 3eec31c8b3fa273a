/*
 * Builds a single-field form for the QueryPage call: setKey stores the value, getPostParams posts
 * it under KEY, and getPrefix supplies the full endpoint address. It has the same shape as
 * DutyQueryRequest and differs only in the endpoint path.
 */
package com.bralevex.sdk.request.json.device;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class PageQueryRequest  extends JSONRequest implements IStrutsAction {
	/**
	 * Empty string until setKey is called.
	 */
	private String key = "";

	public PageQueryRequest(IHttpListener listener) {
		super(listener);
	}

	public void setKey(String key) {
		this.key = key;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.mobserv.example" + "/DeviceServ/MobServ.svc/QueryPage";
	}
		
	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> data = new ArrayList<NameValuePair>();
		data.add(new OuyangNameValuePair("KEY", key));
		return data;
	}
}
