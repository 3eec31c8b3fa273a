/*
 * Holds one repair history record: item name, start and end times, repairer name and number, a
 * remark and a record key. All are strings with plain accessors.
 */
package com.bralevex.sdk.bean;

public class RepairHis extends Entity{
	//维修项目
	private String repairItemName;
	//维修开始时间
	private String repairStartTime;
	//维修结束时间
	private String repairEndTime;
	//维修人姓名
	private String repairPerson;
	//维修人工号
	private String repairPersonNO;
	//维修备注
	private String repairRemark;
	
	//记录主键strPk
	private String strPk;
	
	public String getRepairItemName() {
		return repairItemName;
	}
	public void setRepairItemName(String repairItemName) {
		this.repairItemName = repairItemName;
	}
	/**
	 * Times are stored as given. No format is checked, and nothing ensures the end time follows
	 * the start time.
	 */
	public String getRepairStartTime() {
		return repairStartTime;
	}
	public void setRepairStartTime(String repairStartTime) {
		this.repairStartTime = repairStartTime;
	}
	public String getRepairEndTime() {
		return repairEndTime;
	}
	public void setRepairEndTime(String repairEndTime) {
		this.repairEndTime = repairEndTime;
	}
	public String getRepairPerson() {
		return repairPerson;
	}
	public void setRepairPerson(String repairPerson) {
		this.repairPerson = repairPerson;
	}
	public String getRepairPersonNO() {
		return repairPersonNO;
	}
	public void setRepairPersonNO(String repairPersonNO) {
		this.repairPersonNO = repairPersonNO;
	}
	public String getRepairRemark() {
		return repairRemark;
	}
	public void setRepairRemark(String repairRemark) {
		this.repairRemark = repairRemark;
	}
	/**
	 * strPk starts null and is set only through setStrPk; nothing here checks it for uniqueness.
	 */
	public String getStrPk() {
		return strPk;
	}
	public void setStrPk(String strPk) {
		this.strPk = strPk;
	}
	
	
}
