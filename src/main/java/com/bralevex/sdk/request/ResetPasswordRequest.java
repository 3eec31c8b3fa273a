/*
 * Sends the phone and udid stored by setPhoneAndUdid, plus the app ID from MyApplication, to the
 * reset-password endpoint given by getPrefix. getAction adds an empty string.
 */
package com.bralevex.sdk.request;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ResetPasswordRequest extends JSONRequest implements IStrutsAction{
	/**
	 * Both start empty, so a call made before setPhoneAndUdid still yields a three-pair list with
	 * empty values.
	 */
	private String phone = "";
	private String udid = "";
	
	public ResetPasswordRequest(IHttpListener listener) {
		super(listener);
	}
	
	@Override
	public String getPrefix() {
	    return "http://api.service.example/DeviceServ/MobServ.svc/ResetPassword";
	}
	
	/**
	 * 重设密码接口的请求参数设定
	 */
	public void setPhoneAndUdid(String phone,String udid) {
		this.phone = phone;
		this.udid = udid;
	}

	@Override
	public String getAction() {
        StringBuffer url = new StringBuffer();

        return url.toString();
    }
	
	@Override
    public List<NameValuePair> getPostParams() {
		
		List<NameValuePair> params = new ArrayList<NameValuePair>();
	    params.add(new OuyangNameValuePair("PHONE", phone));
	    params.add(new OuyangNameValuePair("UDID", udid));
	    
		// The app ID is looked up on the singleton each time the list is built.
		params.add(new OuyangNameValuePair("APP_ID", MyApplication
				.getInstance().mAppID));

	    return params;
    }

}
