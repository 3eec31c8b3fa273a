package com.bralevex.sdk.request.json.device;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/** One page of the yellow-page companies whose name holds KEY. */
public class PageListRequest extends JSONRequest implements IStrutsAction {
	private String pageIndex = "";
	private String pageSize = "";
	private String type = "";
	private String key = "";

	public PageListRequest(IHttpListener listener) {
		super(listener);
	}

	public void setParams(String pageIndex, String pageSize, String type, String key) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.type = type;
		this.key = key;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.mobserv.example" + "/DeviceServ/MobServ.svc/GetPageList";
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
		data.add(new OuyangNameValuePair("TYPE", type));
		data.add(new OuyangNameValuePair("KEY", key));
		return data;
	}
}
