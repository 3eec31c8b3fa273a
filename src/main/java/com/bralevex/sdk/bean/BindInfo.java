/*
 * Holds one name, GUID and value triple, each starting as "".
 */
package com.bralevex.sdk.bean;

public class BindInfo extends Entity{
	       private String FILED_NAME="";
	       private String FILED_GUID="";
	       private String FILED_VALUE="";
	public String getFILED_NAME() {
		return FILED_NAME;
	}
	public void setFILED_NAME(String fILED_NAME) {
		FILED_NAME = fILED_NAME;
	}
	public String getFILED_GUID() {
		return FILED_GUID;
	}
	/**
	 * The FILED_GUID setter and the FILED_VALUE accessors are spelled FILE_ rather than FILED_, so
	 * callers use setFILE_GUID, getFILE_VALUE and setFILE_VALUE.
	 */
	public void setFILE_GUID(String fILED_GUID) {
		FILED_GUID = fILED_GUID;
	}
	public String getFILE_VALUE() {
		return FILED_VALUE;
	}
	public void setFILE_VALUE(String fILED_VALUE) {
		FILED_VALUE = fILED_VALUE;
	}
	   

}
