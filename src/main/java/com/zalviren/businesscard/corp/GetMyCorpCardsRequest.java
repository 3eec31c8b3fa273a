/*
 * Builds a paged POST request for the GetMyCorpCards endpoint. setPagingParams sets the index and
 * size. getPostParams then adds the app-wide GUID as USER_GUID and the application instance's
 * mAppID as APP_ID, both read when the list is built.
 */
package com.zalviren.businesscard.corp;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetMyCorpCardsRequest extends JSONRequest implements IStrutsAction {
	
	
	/**
	 * Because of the empty-string defaults, an unset page index or size is sent as an empty value,
	 * not null.
	 */
	private String pageIndex = "";
	private String pageSize = ""  ;
	

	public GetMyCorpCardsRequest(IHttpListener httpListener) {
		super(httpListener);
	}

	/**
	 * Takes no search key, unlike the all-cards request, and passes its values through unchecked.
	 */
	public void setPagingParams(String pageIndex, String pageSize)
	{
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
	}
	@Override
	public String getPrefix() {
		return "http://api.cardservice.example/DeviceServ/MobServ.svc/GetMyCorpCards";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("PAGE_INDEX",this.pageIndex ));
		params.add(new OuyangNameValuePair("PAGE_SIZE",this.pageSize )); 
		params.add(new OuyangNameValuePair("USER_GUID", MyApplication.getGUID()));
		params.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
		return params;
	}


	

}
