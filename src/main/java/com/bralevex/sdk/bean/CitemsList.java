/*
 * Groups CItem entries under a name and an ID string, both starting as "", in the same shape
 * AppListsList uses for AppItem.
 */
package com.bralevex.sdk.bean;

import java.util.ArrayList;
import java.util.List;

public class CitemsList extends Entity {
	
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
	 * Public and handed out as is by getCItemslist, so edits through either one reach this object.
	 */
	public List<CItem> CItemslist=new ArrayList<CItem>();


	public List<CItem> getCItemslist() {
		return CItemslist;
	}
	public void setCItemslist(List<CItem> cItemslist) {
		CItemslist = cItemslist;
	}
	
	
	 
}
