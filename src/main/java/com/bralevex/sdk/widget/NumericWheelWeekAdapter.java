/*
 * Supplies wheel items in which each index is a day of the year currentyear, shown as month, day
 * and weekday. getItem records the month and day of the item it last built, and getDate formats
 * those as year-month-day. notifiChangeYear moves the year by one and resets maxValue to that
 * year's day count.
 */
package com.bralevex.sdk.widget;

import java.util.Calendar;

/**
 * Numeric Wheel adapter.
 */
public class NumericWheelWeekAdapter implements WheelAdapter {

	/** The default max value */
    public static final int DEFAULT_MAX_VALUE = 9;
    
	/** The default min value */
    private static final int DEFAULT_MIN_VALUE = 0;
	
	
	//星期 
	String weeks[] = {"星期日","星期一","星期二","星期三","星期四","星期五","星期六"};

	//上一次取值的下标
	private int lastIndex;
	//月
	private int month;
	//日
	private int day;
	// Values
	private int minValue;
	private int maxValue;
	
	// format
	private String format;
	
	public int getCurrentYear() {
		return currentyear;
	}
	
	public void setCurrentYear(int currentyear) {
		this.currentyear = currentyear;
	}
	
	/**
	 * 当前年份
	 */
	private int currentyear;
	
	/**
	 * Default constructor
	 */
	public NumericWheelWeekAdapter() {
	}

	/**
	 * Constructor
	 * @param minValue the wheel min value
	 * @param maxValue the wheel max value
	 * @param format the format string
	 */
	public NumericWheelWeekAdapter(int currentmonth, int currentyear, int minValue, int maxValue, String format) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.format = format;
		this.currentyear = currentyear;
	}
	
	public NumericWheelWeekAdapter(int currentmonth, int currentyear, int minValue, int maxValue) {
		this(currentmonth,currentyear,minValue, maxValue, null);
	}

	@Override
	public String getItem(int index) {
		
		// minValue and maxValue are both inclusive, so a range of 1..365 yields 365 items.
		if (index >= 0 && index < getItemsCount()) {
			int value = minValue+index;
			
			// The default Calendar is lenient, so a day-of-year beyond the year's length rolls
			// into the next year.
			Calendar calendar =Calendar.getInstance();
			calendar.set(Calendar.YEAR, currentyear);
			calendar.set(Calendar.DAY_OF_YEAR, value);
			
			// These fields keep the last item built, which is what getDate reports.
			month=calendar.get(Calendar.MONTH)+1;
			day=calendar.get(Calendar.DAY_OF_MONTH);
			
			
			// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and weeks starts with Sunday's
			// label, hence the -1.
			int week_index=calendar.get(Calendar.DAY_OF_WEEK);
			
				lastIndex=index;
				return month+"月"+day+"日"+weeks[week_index-1];
		}
		return null;
	}

	@Override
	public int getItemsCount() {
		return maxValue - minValue + 1;
	}


	@Override
	public int getMaximumLength() {
		// Counts digits of the larger bound plus one for a minus sign, so 1..366 gives 3.
		int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
		int maxLen = Integer.toString(max).length();
		if (minValue < 0) {
			maxLen++;
		}
		return maxLen;
	}
	
	
	/**
	 * 设置月回调
	 * @param monthCallback
	 */
	public void setMonthCallback(MonthCallback monthCallback) {
		this.monthCallback = monthCallback;
	}
	
	
	/**
	 * 设置年回调
	 * @param yearCallback
	 */
	public void setYearCallback(YearCallback yearCallback) {
		this.yearCallback = yearCallback;
	}
	
	//接口
	public interface YearCallback{
		public void setYear(int year);
	}
	private YearCallback yearCallback;
	
	//接口
	public interface MonthCallback{
		public void setMonth(int month);
	}
	private MonthCallback monthCallback;


	/**
	 * Replaces the year and range directly, without recomputing the leap-year length.
	 */
	public void set(int currentyear, int minValue, int maxValue) {
		this. currentyear=currentyear;
		this. minValue= minValue;
		this.maxValue=maxValue;
		
	}

	
	/**
	 * is add 年递增标志
	 * 一年有365天或者366天
	 */
	@Override
	public void notifiChangeYear(boolean isAdd) {
		if(isAdd){
			currentyear+=1;//年递增
			// Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400; a year
			// ending in 00 is a leap year only if it is divisible by 400.
			if((currentyear%4==0 && currentyear%100!=0)||(currentyear%400==0)){
				maxValue=366;
			}else {
				maxValue=365;
			}
		}else{
			currentyear-=1;
			if((currentyear%4==0 && currentyear%100!=0)||(currentyear%400==0)){
				maxValue=366;
			}else {
				maxValue=365;
			}
		}
		
		
	}

	/**
	 * Uses the month and day from the last getItem call; before any call both are 0 and print as
	 * "00".
	 */
	public String getDate() {

		String m;
		String d;
		
		String y = currentyear+"";
		
		  m=month+"";
			d = day + "";
			// Adding 0 to a String prepends "0", so month 3 becomes "03".
			if (m.length() == 1) {
				//小于10，拼String前补0
				m = 0 + m;
			}

			if (d.length() == 1) {
				//小于10，拼String前补0
				d = 0 + d;
			}
		
		//生成完整的 “0000-00-00”
		return y + "-" + m + "-" + d;
	}
}
