/*
 * Holds one setting as a function id and name plus a setting name and value, all text with plain
 * getters and setters.
 */
package com.bralevex.sdk.bean;

public class SetInfo extends Entity {
	/**
	 * These fields have no initializer, so each getter returns null until its setter runs.
	 */
	private String FUNCTION_ID;
	private String FUNCTION_NAME;
	private String SETTING_NAME;
	private String SETTING_VALUE;

	public String getFUNCTION_ID() {
		return FUNCTION_ID;
	}

	public void setFUNCTION_ID(String fUNCTION_ID) {
		FUNCTION_ID = fUNCTION_ID;
	}

	public String getFUNCTION_NAME() {
		return FUNCTION_NAME;
	}

	public void setFUNCTION_NAME(String fUNCTION_NAME) {
		FUNCTION_NAME = fUNCTION_NAME;
	}

	public String getSETTING_NAME() {
		return SETTING_NAME;
	}

	public void setSETTING_NAME(String sETTING_NAME) {
		SETTING_NAME = sETTING_NAME;
	}

	public String getSETTING_VALUE() {
		return SETTING_VALUE;
	}

	public void setSETTING_VALUE(String sETTING_VALUE) {
		SETTING_VALUE = sETTING_VALUE;
	}

}
