package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Repair items.
 */
@SuppressWarnings("serial")
public class RepairItemsList extends Entity {

	private List<RepairItem> itemslist = new ArrayList<RepairItem>();

	public List<RepairItem> getItemslist() {
		return itemslist;
	}
}
