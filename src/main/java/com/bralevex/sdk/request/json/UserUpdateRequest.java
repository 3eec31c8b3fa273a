package com.bralevex.sdk.request.json;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Sets a new password with the SMS code that ResetPassword sent to the phone.
 */
public class UserUpdateRequest extends JSONRequest implements IStrutsAction {
	private String phone = "";
	private String validCode = "";
	private String password = "";
	private String udid = "";

	public UserUpdateRequest(IHttpListener listener) {
		super(listener);
	}

	public void setUpdateParams(String phone, String validCode, String password, String udid) {
		this.phone = phone;
		this.validCode = validCode;
		this.password = password;
		this.udid = udid;
	}

	@Override
	public String getPrefix() {
		return "http://api.service.example/DeviceServ/MobServ.svc/UpdateUserPassword";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("PHONE", phone));
		params.add(new OuyangNameValuePair("VALIDCODE", validCode));
		params.add(new OuyangNameValuePair("PASSWORD", password));
		params.add(new OuyangNameValuePair("UDID", udid));
		params.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
		return params;
	}
}
