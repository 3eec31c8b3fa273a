/*
 * Builds the POST body for fetching top-level features one page at a time, at a fixed endpoint
 * address. setQueryParams stores page index, page size, app id and type as strings. getPostParams
 * sends them as PAGE_INDEX, PAGE_SIZE, TYPE and AppId, with empty strings for anything unset.
 */
package com.bralevex.sdk.request.json.device;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetTopFeatureRequest extends JSONRequest implements IStrutsAction {
	private String reserved = "";
	private String pageIndex = "";
	private String pageSize = "";
	private String appId = "";
	private String type = "";

	public GetTopFeatureRequest(IHttpListener listener) {
		super(listener);
	}

	/**
	 * 分页获取顶级特征值
	 * 
	 * @param pageIndex
	 * @param pageSize
	 * @param appId
	 * @param type
	 */
	public void setQueryParams(String pageIndex, String pageSize, String appId, String type) {

		// Stores paging values without parsing, so a caller passing "1" and "10" sends exactly
		// PAGE_INDEX=1 and PAGE_SIZE=10; a non-numeric string would be sent as is.
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.appId = appId;
		this.type = type;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.service.example/DeviceServ/MobServ.svc/GetTopFeature";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The body order is PAGE_INDEX, PAGE_SIZE, TYPE, AppId, which differs from the setter
		// order. AppId is mixed case.
		params.add(new OuyangNameValuePair("PAGE_INDEX", pageIndex));
		params.add(new OuyangNameValuePair("PAGE_SIZE", pageSize));
		params.add(new OuyangNameValuePair("TYPE", type));
		params.add(new OuyangNameValuePair("AppId", appId));
		return params;
	}

}
