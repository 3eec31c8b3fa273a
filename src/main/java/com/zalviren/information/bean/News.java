package com.zalviren.information.bean;

import com.bralevex.sdk.bean.Entity;

/**
 * The HTML content of one news item (GetNewsById), cached per id.
 */
@SuppressWarnings("serial")
public class News extends Entity {
	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
