/*
 * Wraps a list of RepairHis records together with page-size and count values.
 */
package com.bralevex.sdk.bean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class RepairHisList extends Entity{
	public static final int CATALOG_ALL = 1;
	public static final int CATALOG_INTEGRATION = 2;
	public static final int CATALOG_SOFTWARE = 3;

	private int newsCount;
	private int pageSize;
	private int catalog;
	
	public int getCatalog() {
		return catalog;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public int getNewsCount() {
		return newsCount;
	}
	/**
	 * The list is public and starts empty. getHislist returns this same object, so adds through it
	 * change this instance, while setHislist swaps the reference.
	 */
	public List<RepairHis> hislist = new ArrayList<RepairHis>();
	public List<RepairHis> getHislist() {
		return hislist;
	}
	public void setHislist(List<RepairHis> hislist) {
		this.hislist = hislist;
	}


}
