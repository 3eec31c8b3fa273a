/*
 * Groups AppItem entries under a name and an ID string; both strings start as "" and the list
 * starts empty.
 */
package com.bralevex.sdk.bean;

import java.util.ArrayList;
import java.util.List;

public class AppListsList extends Entity {
	
	private String CitemName="";
	private String CitemID="";
	
	
	 public String getCitemID() {
		return CitemID;
	}
	public void setCitemID(String citemID) {
		CitemID = citemID;
	}
	public String getCitemName() {
		return CitemName;
	}
	public void setCitemName(String citemName) {
		CitemName = citemName;
	}
	
	/**
	 * Public and returned as is by getCItemslist, so callers edit this very list; setCItemslist
	 * stores the caller's list in its place.
	 */
	public List<AppItem> CItemslist=new ArrayList<AppItem>();


	public List<AppItem> getCItemslist() {
		return CItemslist;
	}
	public void setCItemslist(List<AppItem> cItemslist) {
		CItemslist = cItemslist;
	}
	
	
	 
}
