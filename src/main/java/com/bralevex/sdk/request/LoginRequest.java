/*
 * Carries login data to the login endpoint. setLoginParams stores phone, udid, password, pushId
 * and channelId. getPostParams turns them into form pairs, adding the app ID from the
 * MyApplication singleton and a fixed device type. getPrefix supplies the endpoint URL, and
 * getAction returns an empty string.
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

public class LoginRequest extends JSONRequest implements IStrutsAction{
	/**
	 * Each field starts as an empty string, so an unset value is still sent under its key with an
	 * empty value.
	 */
	private String phone = "";
	private String udid = "";
	private String password = "";
	private String pushId = "";
	private String channelId = "";
	
	public LoginRequest(IHttpListener listener) {
		super(listener);
	}
	
	/**
	 * 用户登录接口的请求参数设定
	 */
	public void setLoginParams(String phone,String udid,String password,String pushId,String channelId) {
		this.phone = phone;
		this.udid = udid;
		this.password = password;
		this.pushId = pushId;
		this.channelId = channelId;
	}
	
	@Override
	public String getPrefix() {
	    return "http://api.service.example/DeviceServ/MobServ.svc/Login";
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
	    params.add(new OuyangNameValuePair("PASSWORD", password));
	    params.add(new OuyangNameValuePair("PUSH_ID", pushId));
	    
		// The app ID is fetched from the singleton when the list is built.
		params.add(new OuyangNameValuePair("APP_ID", MyApplication
				.getInstance().mAppID));
	    // DEVICE_TYPE is always the literal "3" for this client.
	    params.add(new OuyangNameValuePair("DEVICE_TYPE", "3"));
	    params.add(new OuyangNameValuePair("CHANNEL_ID", channelId));
	    
	    return params;
    }

}
