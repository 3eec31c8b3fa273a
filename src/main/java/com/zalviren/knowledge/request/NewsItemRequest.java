/*
 * Describes a JSON POST request to the news-item endpoint. getPrefix supplies the full address and
 * getAction adds nothing to it. getPostParams sends the application id and user GUID from the
 * shared application object, plus a TYPE value that is always empty.
 */
package com.zalviren.knowledge.request;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class NewsItemRequest extends JSONRequest implements IStrutsAction{

	public NewsItemRequest(IHttpListener iAlertDialog) {
		super(iAlertDialog);
	}

	@Override
	public String getPrefix() {
		return "http://mobile-api.example/DeviceServ/MobServ.svc/GetNewsItem";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Both ids are read each time the parameters are built, so they reflect whatever the
		// application object holds at that moment.
		params.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
		params.add(new OuyangNameValuePair("USER_GUID", MyApplication.getGUID()));
		params.add(new OuyangNameValuePair("TYPE", ""));
		return params;
	}

}
