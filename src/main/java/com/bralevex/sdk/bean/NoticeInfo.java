/*
 * Holds a notice's name, content and extra text as plain strings. It declares no superclass or
 * interface.
 */
package com.bralevex.sdk.bean;

public class NoticeInfo {
	
	private String name;
	
	private String content;
	
	private String extra;

	public void setName(String name) {
		this.name = name;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

}
