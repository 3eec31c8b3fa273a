/*
 * Builds the form fields for the GetBaseGroupByParentID call, a paged lookup keyed by a parent
 * group code. setParams stores six caller values, and getPostParams adds two more read at build
 * time: the device code from Utility and the phone number from MyApplication. getPrefix holds the
 * full endpoint address and getAction is empty.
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

public class GroupQueryRequest extends JSONRequest implements IStrutsAction {

	private String userId = "";
	/**
	 * Paging values are kept as strings and posted as given; nothing here checks that they are
	 * numeric.
	 */
	private String pageIndex = "";
	private String pageSize = "";
	private String parentGroupCode = "";
	private String appId = "";
	private String searchKey = "";

	public GroupQueryRequest(IHttpListener listener) {
		super(listener);
	}

	/**
	 * The argument order (page index, page size, user ID, parent group code) differs from the
	 * field declaration order, so positional mistakes compile without error.
	 */
	public void setParams(String pageIndex, String pageSize, String userId,
			String parentGroupCode, String appId, String searchKey) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.parentGroupCode = parentGroupCode;
		this.userId = userId;
		this.appId = appId;
		this.searchKey = searchKey;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.mobserv.example"
				+ "/DeviceServ/MobServ.svc/GetBaseGroupByParentID";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> data = new ArrayList<NameValuePair>();
		data.add(new OuyangNameValuePair("PAGE_INDEX", pageIndex));
		data.add(new OuyangNameValuePair("PAGE_SIZE", pageSize));
		data.add(new OuyangNameValuePair("USER_ID", userId));
		data.add(new OuyangNameValuePair("PARENT_GROUP_CODE", parentGroupCode));
		data.add(new OuyangNameValuePair("APP_ID", appId));
		data.add(new OuyangNameValuePair("SEARCHKEY", searchKey));
		// Utility.getDeviceCode is called twice, and a null result is posted as an empty string.
		// The key is lower-case udid, unlike the upper-case keys around it.
		data.add(new OuyangNameValuePair("udid", Utility.getDeviceCode() == null ? "": Utility.getDeviceCode()));
		// Unlike the device code, the phone number gets no null check here.
		data.add(new OuyangNameValuePair("PHONE", MyApplication.getPHONE()));
		return data;
	}
}
