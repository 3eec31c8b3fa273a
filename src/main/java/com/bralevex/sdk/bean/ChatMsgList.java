package com.bralevex.sdk.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds ChatMsg objects in a public list with a page size; this class never assigns catalog or
 * newsCount, so both read 0.
 */
public class ChatMsgList extends Entity {

	
	public static final int CATALOG_ALL = 1;
	public static final int CATALOG_INTEGRATION = 2;
	public static final int CATALOG_SOFTWARE = 3;
	public List<ChatMsg> chatMsgslist=new ArrayList<ChatMsg>();
	private int catalog;
	private int pageSize;
	private int newsCount;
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
	 * Returns the live public list, so adding through the result changes this object.
	 */
	public List<ChatMsg> getChatMsglist() {
		return chatMsgslist;
	}
	
}
