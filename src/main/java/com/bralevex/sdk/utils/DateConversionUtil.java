package com.bralevex.sdk.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import android.icu.util.ChineseCalendar;

/**
 * Texts of a day given as year, zero-based month and day: date, weekday and Chinese (lunar)
 * calendar date.
 */
public class DateConversionUtil {

	private static final String[] WEEKS = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
	private static final String[] LUNAR_MONTHS = { "正月", "二月", "三月", "四月", "五月", "六月", "七月",
			"八月", "九月", "十月", "冬月", "腊月" };
	private static final String[] DAY_TENS = { "初", "十", "廿", "三" };
	private static final String[] DAY_UNITS = { "十", "一", "二", "三", "四", "五", "六", "七", "八", "九" };

	private final Calendar calendar;

	public DateConversionUtil(Calendar calendar) {
		this.calendar = calendar;
	}

	// a copy, so the caller's calendar keeps its time
	private Calendar day(int year, int month, int day) {
		Calendar c = (Calendar) calendar.clone();
		c.clear();
		c.set(year, month, day);
		return c;
	}

	/** "yyyy-MM-dd". */
	public String getDate(int year, int month, int day) {
		return new SimpleDateFormat("yyyy-MM-dd").format(day(year, month, day).getTime());
	}

	/** "M月d日". */
	public String getMdDate(int year, int month, int day) {
		return (month + 1) + "月" + day + "日";
	}

	/** "星期一" … "星期日". */
	public String getWeek(int year, int month, int day) {
		return WEEKS[day(year, month, day).get(Calendar.DAY_OF_WEEK) - 1];
	}

	/** Lunar date, e.g. "农历四月初八" or "农历闰四月十五". */
	public String getLunarCalendar(int year, int month, int day) {
		// noon UTC of that day, so the zone cannot move it to another day
		Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		utc.clear();
		utc.set(year, month, day, 12, 0);
		ChineseCalendar lunar = new ChineseCalendar(android.icu.util.TimeZone.getTimeZone("Asia/Shanghai"));
		lunar.setTimeInMillis(utc.getTimeInMillis());
		int m = lunar.get(ChineseCalendar.MONTH);
		int d = lunar.get(ChineseCalendar.DAY_OF_MONTH);
		String leap = lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "";
		String dayText = d == 10 ? "初十" : d == 20 ? "二十" : d == 30 ? "三十"
				: DAY_TENS[d / 10] + DAY_UNITS[d % 10];
		return "农历" + leap + LUNAR_MONTHS[m] + dayText;
	}
}
