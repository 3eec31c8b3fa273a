/*
 * Holds the fields of one device record as plain get/set properties on top of Entity, with no
 * logic linking them. Ten product-detail strings start empty, the list of CItem columns starts as
 * an empty list, and the selection flag starts false. Every other field is null or 0 until its
 * setter runs. Getters return the stored references directly, so a caller holding the column list
 * shares it with this record.
 */
package com.bralevex.sdk.common;

import com.bralevex.sdk.bean.CItem;

import java.util.ArrayList;

public class Devices extends Entity {

	private String strUUID;
	private String strFacilitatorid;        //维修商id
	private String strsupplierid;           //供应商ID
	private String strmanufacturerid;       //生产商ID
	private String strManagerName; // 管理机构
	private String strPhotoId;

	/**
	 * These ten fields start as "", so their getters yield an empty string rather than null until
	 * set; a setter can still store null.
	 */
	private String strProductCode="";
	private String strProductName="";
	private String strProductType="";
	private String strCreateFactory="";
	private String strTelephone="";
	private String strSupplier="";
	private String strSupplierPhone="";
	private String strService="";
	private String strServicePhone="";
	private String strBuyDate="";

	/**
	 * When unset, nId reads 0 and the strings in this group read null, unlike the product fields
	 * above.
	 */
	private int nId;
	private String strName;
	private String strValue;
	private String strProudectId;
	private String imageurl;
	private String strType;
	private String strFrom;
	/**
	 * It starts empty, so getListColumn returns null only after setListColumn has been given null.
	 */
	private ArrayList<CItem> listColumn = new ArrayList<>();

	/**
	 * The selection flag is read by isbIsChoose and written by setbIsChoose; nothing else in the
	 * class touches it.
	 */
	private boolean bIsChoose = false;

	public String getStrUUID() {
		return strUUID;
	}

	public void setStrUUID(String strUUID) {
		this.strUUID = strUUID;
	}

	/**
	 * This returns the live list, not a copy, so adding to the result changes this record.
	 */
	public ArrayList<CItem> getListColumn() {
		return listColumn;
	}

	/**
	 * The caller's list itself is stored, so later changes the caller makes show up here; passing
	 * null replaces the initial empty list.
	 */
	public void setListColumn(ArrayList<CItem> listColumn) {
		this.listColumn = listColumn;
	}

	public String getStrFrom() {
		return strFrom;
	}

	public void setStrFrom(String strFrom) {
		this.strFrom = strFrom;
	}

	public String getStrType() {
		return strType;
	}

	public void setStrType(String strType) {
		this.strType = strType;
	}

	public int getnId() {
		return nId;
	}

	public void setnId(int nId) {
		this.nId = nId;
	}

	public String getStrName() {
		return strName;
	}

	public void setStrName(String strName) {
		this.strName = strName;
	}

	public String getStrValue() {
		return strValue;
	}

	public void setStrValue(String strValue) {
		this.strValue = strValue;
	}

	public String getStrPhotoId() {
		return strPhotoId;
	}

	public void setStrPhotoId(String strPhotoId) {
		this.strPhotoId = strPhotoId;
	}

	public boolean isbIsChoose() {
		return bIsChoose;
	}

	public void setbIsChoose(boolean bIsChoose) {
		this.bIsChoose = bIsChoose;
	}

	public String getStrManagerName() {
		return strManagerName;
	}

	public void setStrManagerName(String strManagerName) {
		this.strManagerName = strManagerName;
	}

	public String getStrsupplierid() {
		return strsupplierid;
	}

	public void setStrsupplierid(String strsupplierid) {
		this.strsupplierid = strsupplierid;
	}

	public String getStrFacilitatorid() {
		return strFacilitatorid;
	}

	public void setStrFacilitatorid(String strFacilitatorid) {
		this.strFacilitatorid = strFacilitatorid;
	}

	public String getStrmanufacturerid() {
		return strmanufacturerid;
	}

	public void setStrmanufacturerid(String strmanufacturerid) {
		this.strmanufacturerid = strmanufacturerid;
	}

	public String getStrProudectId() {
		return strProudectId;
	}

	public void setStrProudectId(String strProudectId) {
		this.strProudectId = strProudectId;
	}

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	public String getStrProductCode() {
		return strProductCode;
	}

	public void setStrProductCode(String strProductCode) {
		this.strProductCode = strProductCode;
	}

	public String getStrProductName() {
		return strProductName;
	}

	public void setStrProductName(String strProductName) {
		this.strProductName = strProductName;
	}

	public String getStrProductType() {
		return strProductType;
	}

	public void setStrProductType(String strProductType) {
		this.strProductType = strProductType;
	}

	public String getStrCreateFactory() {
		return strCreateFactory;
	}

	public void setStrCreateFactory(String strCreateFactory) {
		this.strCreateFactory = strCreateFactory;
	}

	public String getStrTelephone() {
		return strTelephone;
	}

	public void setStrTelephone(String strTelephone) {
		this.strTelephone = strTelephone;
	}

	public String getStrSupplier() {
		return strSupplier;
	}

	public void setStrSupplier(String strSupplier) {
		this.strSupplier = strSupplier;
	}

	public String getStrSupplierPhone() {
		return strSupplierPhone;
	}

	public void setStrSupplierPhone(String strSupplierPhone) {
		this.strSupplierPhone = strSupplierPhone;
	}

	public String getStrService() {
		return strService;
	}

	public void setStrService(String strService) {
		this.strService = strService;
	}

	public String getStrServicePhone() {
		return strServicePhone;
	}

	public void setStrServicePhone(String strServicePhone) {
		this.strServicePhone = strServicePhone;
	}

	public String getStrBuyDate() {
		return strBuyDate;
	}

	public void setStrBuyDate(String strBuyDate) {
		this.strBuyDate = strBuyDate;
	}

}
