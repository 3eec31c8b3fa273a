/*
 * Describes the JSON POST that syncs the news list: setParams stores the first-start flag, and
 * getPostParams sends it with the device GUID, the application id and a fixed "Android" app type.
 * The base JSONRequest uses getPrefix as the whole endpoint, because getAction is empty.
 */
package com.zalviren.information.c;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class NewsListRequest extends JSONRequest implements IStrutsAction {

	private String pageIndex = "";
	/**
	 * Defaults to "0", so a request sent without setParams posts ISFIRSTSTART as "0".
	 */
	private String isFirstStart = "0";
	public NewsListRequest(IHttpListener listener) {
		super(listener);
	}

	/**
	 * Stores the page index and the first-start flag.
	 */
	public void setParams(String pageIndex,String isFirstStart) {
		this.pageIndex = pageIndex;
		this.isFirstStart = isFirstStart;
	}

	@Override
	public String getPrefix() {
		return "http://api.newsservice.example/DeviceServ/MobServ.svc/GetNewsList";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("GUID", MyApplication.getGUID()));
		params.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
		params.add(new OuyangNameValuePair("APP_TYPE", "Android"));
		params.add(new OuyangNameValuePair("ISFIRSTSTART", isFirstStart));
		return params;
	}

}
