package com.zalviren.notification.bean;

import com.bralevex.sdk.bean.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * One notice of GetAllNotices. The presenter fills it and the list adapters read it: the entity
 * type is kept as createTime, the entity id as updateTime, and the date parts made by
 * NoticesPresenter.annotateDates are read back as detailUrl (time), type (day), category (month)
 * and read (date block shown).
 */
@SuppressWarnings("serial")
public class Notice extends Entity {
	private String summary;
	private String content;
	private String displayTime;
	private int priority;
	private String remark;
	private String source;
	private String extraInfo;
	private String title;
	private int noticeId;
	private int level;
	private int sortOrder;
	private int count;
	private String author;
	private String department;
	private String updateTime;
	private String createTime;
	private List<String> imageUrls = new ArrayList<String>();
	private String rating;
	private String time;
	private String day;
	private String month;
	private String year;
	private boolean showDate;
	private boolean showYear;

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/** The CREATE_TIME as "yyyy-MM-dd HH:mm". */
	public String getDateTime() {
		return displayTime;
	}

	public void setDisplayTime(String displayTime) {
		this.displayTime = displayTime;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(int noticeId) {
		this.noticeId = noticeId;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public List<String> getImageUrls() {
		return imageUrls;
	}

	public void setImageUrls(List<String> imageUrls) {
		this.imageUrls = imageUrls;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public String getDetailUrl() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getType() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getCategory() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public boolean isRead() {
		return showDate;
	}

	public void setShowDate(boolean showDate) {
		this.showDate = showDate;
	}

	public void setShowYear(boolean showYear) {
		this.showYear = showYear;
	}
}
