/*
 * Registers a new user with the AddRegisterUser endpoint. One setter fills seven caller-supplied
 * values, and getPostParams posts them along with the application's app id and a fixed device
 * type, giving nine parameters in all.
 */
package com.bralevex.sdk.request.json.b;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddRegisterUserRequest extends JSONRequest implements IStrutsAction{
	
	/**
	 * All fields start as empty strings and keep that value until the setter runs.
	 */
	private String phone = "";
	private String pageId = "";
	private String nickName="";
	private String udid = "";
	private String password = "";
	private String pushId = "";
	private String channelId = "";

	public AddRegisterUserRequest(IHttpListener queueItemListener) {
		super(queueItemListener);
	}
	
	/**
	 * Argument order is not declaration order: password comes before udid here, while udid is
	 * declared first. Callers must follow this signature.
	 */
	public void setRegisterUserParams(String phone,String pageId,String nickName,String password,String udid,String pushId,String channelId){
		this.phone = phone;
		this.pageId = pageId;
		this.nickName = nickName;
		this.password = password;
		this.udid = udid;
		this.pushId = pushId;
		this.channelId = channelId;
	}
	@Override
	public String getPrefix() {
		return "http://slb1.mobserv.example/DeviceServ/MobServ.svc/AddRegisterUser";
	}

	@Override
	public String getAction() {
		return "";
	}
	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postParams = new ArrayList<NameValuePair>();

		postParams.add(new OuyangNameValuePair("PHONE", phone));
		postParams.add(new OuyangNameValuePair("PAGE_ID", pageId));
		postParams.add(new OuyangNameValuePair("NICK_NAME", nickName));
		postParams.add(new OuyangNameValuePair("PASSWORD", password));
		postParams.add(new OuyangNameValuePair("UDID", udid));
		postParams.add(new OuyangNameValuePair("PUSH_ID", pushId));
		// The app id is read from the singleton when the list is built, so getInstance() must
		// return a non-null instance by then.
		postParams.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
		// DEVICE_TYPE is the fixed string "3" for every request from this class, and no setter
		// changes it.
		postParams.add(new OuyangNameValuePair("DEVICE_TYPE", "3"));
		postParams.add(new OuyangNameValuePair("CHANNEL_ID", channelId));
		return postParams;
	}
	
}
