/*
 * Holds one app or menu entry as a flat set of fields, each reached only through its own getter
 * and setter with no checks or side effects. String fields start as "" and int fields as 0, so a
 * new instance reads as empty rather than null, except mActivityClass, which starts null. Setters
 * accept null, so a string field returns null once it has been set to null. AppListsList collects
 * these entries in its CItemslist.
 */
package com.bralevex.sdk.bean;

import android.app.Activity;

public class AppItem extends BaseConstants {
	/**
	 * Each accessor is get or set plus the field name exactly as written, for example getROWID and
	 * getIsPlug.
	 */
	private int ID;
	private int IconId;
	private String ROWID="";
	private int ITEMORDER;
	private int ISUSE;
	private int IsPlug;
	private int IsSystemAppString;
	private String PARENTID="";
	private String MENUNAME="";
	private String MENUICON="";

	private String PACKAGE="";
	private String ACTIVITYCLASS="";

	private int ISGROUPHEADER;
	private int VERSIONCODE;
	private String COLUMN1="";
	private String COLUMN2="";
	private int NORECEIVED;
	private int NOREAD;
	private String APPSIZE="";
	/**
	 * A Class object for the screen to open, kept apart from the PACKAGE and ACTIVITYCLASS
	 * strings; nothing here keeps them in step, so setting one leaves the others unchanged.
	 */
	private Class<? extends Activity> mActivityClass;
	private String DOWNLOADURL="";
	
	/**
	 * Explicitly 0, the same value an unset int field gets, so PLUGCODE reads 0 until setPLUGCODE
	 * is called.
	 */
	private int PLUGCODE=0;
	private String PLUGVERSION="";
	private String APPUPDATELEVEL="";
	private String APPUPDATEITEM="";
	
	

	public int getPLUGCODE() {
		return PLUGCODE;
	}
	public void setPLUGCODE(int pLUGCODE) {
		PLUGCODE = pLUGCODE;
	}
	public String getPLUGVERSION() {
		return PLUGVERSION;
	}
	public void setPLUGVERSION(String pLUGVERSION) {
		PLUGVERSION = pLUGVERSION;
	}
	public String getDOWNLOADURL() {
		return DOWNLOADURL;
	}
	public void setDOWNLOADURL(String dOWNLOADURL) {
		DOWNLOADURL = dOWNLOADURL;
	}
	public String getAPPUPDATELEVEL() {
		return APPUPDATELEVEL;
	}
	public void setAPPUPDATELEVEL(String aPPUPDATELEVEL) {
		APPUPDATELEVEL = aPPUPDATELEVEL;
	}
	public String getAPPUPDATEITEM() {
		return APPUPDATEITEM;
	}
	public void setAPPUPDATEITEM(String aPPUPDATEITEM) {
		APPUPDATEITEM = aPPUPDATEITEM;
	}
	public int getNORECEIVED() {
		return NORECEIVED;
	}
	public void setNORECEIVED(int nORECEIVED) {
		NORECEIVED = nORECEIVED;
	}
	public int getNOREAD() {
		return NOREAD;
	}
	public void setNOREAD(int nOREAD) {
		NOREAD = nOREAD;
	}
	
	public String getAPPSIZE() {
		return APPSIZE;
	}
	public void setAPPSIZE(String aPPSIZE) {
		APPSIZE = aPPSIZE;
	}
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public int getIconId() {
		return IconId;
	}
	public void setIconId(int iconId) {
		IconId = iconId;
	}
	/**
	 * The accessor pair for mActivityClass keeps the field's m prefix, giving getmActivityClass
	 * and setmActivityClass.
	 */
	public Class<? extends Activity> getmActivityClass() {
		return mActivityClass;
	}
	public void setmActivityClass(Class<? extends Activity> mActivityClass) {
		this.mActivityClass = mActivityClass;
	}
	public String getROWID() {
		return ROWID;
	}
	public void setROWID(String rOWID) {
		ROWID = rOWID;
	}
	public int getITEMORDER() {
		return ITEMORDER;
	}
	public void setITEMORDER(int iTEMORDER) {
		ITEMORDER = iTEMORDER;
	}
	public int getISUSE() {
		return ISUSE;
	}
	public void setISUSE(int iSUSE) {
		ISUSE = iSUSE;
	}
	public int getIsPlug() {
		return IsPlug;
	}
	public void setIsPlug(int isPlug) {
		IsPlug = isPlug;
	}
	/**
	 * Despite the String in its name, IsSystemAppString is an int, so callers pass and read
	 * numbers here.
	 */
	public int getIsSystemAppString() {
		return IsSystemAppString;
	}
	public void setIsSystemAppString(int isSystemAppString) {
		IsSystemAppString = isSystemAppString;
	}
	public String getMENUNAME() {
		return MENUNAME;
	}
	public void setMENUNAME(String mENUNAME) {
		MENUNAME = mENUNAME;
	}
	public String getMENUICON() {
		return MENUICON;
	}
	public void setMENUICON(String mENUICON) {
		MENUICON = mENUICON;
	}
	public String getPACKAGE() {
		return PACKAGE;
	}
	public void setPACKAGE(String pACKAGE) {
		PACKAGE = pACKAGE;
	}
	public String getACTIVITYCLASS() {
		return ACTIVITYCLASS;
	}
	public void setACTIVITYCLASS(String aCTIVITYCLASS) {
		ACTIVITYCLASS = aCTIVITYCLASS;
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
	public int getISGROUPHEADER() {
		return ISGROUPHEADER;
	}
	public void setISGROUPHEADER(int iSGROUPHEADER) {
		ISGROUPHEADER = iSGROUPHEADER;
	}
	public int getVERSIONCODE() {
		return VERSIONCODE;
	}
	public void setVERSIONCODE(int vERSIONCODE) {
		VERSIONCODE = vERSIONCODE;
	}
	public String getPARENTID() {
		return PARENTID;
	}
	public void setPARENTID(String pARENTID) {
		PARENTID = pARENTID;
	}
	
	
	

	
	
}
