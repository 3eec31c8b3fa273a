/*
 * Forwards a notice to contacts through the MessageForward endpoint. The setter stores the
 * contacts, the user id and the notice id, and the post list adds the application's app id, read
 * when the list is built.
 */
package com.bralevex.sdk.request.json.a;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class MessageForwardRequest extends JSONRequest implements IStrutsAction {

	private String contacts = "";
	private String userId = "";
	private String noticeId = "";
	private String extra="";

	public MessageForwardRequest(IHttpListener queueItemListener) {
		super(queueItemListener);
	}

	/**
	 * contacts is a single string posted as-is, so any separator between several contacts must
	 * already be inside it.
	 */
	public void setMessageForwardParams(String contacts, String userId, String noticeId, String extra) {
		this.contacts = contacts;
		this.userId = userId;
		this.noticeId = noticeId;
		this.extra=extra;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.mobserv.example/DeviceServ/MobServ.svc/MessageForward";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postParams = new ArrayList<NameValuePair>();

		postParams.add(new OuyangNameValuePair("CONTACTS", contacts));
		postParams.add(new OuyangNameValuePair("USER_ID", userId));
		// The app id comes from the MyApplication singleton, not from the setter, and is posted
		// between USER_ID and NOTICE_ID.
		postParams.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
		postParams.add(new OuyangNameValuePair("NOTICE_ID", noticeId));
		return postParams;
	}
}
