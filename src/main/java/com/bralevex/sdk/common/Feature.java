/*
 * Holds one feature's id, name, note, count and isgourp values, all as strings, and prints as its
 * name.
 */
package com.bralevex.sdk.common;

public class Feature extends Entity {
	
	private String	 feature_id;
	private String	 feature_name;
	private String	 feature_note; 
	private String   count;
	private String   isgourp;
	 
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public String getIsgourp() {
		return isgourp;
	}
	public void setIsgourp(String isgourp) {
		this.isgourp = isgourp;
	}
	public String getFeature_id() {
		return feature_id;
	}
	public void setFeature_id(String feature_id) {
		this.feature_id = feature_id;
	}
	public String getFeature_name() {
		return feature_name;
	}
	public void setFeature_name(String feature_name) {
		this.feature_name = feature_name;
	}
	public String getFeature_note() {
		return feature_note;
	}
	public void setFeature_note(String feature_note) {
		this.feature_note = feature_note;
	} 
	
	/**
	 * Returns only the feature name, so anything rendering the object through toString shows the
	 * name, or null when none was set.
	 */
	@Override
	public String toString() {
		return getFeature_name();
	}
}
