package com.bralevex.sdk.bean;

/**
 * An item of a list: a news article (knowledge) or a company of the yellow pages (NewsList).
 */
@SuppressWarnings("serial")
public class News extends Entity {

	private String news_id = "";
	private String title = "";
	private String imageurl = "";
	private String url = "";
	private String pubDate = "";
	private String business_range = "";
	private String address = "";
	private String device_id = "";
	private String linkman_phone = "";
	private String linkman_name = "";
	private String photo_id = "";
	private String photo_name = "";
	private String certification = "";
	private String data_id = "";
	private String position = "";
	private int ad_count;
	private int AD_TOTAL;

	public String getNews_id() {
		return news_id;
	}

	public void setNews_id(String news_id) {
		this.news_id = news_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImageurl() {
		return imageurl;
	}

	public void setImageurl(String imageurl) {
		this.imageurl = imageurl;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setPubDate(String pubDate) {
		this.pubDate = pubDate;
	}

	public String getBusiness_range() {
		return business_range;
	}

	public void setBusiness_range(String business_range) {
		this.business_range = business_range;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setDevice_id(String device_id) {
		this.device_id = device_id;
	}

	public void setLinkman_phone(String linkman_phone) {
		this.linkman_phone = linkman_phone;
	}

	public void setLinkman_name(String linkman_name) {
		this.linkman_name = linkman_name;
	}

	public void setPhoto_id(String photo_id) {
		this.photo_id = photo_id;
	}

	public void setPhoto_name(String photo_name) {
		this.photo_name = photo_name;
	}

	public void setCertification(String certification) {
		this.certification = certification;
	}

	public String getData_id() {
		return data_id;
	}

	public void setData_id(String data_id) {
		this.data_id = data_id;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setAd_count(int ad_count) {
		this.ad_count = ad_count;
	}

	public void setAD_TOTAL(int AD_TOTAL) {
		this.AD_TOTAL = AD_TOTAL;
	}
}
