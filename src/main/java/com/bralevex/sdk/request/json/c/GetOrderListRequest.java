/*
 * Fetches one page of a user's orders from the GetOrderList endpoint, using the page index, page
 * size and user id supplied by the caller.
 */
package com.bralevex.sdk.request.json.c;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetOrderListRequest extends JSONRequest implements IStrutsAction {

	private String pageIndex = "";
	private String pageSize = "";
	private String userId = "";

	public GetOrderListRequest(IHttpListener queueItemListener) {
		super(queueItemListener);
	}

	/**
	 * Values are stored as given, with no parsing, no range check and no default beyond the
	 * initial empty strings.
	 */
	public void setOrderListParams(String pageIndex, String pageSize, String userId) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.userId = userId;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.mobserv.example/DeviceServ/MobServ.svc/GetOrderList";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// Each call returns a new list in the fixed order PAGE_INDEX, PAGE_SIZE, USER_ID, so
		// changing it does not affect later calls.
		List<NameValuePair> postParams = new ArrayList<NameValuePair>();

		postParams.add(new OuyangNameValuePair("PAGE_INDEX", pageIndex));
		postParams.add(new OuyangNameValuePair("PAGE_SIZE", pageSize));
		postParams.add(new OuyangNameValuePair("USER_ID", userId));
		return postParams;
	}
}
