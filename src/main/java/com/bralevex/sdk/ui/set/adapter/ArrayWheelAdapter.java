/*
 * Serves a fixed string array to a wheel widget by index. getItem returns null for any index
 * outside 0..length-1, the one-argument constructor stores -1 as the maximum length, and
 * notifiChangeYear does nothing.
 */
package com.bralevex.sdk.ui.set.adapter;

import com.bralevex.sdk.widget.WheelAdapter;

public class ArrayWheelAdapter implements WheelAdapter{

	private String[] items;
	private int maxLength;
	
    public ArrayWheelAdapter(String[] items, int maxLength) {
    	this.items = items;
    	this.maxLength = maxLength;
    }

    public ArrayWheelAdapter(String[] items) {
        this(items, -1);
    }
    
	@Override
	public String getItem(int index) {
		if (index >= 0 && index < items.length) {
            return items[index].toString();
        }
        return null;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public int getMaximumLength() {
		return maxLength;
	}

	@Override
	public void notifiChangeYear(boolean isAdd) {
	}

}
