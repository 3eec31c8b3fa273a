/*
 * Builds the form fields for the GetCaptchaCode call from the phone number and device identifier
 * given to setParams. getPostParams adds the application ID from the MyApplication singleton when
 * it runs. getPrefix holds the full endpoint address and getAction is empty.
 */
package com.bralevex.sdk.request.json.account;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class CaptchaRequest extends JSONRequest implements IStrutsAction {

	/**
	 * Both stay empty strings until setParams runs, and are posted that way if it never does.
	 */
	private String phone = "";
	private String udid = "";

	public CaptchaRequest(IHttpListener listener) {
		super(listener);
	}

	@Override
	public String getPrefix() {
		return "http://slb1.mobserv.example"
				+ "/DeviceServ/MobServ.svc/GetCaptchaCode";
	}

	public void setParams(String phone, String udid) {
		this.phone = phone;
		this.udid = udid;
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> data = new ArrayList<NameValuePair>();
		data.add(new OuyangNameValuePair("PHONE", phone));
		data.add(new OuyangNameValuePair("UDID", udid));
		data.add(new OuyangNameValuePair("APP_ID",
				MyApplication.getInstance().mAppID));
		return data;
	}
}
