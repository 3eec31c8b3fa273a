/*
 * Holds one activity record as plain mutable state. Every date and time is kept as a string, while
 * type, capacity and the join and like counts are ints. Callers fill it through setters and read
 * it back through getters. No setter checks, trims or converts its input, so null values and any
 * text format pass straight through. The one field not reached only through accessors is visible,
 * which is public and starts as true.
 */
package com.zalviren.activity.bean;

import com.welvovik.common.Entity;

public class Activitys extends Entity {

	/**
	 * Int fields start at 0 and string fields at null until their setters run, so an unfilled
	 * record reads back zeros and nulls.
	 */
	private int type;
	private String name;
	private int capacity;
	/**
	 * Start and end times are stored exactly as given; nothing here parses or compares them, so an
	 * end before the start is accepted.
	 */
	private String startTime;
	private String endTime;
	private String address;
	private String place;
	private String description;
	private String poster;
	private String location;
	private String creator;
	private String organizer;
	private boolean closed;
	private String remark;
	private String contact;
	private String webUrl;

	private String summary;
	private String content;
	private String category;
	private String keywords;
	private int joinCount;
	private String coverUrl;
	private int likeCount;
	/**
	 * beginDate, endDate and deadline are separate strings from startTime and endTime, and setting
	 * one pair never updates the other.
	 */
	private String beginDate;
	private String endDate;
	private String deadline;
	private String imageUrl;
	/**
	 * Public and true by default, so a new record counts as visible until setVisible(false) runs
	 * or the field is assigned directly.
	 */
	public boolean visible = true;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setJoinCount(int joinCount) {
		this.joinCount = joinCount;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public String getAddress() {
		return address;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getPlace() {
		return place;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public void setPoster(String poster) {
		this.poster = poster;
	}

	public String getPoster() {
		return poster;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getLocation() {
		return location;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getCreator() {
		return creator;
	}

	public void setOrganizer(String organizer) {
		this.organizer = organizer;
	}

	public void setClosed(boolean closed) {
		this.closed = closed;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getKeywords() {
		return keywords;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getDeadline() {
		return deadline;
	}

	public void setCoverUrl(String coverUrl) {
		this.coverUrl = coverUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	/**
	 * Reads the same public field that callers may also write directly, so it returns the last
	 * value from either path.
	 */
	public boolean getVisible() {
		return visible;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getWebUrl() {
		return webUrl;
	}

	public void setDeadline(String deadline) {
		this.deadline = deadline;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}

	/**
	 * Writes the public field directly; it does not change any other field of the record.
	 */
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

}
