/*
 * Builds a paged, searchable POST request for the GetAllCorpCards endpoint. setPagingParams
 * overwrites the three fields, and getPostParams sends them as PAGE_INDEX, PAGE_SIZE and
 * SEARCH_KEY, with no user GUID added.
 */
package com.zalviren.businesscard.corp;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetAllCorpCardsRequest extends JSONRequest implements IStrutsAction {
	
	
	/**
	 * The fields start as empty strings, so a request built without setPagingParams sends empty
	 * values rather than null.
	 */
	private String pageIndex = "";
	private String pageSize = ""  ;
	private String searchKey = ""  ;
	


	public GetAllCorpCardsRequest(IHttpListener httpListener) {
		super(httpListener);
	}

	/**
	 * Index and size are passed through as strings with no range check. A null argument replaces
	 * the empty-string default.
	 */
	public void setPagingParams(String pageIndex, String pageSize ,String searchKey )
	{
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.searchKey = searchKey;
		
	}
	@Override
	public String getPrefix() {
		return "http://api.cardservice.example/DeviceServ/MobServ.svc/GetAllCorpCards";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("PAGE_INDEX",this.pageIndex ));
		params.add(new OuyangNameValuePair("PAGE_SIZE",this.pageSize )); 
		params.add(new OuyangNameValuePair("SEARCH_KEY",this.searchKey ));
		return params;
	}


	

}
