package com.zalviren.personcard.request;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Adds the current user's card. The same fields as ModifyUserCard, without USER_CARD_ID; the last
 * value is the company logo, sent as PHOTO_NAME.
 */
public class CardSaveRequest extends JSONRequest implements IStrutsAction {

	public CardSaveRequest(IHttpListener mIHttpListener) {
		super(mIHttpListener);
	}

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
			String tel,
			String photoName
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
		this.tel = tel;
		this.photoName = photoName;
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
	private String tel;
	private String photoName;

	@Override
	public String getPrefix() {
		return "http://cards.example/DeviceServ/MobServ.svc/AddUserCard";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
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
		nvps.add(new OuyangNameValuePair("PHOTO_NAME", photoName));
		nvps.add(new OuyangNameValuePair("USER_GUID", MyApplication.getGUID()));
		return nvps;
	}
}
