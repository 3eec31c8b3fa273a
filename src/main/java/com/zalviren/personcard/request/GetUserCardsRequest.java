/*
 * Builds the POST parameters for the GetUserCards endpoint: a page index and page size from
 * setArguments, plus the signed-in user's GUID and the app id from MyApplication. Paging fields
 * default to empty strings, so they are posted empty if setArguments is skipped.
 */
package com.zalviren.personcard.request;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetUserCardsRequest extends JSONRequest implements IStrutsAction {

	public GetUserCardsRequest(IHttpListener mIHttpListener) {
		super(mIHttpListener);
	}
	
	public void setArguments(
			String pageIndex,
			String pageSize
	){
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
	}
	
	private String pageIndex = "";
	private String pageSize = "";

	@Override
	public String getPrefix() {
		return "http://cards.example/DeviceServ/MobServ.svc/GetUserCards";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// The user GUID and app id are read from MyApplication each time this list is built, not
		// captured in setArguments.
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new OuyangNameValuePair("PAGE_INDEX", pageIndex));
		nvps.add(new OuyangNameValuePair("PAGE_SIZE", pageSize));
		nvps.add(new OuyangNameValuePair("USER_GUID", MyApplication.getGUID()));
		nvps.add(new OuyangNameValuePair("APP_ID",MyApplication.getInstance().mAppID));
		return nvps;
	}
}
