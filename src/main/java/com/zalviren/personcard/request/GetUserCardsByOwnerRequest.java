/*
 * Builds the POST parameters for the GetUserCardsByOwner endpoint. Two different GUIDs are
 * involved: the userGuid passed to setArguments goes out as USER_GUID, while the signed-in user's
 * GUID from MyApplication goes out as FAVOR_USER_GUID. Paging values are plain strings. All three
 * fields start null until setArguments runs.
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

public class GetUserCardsByOwnerRequest extends JSONRequest implements IStrutsAction{

	public GetUserCardsByOwnerRequest(IHttpListener mIHttpListener) {
		super(mIHttpListener);
	}
	
	/**
	 * userGuid is taken from the caller rather than from MyApplication, so it can name a user
	 * other than the one signed in.
	 */
	public void setArguments(
			String userGuid,
			String pageIndex,
			String pageSize
	){
		this.userGuid = userGuid;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
	}

	private String userGuid;
	private String pageIndex;
	private String pageSize;
	
	@Override
	public String getPrefix() {
		return "http://cards.example/DeviceServ/MobServ.svc/GetUserCardsByOwner";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// Four pairs: owner GUID, page index, page size, then the signed-in user's GUID read at
		// build time.
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new OuyangNameValuePair("USER_GUID", userGuid));
		nvps.add(new OuyangNameValuePair("PAGE_INDEX", pageIndex));
		nvps.add(new OuyangNameValuePair("PAGE_SIZE", pageSize));
		nvps.add(new OuyangNameValuePair("FAVOR_USER_GUID", MyApplication.getGUID()));
		return nvps;
	}
}
