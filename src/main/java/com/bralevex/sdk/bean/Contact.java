/*
 * Holds one contact's name, phone, image, selection flag and two spelling fields; the string
 * fields start null and IsChoose starts false.
 */
package com.bralevex.sdk.bean;

public class Contact extends Entity {
	//是否选中
    private boolean IsChoose;
    public boolean isIsChoose() {
		return IsChoose;
	}
	public void setIsChoose(boolean isChoose) {
		IsChoose = isChoose;
	}
	public String getContactName() {
		return ContactName;
	}
	public void setContactName(String contactName) {
		ContactName = contactName;
	}
	public String getContactPhone() {
		return ContactPhone;
	}
	public void setContactPhone(String contactPhone) {
		ContactPhone = contactPhone;
	}
	public String getContactImg() {
		return ContactImg;
	}
	public void setContactImg(String contactImg) {
		ContactImg = contactImg;
	}
	private String ContactName;
    private String ContactPhone;
    private String ContactImg;
	private String PY;
	
	public String getPY() {
		return PY;
	}
	public void setPY(String py){
		this.PY = py;        
	}
	/**
	 * FisrtSpell is public, so it can be read or written directly as well as through getFisrtSpell
	 * and setFisrtSpell; PY is a separate private field.
	 */
	public String FisrtSpell;

	public String getFisrtSpell() {
		return FisrtSpell;
	}
	public void setFisrtSpell(String fisrtSpell) {
		FisrtSpell = fisrtSpell;
	}
}
