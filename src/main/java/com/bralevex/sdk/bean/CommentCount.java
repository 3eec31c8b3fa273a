package com.bralevex.sdk.bean;

/**
 * Extends com.bralevex.sdk.common.Entity, not the Entity in this package that the other beans here
 * extend.
 */
public class CommentCount extends com.bralevex.sdk.common.Entity {
	
	private int msgCount;
	private int averageGrade;
	private int isGrade;
	public int getMsgCount() {
		return msgCount;
	}
	public void setMsgCount(int msgCount) {
		this.msgCount = msgCount;
	}
	public int getAverageGrade() {
		return averageGrade;
	}
	public void setAverageGrade(int averageGrade) {
		this.averageGrade = averageGrade;
	}
	public int getIsGrade() {
		return isGrade;
	}
	public void setIsGrade(int isGrade) {
		this.isGrade = isGrade;
	}
	

}
