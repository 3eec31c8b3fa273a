package com.bralevex.sdk.widget;

/**
 * 滚轮数据源
 */
public interface WheelAdapter {

	/**
	 * Text of the item at index, or null when there is none.
	 */
	public String getItem(int index);

	public int getItemsCount();

	/**
	 * Longest item text in characters, used to size the wheel; -1 when unknown.
	 */
	public int getMaximumLength();

	/**
	 * Called by a cyclic day wheel when it wraps: true when it wraps forward into the next year.
	 */
	public void notifiChangeYear(boolean isAdd);
}
