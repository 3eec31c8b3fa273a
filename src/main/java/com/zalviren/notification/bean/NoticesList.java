package com.zalviren.notification.bean;

import com.bralevex.sdk.bean.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of notices with the server's page and record counts.
 */
@SuppressWarnings("serial")
public class NoticesList extends Entity {
	private List<Notice> notices = new ArrayList<Notice>();
	private int pageCount;
	private int recordCount;

	public List<Notice> getNotices() {
		return notices;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public void setRecordCount(int recordCount) {
		this.recordCount = recordCount;
	}
}
