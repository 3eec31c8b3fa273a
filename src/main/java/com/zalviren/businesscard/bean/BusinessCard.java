/*
 * Mutable holder for one business card's fields, read and written only through plain getters and
 * setters that store or return the value unchanged. Text fields start as empty strings, the three
 * flags as false, both coordinates as 0 and type as "0", so a new card holds no null field until a
 * setter is given null. It extends Entity, and the edit screen reads a card from an Intent's
 * extras via getSerializable.
 */
package com.zalviren.businesscard.bean;

import com.welvovik.common.Entity;

/**
 * 名片实体bean
 */
public class BusinessCard extends Entity {
	private String cardId = "";
	private String title = "";
	private String name = "";
	private String description = "";
	/**
	 * Several picture references joined by ";"; the edit screen splits this on ";" to fill its
	 * image grid, so an empty string means no pictures.
	 */
	private String pictures ="";
	private String imageUrl = "";
	private String companyId = "";
	private String companyName = "";
	private String companyAddress = "";
	private String companyPosition = "";
	private String fixPhone = "";
	private String telephone = "";
	private String email = "";
	private String department = "";
	private String remark = "";
	/**
	 * When false, the edit screen disables the company row and greys the company name.
	 */
	private boolean companyFixed = false;
	private boolean visible = false;// 是否可见 true:可见 false:不可见
	private boolean enabled = false;
	/**
	 * No initializer, so it starts false like the other flags; its accessors are named isDefault
	 * and setDefault, not after the field.
	 */
	private boolean defaultCard;// 默认名片状态
	private double latitude = 0;
	private double longitude = 0;
	private String type = "0";// 名片类型

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	
	public String getPictures() {
		return pictures;
	}

	public void setPictures(String pictures) {
		this.pictures = pictures;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyAddress() {
		return companyAddress;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public String getFixPhone() {
		return fixPhone;
	}

	public void setFixPhone(String fixPhone) {
		this.fixPhone = fixPhone;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	
	public boolean isDefault() {
		return defaultCard;
	}

	public void setDefault(boolean defaultCard) {
		this.defaultCard = defaultCard;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getCompanyPosition() {
		return companyPosition;
	}

	public void setCompanyPosition(String companyPosition) {
		this.companyPosition = companyPosition;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public boolean isCompanyFixed() {
		return companyFixed;
	}

	public void setCompanyFixed(boolean companyFixed) {
		this.companyFixed = companyFixed;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * This class declares only a setter for cardId; no method here reads the field.
	 */
	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

}
