package com.zalviren.personcard.request;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Asks a card's owner for access to the card. The server leaves the request, with its message id,
 * in the owner's message centre.
 */
public class PersonCardInfoRequest extends JSONRequest implements IStrutsAction {

	public PersonCardInfoRequest(IHttpListener mIHttpListener) {
		super(mIHttpListener);
	}

	public void setArguments(
			String userGuid,
			String cardId,
			String cardType,
			String appId,
			String orgId,
			String authInfo,
			String msgId
	){
		this.userGuid = userGuid;
		this.cardId = cardId;
		this.cardType = cardType;
		this.appId = appId;
		this.orgId = orgId;
		this.authInfo = authInfo;
		this.msgId = msgId;
	}

	private String userGuid = "";
	private String cardId = "";
	private String cardType = "";
	private String appId = "";
	private String orgId = "";
	private String authInfo = "";
	private String msgId = "";

	@Override
	public String getPrefix() {
		return "http://cards.example/DeviceServ/MobServ.svc/AskForUserCard";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new OuyangNameValuePair("USER_GUID", userGuid));
		nvps.add(new OuyangNameValuePair("CARD_ID", cardId));
		nvps.add(new OuyangNameValuePair("CARD_TYPE", cardType));
		nvps.add(new OuyangNameValuePair("APP_ID", appId));
		nvps.add(new OuyangNameValuePair("ORG_ID", orgId));
		nvps.add(new OuyangNameValuePair("AUTH_INFO", authInfo));
		nvps.add(new OuyangNameValuePair("MSG_ID", msgId));
		return nvps;
	}
}
