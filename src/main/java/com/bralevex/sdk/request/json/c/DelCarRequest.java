/*
 * Deletes one car by its guid through the DelCar endpoint, and setGuid supplies the only posted
 * value.
 */
package com.bralevex.sdk.request.json.c;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class DelCarRequest extends JSONRequest implements IStrutsAction{
	
	private String guid = "";

	public DelCarRequest(IHttpListener queueItemListener) {
		super(queueItemListener);
	}
	
	/**
	 * Until this is called guid is empty, and the request posts GUID with an empty value.
	 */
	public void setGuid(String guid){
		this.guid = guid;
	}
	@Override
	public String getPrefix() {
		return "http://slb1.mobserv.example/DeviceServ/MobServ.svc/DelCar";
	}

	@Override
	public String getAction() {
		return "";
	}
	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postParams = new ArrayList<NameValuePair>();

		// The list holds exactly one pair and is created fresh on each call.
		postParams.add(new OuyangNameValuePair("GUID", guid));
		return postParams;
	}
	
}
