/*
 * Adds a car for a user through the AddCar endpoint, posting the car description and user id given
 * to setCarParams.
 */
package com.bralevex.sdk.request.json.c;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddCarRequest extends JSONRequest implements IStrutsAction{
	
	private String carInfo = "";
	private String userId = "";
	public AddCarRequest(IHttpListener queueItemListener) {
		super(queueItemListener);
	}
	
	/**
	 * carInfo is posted as one opaque string, so the caller must prepare any structure inside it.
	 * Both values stay empty strings until this runs.
	 */
	public void setCarParams(String carInfo,String userId){
		this.carInfo = carInfo;
		this.userId = userId;
	}
	@Override
	public String getPrefix() {
		return "http://slb1.mobserv.example/DeviceServ/MobServ.svc/AddCar";
	}

	@Override
	public String getAction() {
		return "";
	}
	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postParams = new ArrayList<NameValuePair>();

		postParams.add(new OuyangNameValuePair("CAR_INFO", carInfo));
		postParams.add(new OuyangNameValuePair("USER_ID", userId));
		return postParams;
	}
	
}
