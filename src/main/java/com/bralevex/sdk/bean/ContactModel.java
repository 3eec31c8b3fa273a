/*
 * Carries one contact or group entry as a flat set of text fields plus a boolean selection flag,
 * each with a plain getter and setter. Every text field starts as an empty string and CHECK starts
 * false, so a fresh instance returns no nulls until a setter is given null. The setters store the
 * argument as given, with no trimming or checks.
 */
package com.bralevex.sdk.bean;

public class ContactModel extends Entity {
	/**
	 * These fields have no access modifier, so code in the same package can read and write them
	 * directly without going through the setters.
	 */
	String GROUP_CODE = "";
	String GROUP_NAME = "";
	String GROUP_NAME_PY = "";
	String GROUP_NAME_SZM = "";
	String PARENT_GROUP_CODE = "";
	String PHOTO_NAME = "";
	String DATA_TYPE = "";
	/**
	 * ORDER_INDEX and GROUP_ORDER_INDEX are held as text, so comparing them as strings puts "10"
	 * before "9"; parse them first if numeric order is needed.
	 */
	String ORDER_INDEX = "";
	String GROUP_ORDER_INDEX = "";
	String STATE = "";
	String NUM = "";
	String USER_ID = "";
	String BELONG_USER_ID = "";
	String IS_INNER_PUBLIC = "";
	String PHONE = "";
	String PHONE_SOURCE = "";
	String DUTY = "";
	String COMPANY_NAME = "";
	String NODE_TYPE = "";
	String GUID = "";
	String INSTANT_MESSAGE = "";
	/**
	 * LAST_UPDATE_TIME is an unparsed string, and no format is enforced here.
	 */
	String LAST_UPDATE_TIME = "";
	String COLUMN1 = "";
	String COLUMN2 = "";
	/**
	 * CHECK is the only non-text field and defaults to false.
	 */
	boolean CHECK = false;

	/**
	 * Returns the selection flag as last set; nothing in this class resets it.
	 */
	public boolean isCHECK() {
		return CHECK;
	}

	public void setCHECK(boolean cHECK) {
		CHECK = cHECK;
	}

	public String getGROUP_CODE() {
		return GROUP_CODE;
	}

	/**
	 * Passing null here replaces the empty-string default with null, and later getter calls return
	 * that null.
	 */
	public void setGROUP_CODE(String gROUPCODE) {
		GROUP_CODE = gROUPCODE;
	}

	public String getGROUP_NAME() {
		return GROUP_NAME;
	}

	public void setGROUP_NAME(String gROUPNAME) {
		GROUP_NAME = gROUPNAME;
	}

	public String getGROUP_NAME_PY() {
		return GROUP_NAME_PY;
	}

	public void setGROUP_NAME_PY(String gROUPNAMEPY) {
		GROUP_NAME_PY = gROUPNAMEPY;
	}

	public String getPARENT_GROUP_CODE() {
		return PARENT_GROUP_CODE;
	}

	public void setPARENT_GROUP_CODE(String pARENTGROUPCODE) {
		PARENT_GROUP_CODE = pARENTGROUPCODE;
	}

	public String getPHOTO_NAME() {
		return PHOTO_NAME;
	}

	public void setPHOTO_NAME(String pHOTONAME) {
		PHOTO_NAME = pHOTONAME;
	}

	public String getDATA_TYPE() {
		return DATA_TYPE;
	}

	public void setDATA_TYPE(String dATATYPE) {
		DATA_TYPE = dATATYPE;
	}

	public String getORDER_INDEX() {
		return ORDER_INDEX;
	}

	public void setORDER_INDEX(String oRDERINDEX) {
		ORDER_INDEX = oRDERINDEX;
	}

	public String getGROUP_ORDER_INDEX() {
		return GROUP_ORDER_INDEX;
	}

	public void setGROUP_ORDER_INDEX(String gROUPORDERINDEX) {
		GROUP_ORDER_INDEX = gROUPORDERINDEX;
	}

	public String getSTATE() {
		return STATE;
	}

	public void setSTATE(String sTATE) {
		STATE = sTATE;
	}

	public String getNUM() {
		return NUM;
	}

	public void setNUM(String nUM) {
		NUM = nUM;
	}

	public String getUSER_ID() {
		return USER_ID;
	}

	public void setUSER_ID(String uSERID) {
		USER_ID = uSERID;
	}

	public String getBELONG_USER_ID() {
		return BELONG_USER_ID;
	}

	public void setBELONG_USER_ID(String bELONGUSERID) {
		BELONG_USER_ID = bELONGUSERID;
	}

	public String getIS_INNER_PUBLIC() {
		return IS_INNER_PUBLIC;
	}

	public void setIS_INNER_PUBLIC(String iSINNERPUBLIC) {
		IS_INNER_PUBLIC = iSINNERPUBLIC;
	}

	public String getPHONE() {
		return PHONE;
	}

	public void setPHONE(String pHONE) {
		PHONE = pHONE;
	}

	public String getPHONE_SOURCE() {
		return PHONE_SOURCE;
	}

	public void setPHONE_SOURCE(String pHONESOURCE) {
		PHONE_SOURCE = pHONESOURCE;
	}

	public String getDUTY() {
		return DUTY;
	}

	public void setDUTY(String dUTY) {
		DUTY = dUTY;
	}

	public String getCOMPANY_NAME() {
		return COMPANY_NAME;
	}

	public void setCOMPANY_NAME(String cOMPANYNAME) {
		COMPANY_NAME = cOMPANYNAME;
	}

	public String getNODE_TYPE() {
		return NODE_TYPE;
	}

	public void setNODE_TYPE(String nODETYPE) {
		NODE_TYPE = nODETYPE;
	}

	public String getGUID() {
		return GUID;
	}

	public void setGUID(String gUID) {
		GUID = gUID;
	}

	public String getINSTANT_MESSAGE() {
		return INSTANT_MESSAGE;
	}

	public void setINSTANT_MESSAGE(String iNSTANTMESSAGE) {
		INSTANT_MESSAGE = iNSTANTMESSAGE;
	}

	public String getLAST_UPDATE_TIME() {
		return LAST_UPDATE_TIME;
	}

	public void setLAST_UPDATE_TIME(String lASTUPDATETIME) {
		LAST_UPDATE_TIME = lASTUPDATETIME;
	}

	public String getCOLUMN1() {
		return COLUMN1;
	}

	public void setCOLUMN1(String cOLUMN1) {
		COLUMN1 = cOLUMN1;
	}

	public String getCOLUMN2() {
		return COLUMN2;
	}

	public void setCOLUMN2(String cOLUMN2) {
		COLUMN2 = cOLUMN2;
	}

	/**
	 * The GROUP_NAME_SZM accessors come last but follow the same plain store-and-return pattern as
	 * the others.
	 */
	public String getGROUP_NAME_SZM() {
		return GROUP_NAME_SZM;
	}

	public void setGROUP_NAME_SZM(String gROUPNAMESZM) {
		GROUP_NAME_SZM = gROUPNAMESZM;
	}

}
