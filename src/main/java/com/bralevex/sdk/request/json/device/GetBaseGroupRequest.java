/*
 * Builds the POST body for a paged group lookup, at a fixed endpoint address. Six caller values
 * are set through setQueryParams: page index, page size, user id, parent group code, app id and
 * search key. getPostParams sends those six and then adds a device code from Utility and a phone
 * value from MyApplication, both read at call time. Paging values are strings passed through
 * untouched; for example, "1" and "20" go out as PAGE_INDEX=1 and PAGE_SIZE=20, with no numeric
 * check.
 */
package com.bralevex.sdk.request.json.device;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;
import com.bralevex.sdk.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 根据群CODE ，获取群信息
 */

public class GetBaseGroupRequest extends JSONRequest implements IStrutsAction {
	private String userId = "";
	/**
	 * Kept as a String, so any text, including a non-number, is forwarded as PAGE_INDEX.
	 */
	private String pageIndex = "";
	private String pageSize = "";
	private String parentGroupCode = "";
	private String appId = "";
	private String searchKey = "";

	public GetBaseGroupRequest(IHttpListener listener) {
		super(listener);
	}

	/**
	 * 查找群服务
	 * 
	 * @param pageIndex
	 * @param pageSize
	 * @param userId
	 * @param parentGroupCode
	 * @param appId
	 * @param searchKey
	 */
	public void setQueryParams(String pageIndex, String pageSize, String userId, String parentGroupCode, String appId,
			String searchKey) {

		// Stores all six values; the setter's order (pageIndex, pageSize, userId, parentGroupCode,
		// appId, searchKey) differs from the field declaration order.
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.parentGroupCode = parentGroupCode;
		this.userId =userId;
		this.appId = appId;
		this.searchKey = searchKey;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.service.example/DeviceServ/MobServ.svc/GetBaseGroup";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("PAGE_INDEX", pageIndex));
		params.add(new OuyangNameValuePair("PAGE_SIZE", pageSize));
		params.add(new OuyangNameValuePair("USER_ID", userId));
		params.add(new OuyangNameValuePair("PARENT_GROUP_CODE", parentGroupCode));
		params.add(new OuyangNameValuePair("APP_ID", appId));
		params.add(new OuyangNameValuePair("SEARCHKEY", searchKey));
		// Calls Utility.getDeviceCode() twice; when the first call returns null, the udid pair
		// carries an empty string instead.
		params.add(new OuyangNameValuePair("udid", Utility.getDeviceCode() == null ? "" : Utility.getDeviceCode()));
		// PHONE is taken from MyApplication.getPHONE() as returned, with no null substitution
		// here.
		params.add(new OuyangNameValuePair("PHONE", MyApplication.getPHONE() ));
		
		return params;
	}

}
