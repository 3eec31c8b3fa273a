/*
 * Reports a work-time operation: setWorkTime stores a working id, time, type, position and
 * address, and getPostParams returns them as five named parameters. getPrefix supplies the fixed
 * DoWorkTime address and getAction an empty string; fields left unset go out as empty strings.
 */
package com.bralevex.sdk.request.json.mobserv;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class DoWorkTimeRequest extends JSONRequest implements IStrutsAction{
	private String workingId = "";
	private String operationTime = "";
	private String operationType = "";
	private String position = "";
	private String address = "";

	public DoWorkTimeRequest(IHttpListener listener) {
		super(listener);
	}
	
	/**
	 * The fourth argument is the position and the fifth the address, while getPostParams emits
	 * ADDRESS before POSITION. Callers must follow this argument order, not the key order.
	 */
	public void setWorkTime(String id, String time, String type, String pos, String add){
		workingId = id;
		operationTime = time;
		operationType = type;
		address = add;
		position = pos;
	}

	@Override
	public String getPrefix() {
		return "http://api.example/DeviceServ/MobServ.svc/DoWorkTime";
	}

	@Override
	public String getAction() {
		StringBuilder url = new StringBuilder();
		url.append("");
		return url.toString();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new OuyangNameValuePair("WORKING_ID", workingId));
		nameValuePairs.add(new OuyangNameValuePair("OPERATION_TIME", operationTime));
		nameValuePairs.add(new OuyangNameValuePair("OPERATION_TYPE", operationType));
		nameValuePairs.add(new OuyangNameValuePair("ADDRESS", address));
        nameValuePairs.add(new OuyangNameValuePair("POSITION", position));
		return nameValuePairs;
	}

}
