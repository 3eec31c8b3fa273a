/*
 * Builds the request for the app-configuration endpoint. The caller stores the host and app
 * version codes and a package code with setAppConfigParams. getPostParams later turns them into
 * name/value pairs, adding the app ID from the MyApplication singleton and a fixed data type.
 * getPrefix names the endpoint, and getAction returns an empty string.
 */
package com.bralevex.sdk.request;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AppConfigRequest extends JSONRequest implements IStrutsAction{
	/**
	 * Empty-string defaults mean every key is still sent, with an empty value, if
	 * setAppConfigParams was never called.
	 */
	private String versionCodeApp = "";
	private String versionCodeHost = "";
	private String packageCode = "";
	
	public AppConfigRequest(IHttpListener listener) {
		super(listener);
	}
	
	/**
	 * App配置信息接口的请求参数设定
	 */
	public void setAppConfigParams(String versionCodeApp,String versionCodeHost,String packageCode) {
		this.versionCodeApp = versionCodeApp;
		this.versionCodeHost = versionCodeHost;
		this.packageCode = packageCode;
	}
	
	@Override
	public String getPrefix() {
	    return "http://api.service.example/DeviceServ/MobServ.svc/GetAppConfig";
	}
	
	@Override
	public String getAction() {
        StringBuffer url = new StringBuffer();
        
        return url.toString();
    }
	
	@Override
    public List<NameValuePair> getPostParams() {
		
		List<NameValuePair> params = new ArrayList<NameValuePair>();
	    params.add(new OuyangNameValuePair("VERSIONCODE_HOST", versionCodeHost));
	    params.add(new OuyangNameValuePair("VERSIONCODE_APP", versionCodeApp));
	    
		// The app ID is read from the singleton each time the list is built, so it reflects the
		// value held when the request is sent, not when it was created.
		params.add(new OuyangNameValuePair("APP_ID", MyApplication
				.getInstance().mAppID));
	    params.add(new OuyangNameValuePair("DATA_TYPE", "android"));
	    params.add(new OuyangNameValuePair("PACKAGECODE", packageCode));
	    
	    return params;
    }

}
