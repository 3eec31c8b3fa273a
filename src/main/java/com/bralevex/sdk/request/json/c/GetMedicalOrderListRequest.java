/*
 * Fetches a page of medical orders from the GetMedicalOrderList endpoint. The paging values, user
 * id and app id all come from the caller through one setter and are posted in that same order.
 */
package com.bralevex.sdk.request.json.c;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetMedicalOrderListRequest extends JSONRequest implements IStrutsAction {

	/**
	 * Field order differs from the setter's argument order, which starts with pageIndex and
	 * pageSize, so callers should follow the setter.
	 */
	private String userId = "";
	private String pageIndex = "";
	private String pageSize = "";
	private String appId = "";

	public GetMedicalOrderListRequest(IHttpListener queueItemListener) {
		super(queueItemListener);
	}

	public void setMedicalOrderListParams(String pageIndex, String pageSize, String userId, String appId) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.userId = userId;
		this.appId = appId;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.mobserv.example/DeviceServ/MobServ.svc/GetMedicalOrderList";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postParams = new ArrayList<NameValuePair>();

		postParams.add(new OuyangNameValuePair("PAGE_INDEX", pageIndex));
		postParams.add(new OuyangNameValuePair("PAGE_SIZE", pageSize));
		postParams.add(new OuyangNameValuePair("USER_ID", userId));
		// The app id posted here is the caller's value and not the one MyApplication holds, so
		// whatever appId the setter received is sent.
		postParams.add(new OuyangNameValuePair("APP_ID", appId));
		return postParams;
	}
}
