package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

import com.bralevex.sdk.bean.ChatMsg;

/**
 * A page of work plan messages; pageSize holds the server's page count (PageInfo.PageCount).
 */
@SuppressWarnings("serial")
public class WorkPlanContentList extends Entity {

	private List<ChatMsg> chatmsglist = new ArrayList<ChatMsg>();
	private int pageSize;

	public List<ChatMsg> getChatmsglist() {
		return chatmsglist;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
