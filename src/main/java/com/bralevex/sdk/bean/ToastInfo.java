/*
 * Holds one notification entry: type, content, picture name, date, name, handler state and handler
 * content, each a string with a getter and setter.
 */
package com.bralevex.sdk.bean;

public class ToastInfo extends Entity {
	/**
	 * Every field starts as an empty string, so getters return "" until a setter is passed another
	 * value, including null.
	 */
	private String toastType = "";
	private String toastContent = "";
	private String picName = "";
	private String date = "";
	private String name = "";
	private String handlerState = "";
	private String handlerContent = "";

	public String getToastType() {
		return toastType;
	}

	public void setToastType(String toastType) {
		this.toastType = toastType;
	}

	public String getToastContent() {
		return toastContent;
	}

	public void setToastContent(String toastContent) {
		this.toastContent = toastContent;
	}

	public String getPicName() {
		return picName;
	}

	public void setPicName(String picName) {
		this.picName = picName;
	}

	public String getDate() {
		return date;
	}

	/**
	 * date is plain text, with no parsing or format check here.
	 */
	public void setDate(String date) {
		this.date = date;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHandlerState() {
		return handlerState;
	}

	public void setHandlerState(String handlerState) {
		this.handlerState = handlerState;
	}

	public String getHandlerContent() {
		return handlerContent;
	}

	public void setHandlerContent(String handlerContent) {
		this.handlerContent = handlerContent;
	}

}
