/*
 * Parses a JSON response into a list of News entries plus a page count. parse reads each element
 * of the List array into a News object, mapping upper-case keys onto its setters, with empty
 * strings or zero for null values. It then reads PageInfo.PageCount into pageSize. Parsing errors
 * are caught and printed, so the method returns whatever was built before the failure.
 */
package com.bralevex.sdk.bean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bralevex.sdk.AppException;

/**
 * 新闻列表实体类
 * 
 */
@SuppressWarnings("serial")
public class NewsList extends Entity{
	
	public static final int CATALOG_ALL = 1;
	public static final int CATALOG_INTEGRATION = 2;
	public static final int CATALOG_SOFTWARE = 3;

	private int newsCount;
	private int pageSize;
	private int catalog;
	
	public int getCatalog() {
		return catalog;
	}
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public int getNewsCount() {
		return newsCount;
	}
	/**
	 * parse fills newslist. parse never touches hotnewslist, which stays empty unless a caller
	 * sets it.
	 */
	public List<News> newslist = new ArrayList<News>();
	public List<News> hotnewslist = new ArrayList<News>();
	
	public List<News> getHotnewslist() {
		return hotnewslist;
	}
	public void setHotnewslist(List<News> hotnewslist) {
		this.hotnewslist = hotnewslist;
	}
	public List<News> getNewslist() {
		return newslist;
	}
	/**
	 * A null or empty input returns an empty list with pageSize 0.
	 */
	public static NewsList parse(String jsonStr) throws IOException,
			AppException {
		NewsList entity = new NewsList();

			if (jsonStr != null && !"".equals(jsonStr)) {
			JSONObject obj;

				try {
					obj = new JSONObject(jsonStr);
					// isNull is true both for a missing key and for an explicit JSON null, so in
					// either case the array is skipped or the field gets its default.
					if (obj != null && !obj.isNull("List")) {
						JSONArray rowsArray = obj.getJSONArray("List");
						int len = rowsArray.length();
						for (int i = 0; i < len; i++) {
							News newmodel = new News();
							JSONObject itemObject = rowsArray.getJSONObject(i);
							// The PHOTO_NAME value is passed to both setImageurl and
							// setPhoto_name.
							newmodel.setTitle(itemObject.isNull("COMPANY_NAME")?"":itemObject.getString("COMPANY_NAME"));
							newmodel.setImageurl(itemObject.isNull("PHOTO_NAME")?"":itemObject.getString("PHOTO_NAME"));
							newmodel.setBusiness_range(itemObject.isNull("BUSINESS_RANGE")?"":itemObject.getString("BUSINESS_RANGE"));
							newmodel.setAddress(itemObject.isNull("ADDRESS")?"":itemObject.getString("ADDRESS"));
							newmodel.setDevice_id(itemObject.isNull("DEVICE_ID")?"":itemObject.getString("DEVICE_ID"));
							newmodel.setLinkman_phone(itemObject.isNull("LINKMAN_PHONE")?"":itemObject.getString("LINKMAN_PHONE"));
							newmodel.setLinkman_name(itemObject.isNull("LINKMAN_NAME")?"":itemObject.getString("LINKMAN_NAME"));
							newmodel.setPhoto_id(itemObject.isNull("PHOTO_ID")?"":itemObject.getString("PHOTO_ID"));
							newmodel.setPhoto_name(itemObject.isNull("PHOTO_NAME")?"":itemObject.getString("PHOTO_NAME"));
							newmodel.setCertification(itemObject.isNull("CERTIFICATION")?"":itemObject.getString("CERTIFICATION"));
							// MOB_YEL_PAGE_ID is read as an int and turned into text, so a value
							// of 42 becomes "42".
							newmodel.setData_id(itemObject.isNull("MOB_YEL_PAGE_ID")?"":String.valueOf(itemObject.getInt("MOB_YEL_PAGE_ID")));
							newmodel.setAd_count(itemObject.isNull("AD_COUNT")?0:itemObject.getInt("AD_COUNT"));
							newmodel.setAD_TOTAL(itemObject.isNull("AD_TOTAL")? 0:itemObject.getInt("AD_TOTAL"));
						    if(itemObject.isNull("POSITION")){
						    	newmodel.setPosition("");
						    }else{
						    	// Keeps the text after the first '(' and drops the last two
						    	// characters, then turns spaces into commas. For "P(1 2)x" the
						    	// start is 2 and the end is 5, which gives "1 2" and then "1,2".
						    	// With no '(' present, indexOf returns -1, so the cut starts at
						    	// index 0.
						    	String strarry = itemObject.getString("POSITION").substring(itemObject.getString("POSITION").indexOf("(")+1,itemObject.getString("POSITION").length()-2).replace(" ", ",");
						    	newmodel.setPosition(strarry);
						    }
							entity.getNewslist().add(newmodel);
						}
					}
					if (obj != null && !obj.isNull("PageInfo")) {
						JSONObject pageobj = obj.getJSONObject("PageInfo");
						// PageCount is stored through setPageSize, so getPageSize returns this
						// value.
						entity.setPageSize((pageobj.getInt("PageCount")));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		
		return entity;
	}
}
