/*
 * Holds a company name and a page ID, both starting as "", and a list of BindInfo triples that
 * starts empty.
 */
package com.bralevex.sdk.bean;

import java.util.ArrayList;
import java.util.List;

public class CompanyBussness extends Entity {
	private String PAGE_ID="";
	private String COMPANY_NAME="";
	private List<BindInfo> Child_BindInfo=new ArrayList<BindInfo>(); 
	
	/**
	 * Returns the live list, and the setter stores the caller's list itself, so both sides share
	 * one list.
	 */
	public List<BindInfo> getChild_BindInfo() {
		return Child_BindInfo;
	}
	public void setChild_BindInfo(List<BindInfo> child_BindInfo) {
		Child_BindInfo = child_BindInfo;
	}
	public String getPAGE_ID() {
		return PAGE_ID;
	}
	public void setPAGE_ID(String pAGE_ID) {
		PAGE_ID = pAGE_ID;
	}
	public String getCOMPANY_NAME() {
		return COMPANY_NAME;
	}
	public void setCOMPANY_NAME(String cOMPANY_NAME) {
		COMPANY_NAME = cOMPANY_NAME;
	}

}
