/*
 * Describes a JSON POST that fetches one news item: the caller stores the id with setIds, and the
 * base JSONRequest takes the full endpoint from getPrefix and the form pairs from getPostParams
 * when it sends.
 */
package com.zalviren.information.c;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class NewsByIdRequest extends JSONRequest implements IStrutsAction {

	private String tag = "";
    /**
     * Starts empty, so a request sent before setIds posts an empty NEWS_ID.
     */
    private String newsId = "";
    
	public NewsByIdRequest(IHttpListener listener) {
		super(listener);
	}
    
	public void setIds(String id,String tag) {
		this.tag = tag;
        this.newsId = id;
	}

	@Override
	public String getPrefix() {
		return "http://api.newsservice.example/DeviceServ/MobServ.svc/GetNewsById";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("NEWS_ID",newsId));
		return params;
	}

}
