/*
 * Deletes an order by guid through the DelOrder endpoint, posting the single ORDER_GUID value
 * given to setOrderGuid.
 */
package com.bralevex.sdk.request.json.c;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class DelOrderRequest extends JSONRequest implements IStrutsAction {

	private String orderGuid = "";

	public DelOrderRequest(IHttpListener queueItemListener) {
		super(queueItemListener);
	}

	/**
	 * This must run before sending, or ORDER_GUID is posted as the empty string the field starts
	 * with.
	 */
	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.mobserv.example/DeviceServ/MobServ.svc/DelOrder";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postParams = new ArrayList<NameValuePair>();

		// A new single-entry list is returned each time, holding the field's value at that moment.
		postParams.add(new OuyangNameValuePair("ORDER_GUID", orderGuid));
		return postParams;
	}
}
