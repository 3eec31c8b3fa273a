/*
 * Holds one selectable item as an ID and a display Value, plus Name, GroupID and a subset of
 * AppItem's menu fields such as row ID, parent, order, icon, package and activity class. The two
 * constructors set only ID and Value; every other field keeps its default until its setter runs.
 * CitemsList collects these items.
 */
package com.bralevex.sdk.bean;

import android.app.Activity;

public class CItem extends BaseConstants {

	private int ID;
	private int IconId;
	private String Value="";
	private String Name="";
	private String ROWID="";
	private String GroupID="";
	private int ITEMORDER;
	private int ISUSE;
	private String PARENTID="";
	private String MENUNAME="";
	private String MENUICON="";
	private String PACKAGE="";
	private String ACTIVITYCLASS="";
	private int ISGROUPHEADER;
	private String COLUMN1="";
	private String COLUMN2="";
	
	private Class<? extends Activity> mActivityClass;
	
	
	public Class<? extends Activity> getmActivityClass() {
		return mActivityClass;
	}
	public void setmActivityClass(Class<? extends Activity> mActivityClass) {
		this.mActivityClass = mActivityClass;
	}

	public String getValue() {
		return Value;
	}
	public int getIconId() {
		return IconId;
	}
	public void setIconId(int iconId) {
		IconId = iconId;
	}
	public String getGroupID() {
		return GroupID;
	}
	public void setGroupID(String groupID) {
		GroupID = groupID;
	}
	public void setValue(String value) {
		Value = value;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	
	/**
	 * Sets ID to 0 and Value to "", the same values the field declarations already give.
	 */
	public CItem() {
		super();
		ID = 0;
		Value = "";
	}
	
	/**
	 * Value is not checked, so passing null makes toString, getValue and GetValue return null.
	 */
	public CItem(int id,String value) {
		super();
		ID = id;
		Value = value;
	}

	public int getID() {
		return ID;
	}
	public void setID(int id) {
		this.ID = id;
	}
	
	/**
	 * Returns Value, so string concatenation or any display that calls toString shows the item's
	 * Value; Name plays no part here.
	 */
	public String toString() {
		return Value;
	}
	
	/**
	 * GetID and GetValue return the same fields as getID and getValue, so either spelling gives
	 * the same result.
	 */
	public int GetID()
	{
		return ID;
	}
	public String GetValue()
	{
		return Value;
	}
	public String getROWID() {
		return ROWID;
	}
	public void setROWID(String rOWID) {
		ROWID = rOWID;
	}

	public int getISGROUPHEADER() {
		return ISGROUPHEADER;
	}
	public void setISGROUPHEADER(int iSGROUPHEADER) {
		ISGROUPHEADER = iSGROUPHEADER;
	}
	public String getPARENTID() {
		return PARENTID;
	}
	public void setPARENTID(String pARENTID) {
		PARENTID = pARENTID;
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

	
}
