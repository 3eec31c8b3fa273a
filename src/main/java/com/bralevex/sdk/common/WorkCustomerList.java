package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of customers; pageSize holds the server's page count (PageInfo.PageCount).
 */
@SuppressWarnings("serial")
public class WorkCustomerList extends Entity {

	private List<WorkCustomer> customerList = new ArrayList<WorkCustomer>();
	private int pageSize;

	public List<WorkCustomer> getCustomerList() {
		return customerList;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
