/*
 * Builds the POST parameters for the ModifyUserCard endpoint from a full set of card fields.
 * Callers pass all seventeen values positionally through setArguments, then the request reads them
 * in getPostParams and adds the signed-in user's GUID from MyApplication. Every field starts null,
 * so setArguments must run before the parameters are built. Each value is sent as given; a field
 * the caller wants left unchanged still has to be passed, because every key is posted every time.
 */
package com.zalviren.personcard.request;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ModifyUserCardRequest extends JSONRequest implements IStrutsAction{

	public ModifyUserCardRequest(IHttpListener mIHttpListener) {
		super(mIHttpListener);
	}
	
	/**
	 * Seventeen String parameters in a fixed order: swapping two adjacent arguments, such as
	 * companyAddress and companyName, still compiles and silently posts each value under the other
	 * key. Check the order against a call site when adding or moving a parameter.
	 */
	public void setArguments(
			String aboutMe,
			String addressPoint,
			String cnName,
			String companyAddress,
			String companyName,
			String duty,
			String email,
			String fax,
			String groupCode,
			String groupName,
			String pageId,
			String phone,
			String photoNames,
			String securitySet,
			String userCardId,
			String tel,
            String ownerName
	){
		this.aboutMe = aboutMe;
		this.addressPoint = addressPoint;
		this.cnName = cnName;
		this.companyAddress = companyAddress;
		this.companyName = companyName;
		this.duty = duty;
		this.email = email;
		this.fax = fax;
		this.groupCode = groupCode;
		this.groupName = groupName;
		this.pageId = pageId;
		this.phone = phone;
		this.photoNames = photoNames;
		this.securitySet = securitySet;
		this.userCardId = userCardId;
		this.tel = tel;
        this.ownerName = ownerName;
	}
	
	private String aboutMe;
	private String addressPoint;
	private String cnName;
	private String companyAddress;
	private String companyName;
	private String duty;
	private String email;
	private String fax;
	private String groupCode;
	private String groupName;
	private String pageId;
	private String phone;
	private String photoNames;
	private String securitySet;
	private String userCardId;
	private String tel;
    private String ownerName;
	
	
	@Override
	public String getPrefix() {
		return "http://cards.example/DeviceServ/MobServ.svc/ModifyUserCard";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		Logger.d("tel", tel);
		System.out.println("tel: " + tel);
		// Eighteen pairs: the seventeen stored fields plus USER_GUID. The key order here differs
		// from the argument order; TEL, for example, comes right after GROUP_CODE.
		List<NameValuePair> nvps = new ArrayList<NameValuePair>();
		nvps.add(new OuyangNameValuePair("ABOUT_ME", aboutMe));
		nvps.add(new OuyangNameValuePair("ADDRESS_POINT", addressPoint));
		nvps.add(new OuyangNameValuePair("CN_NAME", cnName));
		nvps.add(new OuyangNameValuePair("COMPANY_ADDRESS", companyAddress));
		nvps.add(new OuyangNameValuePair("COMPANY_NAME", companyName));
		nvps.add(new OuyangNameValuePair("DUTY", duty));
		nvps.add(new OuyangNameValuePair("EMAIL", email));
		nvps.add(new OuyangNameValuePair("FAX", fax));
		nvps.add(new OuyangNameValuePair("GROUP_CODE", groupCode));
		nvps.add(new OuyangNameValuePair("TEL", tel));
		nvps.add(new OuyangNameValuePair("GROUP_NAME", groupName));
		nvps.add(new OuyangNameValuePair("PAGE_ID", pageId));
		nvps.add(new OuyangNameValuePair("PHONE", phone));
		nvps.add(new OuyangNameValuePair("PHOTO_NAMES", photoNames));
		nvps.add(new OuyangNameValuePair("SECURITY_SET", securitySet));
		nvps.add(new OuyangNameValuePair("USER_CARD_ID", userCardId));
		nvps.add(new OuyangNameValuePair("PHOTO_NAME", ownerName));
		nvps.add(new OuyangNameValuePair("USER_GUID", MyApplication.getGUID()));
		return nvps;
	}

}
