/*
 * Collects a contact's name, phone and user id through setContact and returns them as three named
 * post parameters from getPostParams. getPrefix supplies a fixed service address, and getAction
 * always returns an empty string. Every field starts as an empty string, so a request built before
 * setContact carries three empty values instead of nulls.
 */
package com.bralevex.sdk.request.json.mobserv;

import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddEmergencyContactRequest extends JSONRequest implements IStrutsAction{
	private String contactName = "";
	private String userId = "";
	private String phone = "";

	public AddEmergencyContactRequest(IHttpListener listener){
		super(listener);
	}

    /**
     * Arguments are positional as name, phone, id; the third one is stored as userId and sent last
     * as USER_ID.
     */
    public void setContact(String name , String phone, String id){
    	contactName = name;
    	this.phone = phone;
    	userId = id;
    }
    
	@Override
	public String getPrefix() {
		return "http://api.example/DeviceServ/MobServ.svc/AddEmergencyContact";
	}

	@Override
	public String getAction() {
		StringBuilder url = new StringBuilder();
		url.append("");
		return url.toString();
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// A new list is built on every call, so it always reflects the values stored by the latest
		// setContact.
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new OuyangNameValuePair("CN_NAME", contactName));
		nameValuePairs.add(new OuyangNameValuePair("PHONE", phone));
		nameValuePairs.add(new OuyangNameValuePair("USER_ID", userId));
		return nameValuePairs;
	}
}
