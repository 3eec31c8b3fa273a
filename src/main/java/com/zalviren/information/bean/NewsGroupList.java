package com.zalviren.information.bean;

import com.bralevex.sdk.bean.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of news history groups; pageSize holds the server's page count.
 */
@SuppressWarnings("serial")
public class NewsGroupList extends Entity {
	private List<NewsInformationList> newsGroupList = new ArrayList<NewsInformationList>();
	private int pageSize;

	public List<NewsInformationList> getNewsGroupList() {
		return newsGroupList;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
