/*
 * Builds the POST body for removing a binding between two users, identified by USER_GUID and
 * UP_USER_GUID. The caller supplies only the two GUIDs through setUserGuids. The app id is read
 * from the MyApplication singleton each time the body is built, and both GUIDs are logged first.
 */
package com.bralevex.sdk.request.json.device;

import androidsdk.logger.LogX;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class DeleteBindUserRelationRequest extends JSONRequest implements IStrutsAction {

	/**
	 * Unlike most sibling requests, these fields have no initial value, so without setUserGuids
	 * they stay null and the pairs carry null values.
	 */
	private String userGuid;
	private String upUserGuid;

	public DeleteBindUserRelationRequest(IHttpListener listener) {
		super(listener);
	}

	public void setUserGuids(String userGuid, String upUserGuid) {
		this.userGuid = userGuid;
		this.upUserGuid = upUserGuid;
	}

	@Override
	public String getPrefix() {
		return "http://slb1.service.example/DeviceServ/MobServ.svc/DeleteBindUserRelation";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// Passes both GUIDs to LogX.d every time the body is requested, before the list is built.
		LogX.d("USER_GUID2", this.userGuid);

		LogX.d("UP_USER_GUID2", this.upUserGuid);

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// APP_ID is read from MyApplication.getInstance().mAppID at call time, so it reflects
		// whatever app id the singleton holds then.
		params.add(new OuyangNameValuePair("APP_ID", MyApplication.getInstance().mAppID));
		params.add(new OuyangNameValuePair("USER_GUID", userGuid));
		params.add(new OuyangNameValuePair("UP_USER_GUID", upUserGuid));
		return params;
	}

}
