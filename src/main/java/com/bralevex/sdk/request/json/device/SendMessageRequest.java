/*
 * Builds the form fields for the SendMessage call: setParams takes nine string values and
 * getPostParams posts each under its own key. getPrefix supplies the full endpoint address and
 * getAction is empty. No value is read from application state, so everything, including the app
 * ID, must come from the caller.
 */
package com.bralevex.sdk.request.json.device;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class SendMessageRequest extends JSONRequest implements IStrutsAction {
	private String groupCode = "";
	private String appId = "";
	private String context = "";
	private String contextType = "";
	private String section = "";
	private String sectionName = "";
	private String userId = "";
	/**
	 * Stored and sent as a string exactly as the caller gives it; nothing here derives it from
	 * context.
	 */
	private String length = "";
	private String replyUserId = "";

	public SendMessageRequest(IHttpListener listener) {
		super(listener);
	}

	/**
	 * With nine string parameters the order matters: sectionName and replyUserId come last here,
	 * although SECTION_Name is posted right after SECTION.
	 */
	public void setParams(String context, String contextType, String groupCode,
			String section, String userId, String appId, String length,
			String sectionName, String replyUserId) {
		this.context = context;
		this.contextType = contextType;
		this.groupCode = groupCode;
		this.length = length;
		this.appId = appId;
		this.section = section;
		this.userId = userId;
		this.sectionName = sectionName;
		this.replyUserId = replyUserId;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.mobserv.example" + "/DeviceServ/MobServ.svc/SendMessage";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> data = new ArrayList<NameValuePair>();
		data.add(new OuyangNameValuePair("CONTEXT", context));
		data.add(new OuyangNameValuePair("CONTEXT_TYPE", contextType));
		data.add(new OuyangNameValuePair("GROUP_CODE", groupCode));
		data.add(new OuyangNameValuePair("SECTION", section));
		// Key spelled in mixed case, unlike the other keys in this list.
		data.add(new OuyangNameValuePair("SECTION_Name", sectionName));
		data.add(new OuyangNameValuePair("USER_ID", userId));
		data.add(new OuyangNameValuePair("APP_ID", appId));
		data.add(new OuyangNameValuePair("LENGTH", length));
		data.add(new OuyangNameValuePair("REPLY_USER_ID", replyUserId));
		return data;
	}
}
