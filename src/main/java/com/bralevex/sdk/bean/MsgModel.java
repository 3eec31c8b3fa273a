/*
 * Holds one message record as plain text fields, each with a getter and setter, including READED,
 * MESSAGEBELONG and two generic COLUMN slots.
 */
package com.bralevex.sdk.bean;

public class MsgModel extends Entity {
	/**
	 * Every field defaults to an empty string, so getters return "" rather than null until a
	 * setter is given null.
	 */
	private String ROWID = "";
	private String MSGTITLE = "";
	private String MSGCREATETIME = "";
	private String MSGUSERNAME = "";
	private String MSGUSERID = "";
	private String MSGUSERFACE = "";
	private String MSGCONTENT = "";
	private String MSGTYPE = "";
	private String MESSAGEBELONG = "";
	private String READED = "";

	public String getROWID() {
		return ROWID;
	}

	public String getREADED() {
		return READED;
	}

	/**
	 * READED is kept as text. The caller chooses whatever value marks a message read or unread,
	 * and nothing here checks it.
	 */
	public void setREADED(String rEADED) {
		READED = rEADED;
	}

	public void setROWID(String rOWID) {
		ROWID = rOWID;
	}

	public String getMSGTITLE() {
		return MSGTITLE;
	}

	public void setMSGTITLE(String mSGTITLE) {
		MSGTITLE = mSGTITLE;
	}

	public String getMSGCREATETIME() {
		return MSGCREATETIME;
	}

	public void setMSGCREATETIME(String mSGCREATETIME) {
		MSGCREATETIME = mSGCREATETIME;
	}

	public String getMSGUSERNAME() {
		return MSGUSERNAME;
	}

	public void setMSGUSERNAME(String mSGUSERNAME) {
		MSGUSERNAME = mSGUSERNAME;
	}

	public String getMSGUSERID() {
		return MSGUSERID;
	}

	public void setMSGUSERID(String mSGUSERID) {
		MSGUSERID = mSGUSERID;
	}

	public String getMSGUSERFACE() {
		return MSGUSERFACE;
	}

	public void setMSGUSERFACE(String mSGUSERFACE) {
		MSGUSERFACE = mSGUSERFACE;
	}

	public String getMSGCONTENT() {
		return MSGCONTENT;
	}

	public void setMSGCONTENT(String mSGCONTENT) {
		MSGCONTENT = mSGCONTENT;
	}

	public String getMSGTYPE() {
		return MSGTYPE;
	}

	public void setMSGTYPE(String mSGTYPE) {
		MSGTYPE = mSGTYPE;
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
	 * COLUMN1 and COLUMN2 are declared after the accessors that use them. Java resolves fields
	 * anywhere in the class body, and these also start as empty strings.
	 */
	private String COLUMN1 = "";
	private String COLUMN2 = "";

	public String getMESSAGEBELONG() {
		return MESSAGEBELONG;
	}

	public void setMESSAGEBELONG(String mESSAGEBELONG) {
		MESSAGEBELONG = mESSAGEBELONG;
	}

}
