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
 * 错误报告上传接口: the text of one crash report and the version that wrote it.
 */
public class ErrorReportRequest extends JSONRequest implements IStrutsAction{
	private String report = "";
	private String versionCode = "";

	public ErrorReportRequest(IHttpListener listener) {
		super(listener);
	}

	public void setReportParams(String report, String versionCode) {
		this.report = report;
		this.versionCode = versionCode;
	}

	@Override
	public String getPrefix() {
	    return "http://api.service.example/DeviceServ/MobServ.svc/AddErrorReport";
	}

	@Override
	public String getAction() {
        return "";
    }

	@Override
    public List<NameValuePair> getPostParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("ERROR_INFO", report));
		params.add(new OuyangNameValuePair("VERSIONCODE", versionCode));
		params.add(new OuyangNameValuePair("APP_ID", MyApplication
				.getInstance().mAppID));
		params.add(new OuyangNameValuePair("DEVICE_TYPE", "3"));
	    return params;
    }

}
