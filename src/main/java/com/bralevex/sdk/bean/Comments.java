/*
 * Holds one comment record: its IDs, star value, text, content type, length, time, poster
 * nickname, device, phone and photo name, each behind a plain getter and setter. Some fields are
 * declared between the accessors rather than at the top.
 */
package com.bralevex.sdk.bean;

public class Comments extends Entity {
	/**
	 * String fields here have no initializer and read null until set, unlike the "" defaults in
	 * the menu beans; the int fields read 0.
	 */
	private int AD_ID;
	private int CONMENT_ID;
	private int CONMENT_STAR;
	private String CONMENT_TEXT;
	private String CONTEXT_TYPE;
	private String ISSTAR;
	/**
	 * CREATETIME is kept as a String, and CONMENT_STAR is an int while ISSTAR is a String.
	 */
	private String CREATETIME;
	/**
	 * LENGTH is a String, so any numeric use needs the caller to parse it.
	 */
	private String LENGTH;
	public String getCONTEXT_TYPE() {
		return CONTEXT_TYPE;
	}

	public void setCONTEXT_TYPE(String cONTEXT_TYPE) {
		CONTEXT_TYPE = cONTEXT_TYPE;
	}

	public String getLENGTH() {
		return LENGTH;
	}

	public void setLENGTH(String lENGTH) {
		LENGTH = lENGTH;
	}

	private String NikeName;

	public String getNikeName() {
		return NikeName;
	}

	public void setNikeName(String nikeName) {
		NikeName = nikeName;
	}

	public int getAD_ID() {
		return AD_ID;
	}

	public void setAD_ID(int aD_ID) {
		AD_ID = aD_ID;
	}

	public int getCONMENT_ID() {
		return CONMENT_ID;
	}

	public void setCONMENT_ID(int cONMENT_ID) {
		CONMENT_ID = cONMENT_ID;
	}

	public int getCONMENT_STAR() {
		return CONMENT_STAR;
	}

	public void setCONMENT_STAR(int cONMENT_STAR) {
		CONMENT_STAR = cONMENT_STAR;
	}

	public String getCONMENT_TEXT() {
		return CONMENT_TEXT;
	}

	public void setCONMENT_TEXT(String cONMENT_TEXT) {
		CONMENT_TEXT = cONMENT_TEXT;
	}

	public String getCREATETIME() {
		return CREATETIME;
	}

	public void setCREATETIME(String cREATETIME) {
		CREATETIME = cREATETIME;
	}

	public int getDEVICE_ID() {
		return DEVICE_ID;
	}

	public void setDEVICE_ID(int dEVICE_ID) {
		DEVICE_ID = dEVICE_ID;
	}

	public String getPHONE() {
		return PHONE;
	}

	public void setPHONE(String pHONE) {
		PHONE = pHONE;
	}

	public String getPHOTO_NAME() {
		return PHOTO_NAME;
	}

	public void setPHOTO_NAME(String pHOTO_NAME) {
		PHOTO_NAME = pHOTO_NAME;
	}

	private int DEVICE_ID;
	private String PHONE;
	private String PHOTO_NAME;

	public String getISSTAR() {
		return ISSTAR;
	}

	public void setISSTAR(String iSSTAR) {
		ISSTAR = iSSTAR;
	}
  
}
