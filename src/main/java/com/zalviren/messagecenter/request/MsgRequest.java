package com.zalviren.messagecenter.request;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * One message-centre call; the call name ends the URL and the form is set per post.
 */
public class MsgRequest extends JSONRequest implements IStrutsAction {
	private final String call;
	private List<NameValuePair> params = new ArrayList<NameValuePair>();

	public MsgRequest(IHttpListener httpListener, String call) {
		super(httpListener);
		this.call = call;
	}

	/** Names and values in turn, e.g. "GUID", guid, "ROWID", rowId. */
	public void setParams(String... namesAndValues) {
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
			list.add(new OuyangNameValuePair(namesAndValues[i], namesAndValues[i + 1]));
		}
		params = list;
	}

	@Override
	public String getPrefix() {
		return "http://server.example/DeviceServ/MobServ.svc/" + call;
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		return params;
	}
}
