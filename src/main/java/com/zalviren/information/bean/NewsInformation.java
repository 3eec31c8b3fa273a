package com.zalviren.information.bean;

import com.bralevex.sdk.bean.Entity;

/**
 * One row of table_news; the fields carry the column names, which ManagerUtils maps by name.
 */
@SuppressWarnings("serial")
public class NewsInformation extends Entity {
	private String news_id;
	private String news_content;
	private String app_id;
	private String news_images;
	private String news_name;
	private String news_time;
	private String group_id;
	private String news_system;
	private String user_id;
	private String readed;
	private String page_id;

	public String getNews_id() {
		return news_id;
	}

	public void setNews_id(String news_id) {
		this.news_id = news_id;
	}

	public String getNews_content() {
		return news_content;
	}

	public void setNews_content(String news_content) {
		this.news_content = news_content;
	}

	public String getApp_id() {
		return app_id;
	}

	public void setApp_id(String app_id) {
		this.app_id = app_id;
	}

	public String getNews_images() {
		return news_images;
	}

	public void setNews_images(String news_images) {
		this.news_images = news_images;
	}

	public String getNews_name() {
		return news_name;
	}

	public void setNews_name(String news_name) {
		this.news_name = news_name;
	}

	public String getNews_time() {
		return news_time;
	}

	public void setNews_time(String news_time) {
		this.news_time = news_time;
	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public String getNews_system() {
		return news_system;
	}

	public void setNews_system(String news_system) {
		this.news_system = news_system;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getReaded() {
		return readed;
	}

	public void setReaded(String readed) {
		this.readed = readed;
	}

	public String getPage_id() {
		return page_id;
	}

	public void setPage_id(String page_id) {
		this.page_id = page_id;
	}
}
