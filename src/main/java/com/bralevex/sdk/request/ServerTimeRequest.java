package com.bralevex.sdk.request;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 服务器时间接口: data is the server's time as "yyyy-MM-dd HH:mm:ss".
 */
public class ServerTimeRequest extends JSONRequest implements IStrutsAction{

	public ServerTimeRequest(IHttpListener listener) {
		super(listener);
	}

	@Override
	public String getPrefix() {
	    return "http://api.service.example/DeviceServ/MobServ.svc/GetServerTime";
	}

	@Override
	public String getAction() {
        return "";
    }

	@Override
    public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("APP_ID", MyApplication
				.getInstance().mAppID));
	    return params;
    }

}
