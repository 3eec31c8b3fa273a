/*
 * Posts only the current app id, read from MyApplication each time getPostParams runs, to a fixed
 * address. The class holds no fields or setters of its own.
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

public class GetBussnessDataByAppIdRequest extends JSONRequest implements IStrutsAction{

	public GetBussnessDataByAppIdRequest(IHttpListener listener) {
		super(listener);
	}

	@Override
	public String getPrefix() {
		return "http://api.example/DeviceServ/MobServ.svc/GetBussnessDataByAPPID";
	}

	@Override
	public String getAction() {
		// Unlike the other requests here, nothing is appended to the builder; the result is still
		// an empty string.
		StringBuilder url = new StringBuilder();
		return url.toString();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
	    nameValuePairs.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
		return nameValuePairs;
	}

}
