/*
 * Holds one service entry as title, code, remark, type and value strings plus an integer level,
 * and supports Java serialization.
 */
package com.bralevex.sdk.bean;

import java.io.Serializable;

public class ServiceInfo implements Serializable {
	private String title;
	private String code;
	private String remark;
	private String type;
	private String value;
	/**
	 * level is a primitive int and reads 0 until set; the text fields read null until set.
	 */
	private int level;

	public void setTitle(String title) {
		this.title = title;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

}
