/*
 * Describes a paged JSON POST for the news history list: setPage stores the page values, and
 * getPostParams adds the device GUID and the application id, both read from MyApplication each
 * time the pairs are built.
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

public class NewsHistoryRequest extends JSONRequest implements IStrutsAction {

	/**
	 * Both stay null until setPage is called and are posted exactly as given, with no range check;
	 * NewsHistoryActivity passes them as decimal strings such as "1" and "10".
	 */
	private String pageIndex;
	private String pageSize;

	public NewsHistoryRequest(IHttpListener listener) {
		super(listener);
	}

	public void setPage(String pageIndex,String pageSize) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
	}

	@Override
	public String getPrefix() {
		return "http://api.newsservice.example/DeviceServ/MobServ.svc/GetNewsHistoryList";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("GUID", MyApplication.getGUID()));
		params.add(new OuyangNameValuePair("PAGE_INDEX",pageIndex));
		params.add(new OuyangNameValuePair("PAGE_SIZE",pageSize));
		params.add(new OuyangNameValuePair("APP_ID",MyApplication
				.getInstance().mAppID));
		return params;
	}

}
