package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of work plan days; pageSize holds the server's page count (PageInfo.PageCount).
 */
@SuppressWarnings("serial")
public class DayWorkList extends Entity {

	private List<WorkPlanList> workslist = new ArrayList<WorkPlanList>();
	private int pageSize;

	public List<WorkPlanList> getWorkslist() {
		return workslist;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
