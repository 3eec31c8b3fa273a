/*
 * Builds the form parameters for posting a comment on a notice to the AddNoticeComment endpoint. A
 * caller constructs the request with a listener and fills all seven values through one setter. The
 * base request then reads getPrefix and getPostParams, and the fields the setter writes are the
 * only link between them.
 */
package com.bralevex.sdk.request.json.a;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddNoticeCommentRequest extends JSONRequest implements IStrutsAction{
	
	/**
	 * Every field starts as an empty string, so a request sent before the setter runs posts seven
	 * keys with empty values rather than leaving any key out.
	 */
	private String context = "";
	private String noticeId = "";
	private String userId = "";
	private String commentStar = "";
	private String entityType = "";
	private String contextType = "";
	private String length = "";
	public AddNoticeCommentRequest(IHttpListener queueItemListener) {
		super(queueItemListener);
	}
	
	/**
	 * Argument order differs from post order: contextType is the second argument here but is
	 * posted sixth, so callers must follow this signature and not the key order.
	 */
	public void setNoticeCommentAddParams(String context,String contextType,String noticeId,String userId,String commentStar,String entityType,String length){
		this.context = context;
		this.noticeId = noticeId;
		this.userId =userId;
		this.commentStar = commentStar;
		this.entityType = entityType;
		this.contextType = contextType;
		this.length = length;
	}
	@Override
	public String getPrefix() {
		return "http://slb1.mobserv.example/DeviceServ/MobServ.svc/AddNoticeComment";
	}

	@Override
	public String getAction() {
		return "";
	}
	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> postParams = new ArrayList<NameValuePair>();

		postParams.add(new OuyangNameValuePair("CONTEXT", context));
		postParams.add(new OuyangNameValuePair("NOTICE_ID", noticeId));
		postParams.add(new OuyangNameValuePair("USER_ID", userId));
		postParams.add(new OuyangNameValuePair("CONMENT_STAR",commentStar));
		postParams.add(new OuyangNameValuePair("ENTITY_TYPE", entityType));
		postParams.add(new OuyangNameValuePair("CONTEXT_TYPE", contextType));
		postParams.add(new OuyangNameValuePair("LENGTH", length));
		return postParams;
	}
	
}
