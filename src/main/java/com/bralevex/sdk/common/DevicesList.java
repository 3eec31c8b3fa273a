package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of cars; pageSize holds the server's page count (PageInfo.PageCount).
 */
@SuppressWarnings("serial")
public class DevicesList extends Entity {

	private List<Devices> deviceslist = new ArrayList<Devices>();
	private int pageSize;

	public List<Devices> getDeviceslist() {
		return deviceslist;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
