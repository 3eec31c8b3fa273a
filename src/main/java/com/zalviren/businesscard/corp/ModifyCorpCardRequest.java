/*
 * Builds the POST request that sends edited corporate card data to the ModifyCorpCard endpoint. It
 * carries the same fields as the add request, plus corpCardId sent as CORP_CARD_ID. setCorpCard
 * must fill the fields before getPostParams converts them into pairs and appends the app-wide GUID
 * as USER_GUID. Any field left unset goes out as null.
 */
package com.zalviren.businesscard.corp;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.OuyangNameValuePair;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.json.IStrutsAction;
import com.bralevex.sdk.request.json.JSONRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ModifyCorpCardRequest extends JSONRequest implements IStrutsAction {
	
	private String aboutCorp ;
	private String addressPoint ;
	private String companyAddress;
	private String companyName ;
	private String email;
	private String fax;
	private String pageId;
	private String logoPhotoName;

	private String photoNames;
	private String tel;
    
    private String corpCardId;


	public ModifyCorpCardRequest(IHttpListener httpListener) {
		super(httpListener);
	}

	/**
	 * Arguments are positional strings, and their order does not follow the fields: logoPhotoName
	 * sits before email, and corpCardId sits between fax and pageId. A misplaced argument
	 * therefore compiles without error and is sent under the wrong key.
	 */
	public void setCorpCard(String aboutCorp ,String addressPoint,
			 String companyAddress,String companyName ,
			 String logoPhotoName,String email ,String fax,
			 String corpCardId,String pageId,String photoNames,
			 String tel){
			this.aboutCorp =  aboutCorp ;
			this.addressPoint = addressPoint ;
			this.companyAddress=companyAddress;
			this.companyName = companyName ;
			
			this.email= email;
			this.fax= fax;
			this.pageId =pageId;
			this.logoPhotoName =logoPhotoName;
			this.photoNames =photoNames;
			this.tel= tel;
	        this.corpCardId = 	corpCardId;
	}
	@Override
	public String getPrefix() {
		return "http://api.cardservice.example/DeviceServ/MobServ.svc/ModifyCorpCard";
	}

	@Override
	public String getAction() {
		return "";
	}

	@Override
	public List<NameValuePair> getPostParams() {
		// Prints the logo photo name to standard output each time the list is built, before any
		// pair is added.
		System.out.println("companyLog: "+logoPhotoName);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new OuyangNameValuePair("ABOUT_CORP",this.aboutCorp));
		params.add(new OuyangNameValuePair("ADDRESS_POINT",this.addressPoint));
	    params.add(new OuyangNameValuePair("COMPANY_ADDRESS",this.companyAddress ));
		params.add(new OuyangNameValuePair("COMPANY_NAME",this.companyName ));
		params.add(new OuyangNameValuePair("EMAIL",this.email));
		params.add(new OuyangNameValuePair("FAX",this.fax));
		params.add(new OuyangNameValuePair("TEL",this.tel ));
		params.add(new OuyangNameValuePair("PAGE_ID",this.pageId ));
		params.add(new OuyangNameValuePair("LOGO_PHOTO_NAME",this.logoPhotoName ));
		params.add(new OuyangNameValuePair("PHOTO_NAMES",this.photoNames));
		// CORP_CARD_ID is placed after the shared card fields and before USER_GUID.
		params.add(new OuyangNameValuePair("CORP_CARD_ID",this.corpCardId ));
		params.add(new OuyangNameValuePair("USER_GUID", MyApplication.getGUID()));
		return params;
	}

	

}
