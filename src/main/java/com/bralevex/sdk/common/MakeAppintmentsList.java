package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of appointments; pageSize holds the server's page count (PageInfo.PageCount).
 */
@SuppressWarnings("serial")
public class MakeAppintmentsList extends Entity {

	private List<MakeAppointment> makeappointmentslist = new ArrayList<MakeAppointment>();
	private int pageSize;

	public List<MakeAppointment> getMakeappointmentslist() {
		return makeappointmentslist;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
