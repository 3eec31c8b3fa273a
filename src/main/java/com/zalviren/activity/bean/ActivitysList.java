/*
 * Pairs a total count with a list of Activitys. The total is set on its own and is never derived
 * from the list's size.
 */
package com.zalviren.activity.bean;

import com.welvovik.common.Entity;

import java.util.ArrayList;
import java.util.List;

public class ActivitysList extends Entity {
	
	private int total;
	
	/**
	 * Starts as an empty list, and getActivities returns this same list, so callers add to it in
	 * place.
	 */
	public List<Activitys> activities = new ArrayList<Activitys>();

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public List<Activitys> getActivities() {
		return activities;
	}
	
}
