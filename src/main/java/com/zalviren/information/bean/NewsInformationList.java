package com.zalviren.information.bean;

import com.bralevex.sdk.bean.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of news items shown as one row, with the group's date ("yyyy-MM-dd HH:mm:ss").
 */
@SuppressWarnings("serial")
public class NewsInformationList extends Entity {
	private List<NewsInformation> newsList = new ArrayList<NewsInformation>();
	private String pubDate;
	private String groupid;

	public List<NewsInformation> getNewsList() {
		return newsList;
	}

	public String getPubDate() {
		return pubDate;
	}

	public void setPubDate(String pubDate) {
		this.pubDate = pubDate;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}
}
