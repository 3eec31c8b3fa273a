package com.bralevex.sdk.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The date texts of the weather strip (today's date, weekday and lunar date). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateConversionUtilTest {

	private final DateConversionUtil util = new DateConversionUtil(Calendar.getInstance());

	@Test
	public void lunarDatesFollowTheChineseCalendar() {
		// months are zero-based, as Calendar gives them
		assertEquals("农历正月初一", util.getLunarCalendar(2024, 1, 10));
		assertEquals("农历八月十五", util.getLunarCalendar(2024, 8, 17));
		assertEquals("农历腊月初十", util.getLunarCalendar(2024, 0, 20));
		assertEquals("农历闰二月初一", util.getLunarCalendar(2023, 2, 22));
		assertEquals("农历二月三十", util.getLunarCalendar(2023, 2, 21));
	}

	@Test
	public void dateAndWeekdayTexts() {
		assertEquals("2024-02-10", util.getDate(2024, 1, 10));
		assertEquals("星期六", util.getWeek(2024, 1, 10));
		assertEquals("2月10日", util.getMdDate(2024, 1, 10));
	}
}
