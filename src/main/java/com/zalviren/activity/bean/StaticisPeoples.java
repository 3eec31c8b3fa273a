/*
 * Holds one person's name, phone, department and position as strings, set and read through plain
 * accessors with no check on format or emptiness; unset fields stay null.
 */
package com.zalviren.activity.bean;

import com.welvovik.common.Entity;

public class StaticisPeoples extends Entity {

	private String userName;
	private String phone;
	private String department;
	private String position;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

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

}
