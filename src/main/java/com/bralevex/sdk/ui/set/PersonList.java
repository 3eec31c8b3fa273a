package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.common.Entity;
import com.bralevex.sdk.common.Group;

import java.util.ArrayList;
import java.util.List;

/** One page of the people on a work plan; pageSize holds the server's page count. */
public class PersonList extends Entity {

	private List<Group> grouplist = new ArrayList<Group>();
	private int pageSize;

	public List<Group> getGrouplist() {
		return grouplist;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
