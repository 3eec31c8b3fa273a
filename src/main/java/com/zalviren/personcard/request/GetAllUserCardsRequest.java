/*
 * Builds the POST parameters for the GetAllUserCards endpoint: a page index, a page size and a
 * search key, each passed as a string. Unlike the other card requests, it sends no user GUID or
 * app id. Defaults are empty strings, so without setArguments all three keys are still posted with
 * empty values.
 */
package com.zalviren.personcard.request;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetAllUserCardsRequest extends JSONRequest implements IStrutsAction {
	
	public GetAllUserCardsRequest(IHttpListener mIHttpListener) {
		super(mIHttpListener);
	}
	
	private String pageIndex = "";
	private String pageSize = "";
	private String searchKey = "";
	
	/**
	 * Arguments are strings, not numbers; for example setArguments("1", "20", "") posts
	 * PAGE_INDEX=1, PAGE_SIZE=20 and an empty SEARCH_KEY, with no conversion or range check here.
	 */
	public void setArguments(
			String pageIndex,
			String pageSize,
			String searchKey
	) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.searchKey = searchKey;
	}

	@Override
	public String getPrefix() {
		return "http://cards.example/DeviceServ/MobServ.svc/GetAllUserCards";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new OuyangNameValuePair("PAGE_INDEX", pageIndex));
		nvps.add(new OuyangNameValuePair("PAGE_SIZE", pageSize));
		nvps.add(new OuyangNameValuePair("SEARCH_KEY", searchKey));
		return nvps;
	}
}
