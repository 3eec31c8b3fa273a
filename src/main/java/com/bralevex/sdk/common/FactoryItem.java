/*
 * Carries one item or order record as independent get/set properties over Entity, with no logic
 * between them. strItemCode, strItemName, strShopName, strItemImage, strDistance, strLong and
 * strLat start as empty strings. strMobile, the time, status and order-number fields and
 * strClientName start as null until set.
 */
package com.bralevex.sdk.common;

public class FactoryItem extends Entity {
	private String strItemCode="";      // 产品编号
	private String strItemName="";      // 产品名称
	private String strMobile;
	private String strShopName="";      // 经销商
	private String strItemImage="";     // 图片
	/**
	 * strDistance, strLong and strLat are kept as strings, so any numeric use needs parsing by the
	 * caller, and they read "" rather than null when never set.
	 */
	private String strDistance="";
	private String strLong="";
	private String strLat="";
	/**
	 * These fields and strMobile above have no initial value, so they read null until a setter
	 * runs.
	 */
	private String strOrderTime;
	private String acceptTime;
	private String strConfirmTime;
	private String strOrderStatu;
	private String acceptOrderNo;
	
	/**
	 * strClientName is written only through setStrClientName and stays null until then.
	 */
	private String strClientName;

	public String getStrClientName() {
		return strClientName;
	}

	public void setStrClientName(String strClientName) {
		this.strClientName = strClientName;
	}

	public String getStrMobile() {
		return strMobile;
	}
 
	public void setStrMobile(String strMobile) {
		this.strMobile = strMobile;
	}

	public String getAcceptTime() {
		return acceptTime;
	}

	public void setAcceptTime(String acceptTime) {
		this.acceptTime = acceptTime;
	}

	public String getAcceptOrderNo() {
		return acceptOrderNo;
	}

	public void setAcceptOrderNo(String acceptOrderNo) {
		this.acceptOrderNo = acceptOrderNo;
	}

	public String getStrShopName() {
		return strShopName;
	}

	public void setStrShopName(String strShopName) {
		this.strShopName = strShopName;
	}

	public String getStrLong() {
		return strLong;
	}

	public void setStrLong(String strLong) {
		this.strLong = strLong;
	}

	public String getStrLat() {
		return strLat;
	}

	public void setStrLat(String strLat) {
		this.strLat = strLat;
	}

	public String getStrDistance() {
		return strDistance;
	}

	public void setStrDistance(String strDistance) {
		this.strDistance = strDistance;
	}

	public String getStrConfirmTime() {
		return strConfirmTime;
	}

	public void setStrConfirmTime(String strConfirmTime) {
		this.strConfirmTime = strConfirmTime;
	}

	public String getStrOrderTime() {
		return strOrderTime;
	}

	public void setStrOrderTime(String strOrderTime) {
		this.strOrderTime = strOrderTime;
	}

	public String getStrOrderStatu() {
		return strOrderStatu;
	}

	public void setStrOrderStatu(String strOrderStatu) {
		this.strOrderStatu = strOrderStatu;
	}

	public String getStrItemCode() {
		return strItemCode;
	}

	public void setStrItemCode(String strItemCode) {
		this.strItemCode = strItemCode;
	}

	public String getStrItemName() {
		return strItemName;
	}

	public void setStrItemName(String strItemName) {
		this.strItemName = strItemName;
	}

	public String getStrItemImage() {
		return strItemImage;
	}

	public void setStrItemImage(String strItemImage) {
		this.strItemImage = strItemImage;
	}
}
