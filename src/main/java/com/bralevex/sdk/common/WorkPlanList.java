package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of work plans: date, weekday, week of the year and the day's total hours.
 */
@SuppressWarnings("serial")
public class WorkPlanList extends Entity {

	private String weekOfYear = "";
	private String week = "";
	private String date = "";
	private String totaldaytime = "";
	private List<WorkPlanItem> workslist = new ArrayList<WorkPlanItem>();

	public String getWeekOfYear() {
		return weekOfYear;
	}

	public void setWeekOfYear(String weekOfYear) {
		this.weekOfYear = weekOfYear;
	}

	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getTotaldaytime() {
		return totaldaytime;
	}

	public void setTotaldaytime(String totaldaytime) {
		this.totaldaytime = totaldaytime;
	}

	public List<WorkPlanItem> getWorkslist() {
		return workslist;
	}
}
