/*
 * Looks up an order id for a car through the GetOrderId endpoint, posting the car id from setCarId
 * and the user id read from MyApplication.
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

public class GetOrderIdRequest extends JSONRequest implements IStrutsAction{
	private String carId = "";

	public GetOrderIdRequest(IHttpListener queueItemListener) {
		super(queueItemListener);
	}

	/**
	 * Only the car id is supplied by the caller, and it stays empty until this runs.
	 */
	public void setCarId(String carId){
		this.carId = carId;
	}
	@Override
	public String getPrefix() {
		return "http://slb1.mobserv.example/DeviceServ/MobServ.svc/GetOrderId";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postParams = new ArrayList<NameValuePair>();
		postParams.add(new OuyangNameValuePair("CAR_ID", carId));
		// getUseID() is called on every build, so the posted user id is the application's value at
		// the moment the list is built.
		postParams.add(new OuyangNameValuePair("USER_ID",MyApplication.getUseID()));
		return postParams;
	}
}
