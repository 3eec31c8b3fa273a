/*
 * Holds one person's contact card as mutable fields that callers fill through setters and read
 * back through getters, with no validation or derived state. Besides the card text, it carries
 * list-screen flags (checked, favorite, shared, visible), a total count and a location with a
 * display distance. Two accessors, getCardId and getOrgId, are aliases: they read aboutMe and
 * pageId rather than fields of their own. The string fields start as empty strings, so until a
 * setter is called getters return "" rather than null. A setter given null replaces that default
 * with null.
 */
package com.zalviren.personcard.bean;

import com.welvovik.common.Entity;

public class PersonCard extends Entity
{
    /**
     * All of these text fields start as "" so that a card built but only partly filled still
     * returns non-null strings. getCardId reads aboutMe, so changing aboutMe also changes the
     * value callers get as the card id.
     */
    private String aboutMe = "";
    private String addressPoint = "";
    private String cnName = "";
    private String companyAddress = "";
    private String companyName = "";
    private String duty = "";
    private String email = "";
    private String fax = "";
    private String groupCode = "";
    private String  groupName = "";
    private String ownerName = "";
    private String pageId = "";
    private String phone = "";
    private String photoNames = "";
    /**
     * pageId is what getOrgId returns, so setPageId and getOrgId read and write the same value.
     */
    private String  securitySet = "";
    private String userCardId = "";

    private String tel = "";

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    private String department = "";
    private String position = "";
    private String website = "";
    /**
     * A plain int with default 0. It is never computed from other fields here; whoever fills the
     * card sets it.
     */
    private int total;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Defaults to false like the other boolean flags here (favorite, shared, visible), so a new
     * card starts unchecked, not a favorite, not shared and not visible.
     */
    private boolean checked;
    /**
     * Unlike the string fields above, this has no initializer, so getAvatarUrl returns null until
     * setAvatarUrl is called.
     */
    private String avatarUrl;


    private String otherPhone = "";

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhotoNames() {
        return photoNames;
    }

    public void setPhotoNames(String photoNames) {
        this.photoNames = photoNames;
    }


    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getOtherPhone() {
        return otherPhone;
    }

    public void setOtherPhone(String otherPhone) {
        this.otherPhone = otherPhone;
    }

    public String getUserCardId() {
		return userCardId;
	}

	public void setUserCardId(String userCardId) {
		this.userCardId = userCardId;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getSecuritySet() {
		return securitySet;
	}

	public void setSecuritySet(String securitySet) {
		this.securitySet = securitySet;
	}

	public String getPageId() {
		return pageId;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}

	public void setCnName(String cnName) {
    	this.cnName = cnName;
    }


    public String getAboutMe() {
    	return aboutMe;
    }


    public void setAboutMe(String aboutMe) {
    	this.aboutMe = aboutMe;
    }


    public String getAddressPoint() {
    	return addressPoint;
    }


    public void setAddressPoint(String addressPoint) {
    	this.addressPoint = addressPoint;
    }

    /** The card's USER_CARD_ID, which the loaders keep in aboutMe. */
    public String getCardId() {
        return aboutMe;
    }

    /** The company (PAGE_ID) the card belongs to. */
    public String getOrgId() {
        return pageId;
    }

    public String getOwnerName(){
        return ownerName;
    }

    public void setGroupName(String groupName) {
    	this.groupName = groupName;
    }

    public String getGroupName() {
    	return groupName;
    }

    private boolean favorite;

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    private boolean shared;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    private boolean visible;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Default 0.0 when never set, so a card with no known location reads as latitude 0, longitude
     * 0 rather than as missing.
     */
    private double latitude;
    private double longitude;
    /**
     * Kept as a preformatted string, defaulting to "0", so it is shown as given and never
     * recomputed from latitude and longitude here.
     */
    private String distance = "0";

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

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
