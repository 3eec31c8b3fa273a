/*
 * Holds one news category's id and display name; KnowLedgeActivity hands lists of these to its tab
 * adapter and builds one pager page per entry.
 */
package com.zalviren.knowledge.common;

import com.bralevex.sdk.bean.Entity;

public class NewsTitle extends Entity{

	private String NewsItem_Id;
	private String NewsItem_Name;
	
	public String getNewsItem_Id() {
		return NewsItem_Id;
	}
	public void setNewsItem_Id(String newsItem_Id) {
		NewsItem_Id = newsItem_Id;
	}
	public String getNewsItem_Name() {
		return NewsItem_Name;
	}
	public void setNewsItem_Name(String newsItem_Name) {
		NewsItem_Name = newsItem_Name;
	}
	
}
