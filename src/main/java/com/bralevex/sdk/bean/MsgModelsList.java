/*
 * Wraps a list of MsgModel entries together with page-size and count values.
 */
package com.bralevex.sdk.bean;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class MsgModelsList extends Entity{
	
	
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
	 * The list is public and created empty. The getter returns this same list object, so items
	 * added through it appear here, while the setter replaces the reference outright.
	 */
	public List<MsgModel> msgmodelslist = new ArrayList<MsgModel>();
	public List<MsgModel> getMsgmodelslist() {
		return msgmodelslist;
	}
	public void setMsgmodelslist(List<MsgModel> msgmodelslist) {
		this.msgmodelslist = msgmodelslist;
	}
	public void setNewsCount(int newsCount) {
		this.newsCount = newsCount;
	}
	
	
}
