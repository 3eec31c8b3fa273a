/*
 * Holds one record as a mutable bean extending Entity, with each getter returning and each setter
 * replacing a single field, without validation. The item, shop, image, distance and coordinate
 * fields start as empty strings, so their getters return "" rather than null before any setter
 * runs. The order status, times and car id start as null.
 */
package com.bralevex.sdk.common;

public class MakeHistory extends Entity {
	private String strItemCode = "";
	private String strItemName = "";
	private String strShopName = "";
	private String strShopId = "";
	private String strItemImage = "";
	/**
	 * Unlike the fields above, this has no initializer and so reads null until set; the same holds
	 * for strOrderTime, strConfirmTime, strOrderStatuCode and strCarId.
	 */
	private String strOrderStatu;
	/**
	 * Each of the three is initialized to an empty string in this one declaration. Distance and
	 * coordinates are kept as text, so numeric use needs parsing by the caller.
	 */
	private String strDistance = "", strLong = "", strLat = "";
	private String strOrderTime;
	private String strConfirmTime;
	/**
	 * Kept alongside strOrderStatu with no link between the two; setting one leaves the other as
	 * it was.
	 */
	private String strOrderStatuCode;
	private String strCarId;

	public String getStrShopId() {
		return strShopId;
	}

	public void setStrShopId(String strShopId) {
		this.strShopId = strShopId;
	}

	public String getStrCarId() {
		return strCarId;
	}

	public void setStrCarId(String strCarId) {
		this.strCarId = strCarId;
	}

	public String getStrOrderStatuCode() {
		return strOrderStatuCode;
	}

	public void setStrOrderStatuCode(String strOrderStatuCode) {
		this.strOrderStatuCode = strOrderStatuCode;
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
