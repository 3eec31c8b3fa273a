package com.bralevex.sdk.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of comments; pageSize holds the server's page count (PageInfo.PageCount).
 */
@SuppressWarnings("serial")
public class CommentsList extends Entity {

	private List<Comments> commentslist = new ArrayList<Comments>();
	private int pageSize;

	public List<Comments> getCommentslist() {
		return commentslist;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
