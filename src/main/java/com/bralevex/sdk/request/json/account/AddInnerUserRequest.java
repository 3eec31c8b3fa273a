/*
 * Builds the form fields for the AddInnerUser call. A caller creates the request with a listener,
 * fills its fields through setParams, and getPostParams turns them into an ordered list of
 * name/value pairs. getPrefix holds the whole endpoint address while getAction stays empty. The
 * app ID is read from the MyApplication singleton when the list is built rather than stored in a
 * field.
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

public class AddInnerUserRequest extends JSONRequest implements IStrutsAction {
	/**
	 * Every field starts as an empty string, so calling getPostParams before setParams posts empty
	 * values instead of nulls.
	 */
	private String impData = "";
	private String phone = "";
	private String udid = "";
	private String password = "";
	private String pushId = "";
	private String channelId = "";
	private String validCode = "";

	public AddInnerUserRequest(IHttpListener listener) {
		super(listener);
	}

	/**
	 * Argument order differs from the posted order: password comes before udid here, and since all
	 * are strings a swap is not caught by the compiler.
	 */
	public void setParams(String impData, String phone, String password,
			String udid, String pushId, String channelId, String validCode) {
		this.impData = impData;
		this.phone = phone;
		this.password = password;
		this.udid = udid;
		this.pushId = pushId;
		this.channelId = channelId;
		this.validCode = validCode;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.mobserv.example"
				+ "/DeviceServ/MobServ.svc/AddInnerUser";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> data = new ArrayList<NameValuePair>();
		data.add(new OuyangNameValuePair("ImpData", impData));
		data.add(new OuyangNameValuePair("PHONE", phone));
		data.add(new OuyangNameValuePair("PASSWORD", password));
		data.add(new OuyangNameValuePair("UDID", udid));
		data.add(new OuyangNameValuePair("PUSH_ID", pushId));
		// Read from MyApplication each time the list is built, so it reflects what the application
		// holds at that moment.
		data.add(new OuyangNameValuePair("APP_ID",
				MyApplication.getInstance().mAppID));
		data.add(new OuyangNameValuePair("DEVICE_TYPE", "3"));
		data.add(new OuyangNameValuePair("CHANNEL_ID", channelId));
		data.add(new OuyangNameValuePair("VALIDCODE", validCode));
		// Runs over every pair after the list is complete, so all nine fields are printed each
		// time getPostParams is called.
		for (int i = 0; i < data.size(); i++) {
			// the password value is masked in the output
			System.out.println(data.get(i).getName() + " "
					+ ("PASSWORD".equals(data.get(i).getName()) ? "***"
							: data.get(i).getValue()));
		}
		return data;
	}
}
