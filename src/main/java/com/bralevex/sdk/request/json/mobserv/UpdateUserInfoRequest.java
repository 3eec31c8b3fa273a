/*
 * Builds the POST body for updating a user's profile: photo name, gender and nickname come from
 * the caller through setUserInfo. The user id and app id come from MyApplication when
 * getPostParams runs, so the update targets whatever user id the application holds at that moment.
 */
package com.bralevex.sdk.request.json.mobserv;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class UpdateUserInfoRequest extends JSONRequest implements IStrutsAction {

	/**
	 * Defaults to 1, so without setUserInfo the body carries GENDER=1 alongside empty photo and
	 * nickname values.
	 */
	private int gender = 1;
	private String photoName = "";
	private String nickName = "";

	public UpdateUserInfoRequest(IHttpListener listener) {
		super(listener);
	}
	/**
	 * 更新用户信息
	 * 
	 * @param photoName
	 *            头像名称
	 * @param gender
	 *            性别
	 * @param nickName
	 *            昵称
	 */
	public void setUserInfo(String photoName, int gender, String nickName) {
		this.gender = gender;
		this.photoName = photoName;
		this.nickName = nickName;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.service.example/DeviceServ/MobServ.svc/UpdateUserInfo";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("PHOTO_NAME", photoName));
		// Turns the int into text by string concatenation; for example, a gender of 2 becomes "2",
		// and a negative value keeps its minus sign.
		params.add(new OuyangNameValuePair("GENDER", gender + ""));
		params.add(new OuyangNameValuePair("NICK_NAME", nickName));
		// USER_ID comes from MyApplication.getUseID(), not from a caller-supplied value.
		params.add(new OuyangNameValuePair("USER_ID", MyApplication.getUseID()));
		params.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
		return params;
	}

}
