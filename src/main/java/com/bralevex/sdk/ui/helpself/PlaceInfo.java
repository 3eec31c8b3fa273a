/*
 * Serializable value object pairing a place's name and address with its latitude and longitude as
 * plain doubles, read and written through getters and setters; being Serializable, it can travel
 * as an Intent or Bundle extra.
 */
package com.bralevex.sdk.ui.helpself;

import java.io.Serializable;

public class PlaceInfo implements Serializable{
	private String name;
	private String address;
	private double latitude;
	private double longitude;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	
}
