/*
 * Holds one work plan record as plain strings on an Entity, with a getter and setter pair per
 * field that read or overwrite that field directly, with no parsing, checks or state shared beyond
 * the instance. Times, durations, budget and star values are all kept as text, so callers must
 * convert them themselves. Most fields start as empty strings, so getters return "" before any
 * set, but the customer ID and name start as null.
 */
package com.bralevex.sdk.common;

public class WorkPlanItem extends Entity
{
	/**
	 * Initialised to the empty string like the fields below, so an unset plan reads as "" rather
	 * than null, though setters can still store null.
	 */
	private String strWork_ID = "";
	/* 计划时间 */
	private String strPlanTime = "";
	/* 预计时长 */
	private String strPredictHour = "";
	/* 计划状态 */
	private String strState = "";
	/* 计划人员ID */
	private String strUser_ID = "";
	/* 作业主题 */
	private String strTitle = "";
	
	/**
	 * The address is set and read independently of the position field below; neither one is
	 * derived from the other.
	 */
	private String strAddress = "";
	/*///// 作业位置 ////*/
	private String strPosition = "";
	/*///// 协助人员 ////*/
	private String strUsers = "";
	/* 作业ID */
	private String strWorkingID = "";
	/* 实际用时 */
	private String strUsed_Hour = "";
	/*///// 持续时长 ////*/
	private String strLast_Time = "";
	/*///// 星级 ////*/
	private String star = "";
	/* 是否收藏 */
	private String isStar = "";
	/*///// 计划周期 ////*/
	private String period = "";
	/*///// 计划预算 ////*/
	private String budget = "";
	/*///// 执行人名字///// */
	private String user_names = "";
	/*///// 工作类型///// */
	private String work_type = "";
	
	/*///// 创建人///// */
	private String create_user_Name = "";
	/*///// 创建id///// */
	private String create_user_id = "";

	
	
	/**
	 * Unlike the fields above, these two have no initialiser, so they are null until setCUST_ID or
	 * setCUST_NAME is called.
	 */
	private String CUST_ID;    //客户id
	private String CUST_NAME;    //客户名字

	public String getCUST_ID() {
		return CUST_ID;
	}
	public void setCUST_ID(String cUST_ID) {
		CUST_ID = cUST_ID;
	}
	public String getCUST_NAME() {
		return CUST_NAME;
	}
	public void setCUST_NAME(String cUST_NAME) {
		CUST_NAME = cUST_NAME;
	}
	public String getCreate_user_id() {
		return create_user_id;
	}
	public void setCreate_user_id(String create_user_id) {
		this.create_user_id = create_user_id;
	}
	public String getCreate_user_Name() {
		return create_user_Name;
	}
	public void setCreate_user_Name(String create_user_Name) {
		this.create_user_Name = create_user_Name;
	}
	public String getWork_type() {
		return work_type;
	}
	public void setWork_type(String work_type) {
		this.work_type = work_type;
	}
	public String getUser_names() {
		return user_names;
	}
	public void setUser_names(String user_names) {
		this.user_names = user_names;
	}
	public String getBudget() {
		return budget;
	}
	public void setBudget(String budget) {
		this.budget = budget;
	}
	public String getPeriod() {
		return period;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	/**
	 * isStar and star are separate strings; setting one never changes the other.
	 */
	public String getIsStar() {
		return isStar;
	}
	public void setIsStar(String isStar) {
		this.isStar = isStar;
	}
	public String getStar() {
		return star;
	}
	public void setStar(String star) {
		this.star = star;
	}
	public String getStrLast_Time() {
		return strLast_Time;
	}
	public void setStrLast_Time(String strLast_Time) {
		this.strLast_Time = strLast_Time;
	}
	/**
	 * Used hours, like predicted hours, stay as text; no arithmetic is done on them here.
	 */
	public String getStrUsed_Hour() {
		return strUsed_Hour;
	}
	public void setStrUsed_Hour(String strUsed_Hour) {
		this.strUsed_Hour = strUsed_Hour;
	}
	public String getStrWorkingID() {
		return strWorkingID;
	}
	public void setStrWorkingID(String strWorkingID) {
		this.strWorkingID = strWorkingID;
	}
	public String getStrAddress() {
		return strAddress;
	}
	public void setStrAddress(String strAddress) {
		this.strAddress = strAddress;
	}
	public String getStrPosition() {
		return strPosition;
	}
	public void setStrPosition(String strPosition) {
		this.strPosition = strPosition;
	}
	public String getStrUsers() {
		return strUsers;
	}
	public void setStrUsers(String strUsers) {
		this.strUsers = strUsers;
	}
	public String getStrPredictHour() {
		return strPredictHour;
	}
	public void setStrPredictHour(String strPredictHour) {
		this.strPredictHour = strPredictHour;
	}
	/**
	 * Plan time is stored as given, with no format enforced, so its layout depends on whoever sets
	 * it.
	 */
	public String getStrPlanTime() {
		return strPlanTime;
	}
	public void setStrPlanTime(String strPlanTime) {
		this.strPlanTime = strPlanTime;
	}
	public String getStrTitle() {
		return strTitle;
	}
	public void setStrTitle(String strTitle) {
		this.strTitle = strTitle;
	}



	/**
	 * @return the strWork_ID
	 */
	public String getStrWork_ID()
	{
		return strWork_ID;
	}

	/**
	 * @param strWork_ID
	 *            the strWork_ID to set
	 */
	public void setStrWork_ID(String strWork_ID)
	{
		// Stores the given value as is, so passing null replaces the empty-string default with
		// null.
		this.strWork_ID = strWork_ID;
	}

	/**
	 * @return the strState
	 */
	public String getStrState()
	{
		return strState;
	}

	/**
	 * @param strState
	 *            the strState to set
	 */
	public void setStrState(String strState)
	{
		this.strState = strState;
	}

	/**
	 * @return the strUser_ID
	 */
	public String getStrUser_ID()
	{
		return strUser_ID;
	}

	/**
	 * @param strUser_ID
	 *            the strUser_ID to set
	 */
	public void setStrUser_ID(String strUser_ID)
	{
		// Overwrites the user ID only; the names held in user_names are not updated to match.
		this.strUser_ID = strUser_ID;
	}

}
