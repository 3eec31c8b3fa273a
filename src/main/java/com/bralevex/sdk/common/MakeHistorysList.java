/*
 * Wraps a list of MakeHistory objects with paging fields. The catalog and newsCount fields have no
 * setter in this class, so their getters return the default 0.
 */
package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

public class MakeHistorysList extends Entity
{

	public final static int   CATALOG_ALL         = 1;							// 属性值初始化
	public final static int   CATALOG_INTEGRATION = 2;
	public final static int   CATALOG_SOFTWARE    = 3;

	private int                   catalog;
	/**
	 * Starts as an empty ArrayList, so it is non-null unless the setter is passed null. The getter
	 * returns this same list, which is also reachable through the public field.
	 */
	public  List<MakeHistory> makehistorysList = new ArrayList<MakeHistory>();
	private int                   pageSize;
	private int                   newsCount;

	public int getCatalog()
	{
		return catalog;
	}

	public int getPageSize()
	{
		return pageSize;
	}

	public void setPageSize( int pageSize )
	{
		this.pageSize = pageSize;
	}

	public int getNewsCount()
	{
		return newsCount;
	}

	public List<MakeHistory> getMakehistorysList() {
		return makehistorysList;
	}

	public void setMakehistorysList(List<MakeHistory> makehistorysList) {
		this.makehistorysList = makehistorysList;
	}
	
}
