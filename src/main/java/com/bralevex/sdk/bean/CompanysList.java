package com.bralevex.sdk.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of companies; pageSize holds the server's page count (PageInfo.PageCount).
 */
@SuppressWarnings("serial")
public class CompanysList extends Entity {

	private List<Companys> companyslist = new ArrayList<Companys>();
	private int pageSize;

	public List<Companys> getCompanyslist() {
		return companyslist;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
