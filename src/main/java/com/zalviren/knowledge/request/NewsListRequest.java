/*
 * Describes a JSON POST request for one page of news in a chosen category. Callers set the
 * category id, page index and page size through setParams before the request is sent; if they
 * don't, each is sent as an empty string. getPostParams combines these with the application id and
 * user GUID, read from the shared application object each time it runs.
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

public class NewsListRequest extends JSONRequest implements IStrutsAction{

	private String newsItemId = "";
	private String pageIndex = "";
	private String pageSize = "";
	
	public NewsListRequest(IHttpListener iAlertDialog) {
		super(iAlertDialog);
	}
	/**
	 * Values are stored as strings and sent unchanged, with no parsing or range check; null
	 * arguments are not replaced with empty strings.
	 */
	public void setParams(String newsItemId,String pageIndex,String pageSize){
		this.newsItemId = newsItemId;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
	}
	@Override
	public String getPrefix() {
		return "http://mobile-api.example/DeviceServ/MobServ.svc/GetNewsLists";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("NewsItem_Id", this.newsItemId));
		params.add(new OuyangNameValuePair("PageIndex", this.pageIndex));
		params.add(new OuyangNameValuePair("PageSize", this.pageSize));
		params.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
		params.add(new OuyangNameValuePair("USER_GUID", MyApplication.getGUID()));
		return params;
	}

}
