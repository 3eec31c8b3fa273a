package com.bralevex.sdk.bean;

/**
 * A company found by the company search.
 */
@SuppressWarnings("serial")
public class Companys extends Entity {

	private String companyName = "";
	private String address = "";
	private String pageID = "";
	private String location = "";
	private String companyLog = "";

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPageID() {
		return pageID;
	}

	public void setPageID(String pageID) {
		this.pageID = pageID;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getCompanyLog() {
		return companyLog;
	}

	public void setCompanyLog(String companyLog) {
		this.companyLog = companyLog;
	}
}
