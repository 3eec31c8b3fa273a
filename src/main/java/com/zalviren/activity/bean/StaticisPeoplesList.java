/*
 * Carries a list of StaticisPeoples with a total and a page count, both stored as given and never
 * computed from the list's contents.
 */
package com.zalviren.activity.bean;

import com.welvovik.common.Entity;

import java.util.ArrayList;
import java.util.List;

public class StaticisPeoplesList extends Entity {

	private int total;

	private int pageCount;

	/**
	 * Starts empty, and getPeople returns this same list, so callers fill it in place.
	 */
	public List<StaticisPeoples> people = new ArrayList<StaticisPeoples>();
	
	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public List<StaticisPeoples> getPeople() {
		return people;
	}

}
