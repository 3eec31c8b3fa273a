package com.bralevex.sdk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The conversions that the lists, the appointment check and the weather days rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StringUtilsTest {

	private static String local(long ms, String pattern) {
		return new SimpleDateFormat(pattern).format(new Date(ms));
	}

	@Test
	public void serverDatesBecomeDisplayText() {
		long ms = 1400000000000L;
		assertEquals(local(ms, "yyyy-MM-dd HH:mm:ss"), StringUtils.net_date_time("/Date(1400000000000+0800)/"));
		assertEquals("2014-05-14 09:05:00", StringUtils.net_date_time("2014-05-14T09:05:00.123"));
		assertEquals("2014-05-14 09:05", StringUtils.net_date_time2("2014-05-14 09:05:59"));
		assertEquals("05-14 09:05", StringUtils.m_d_time("2014-05-14 09:05:59"));
		assertEquals("", StringUtils.net_date_time(null));
		assertEquals("soon", StringUtils.net_date_time("soon"));
	}

	@Test
	public void friendlyTimeCountsCalendarDays() {
		long now = System.currentTimeMillis();
		String full = "yyyy-MM-dd HH:mm:ss";
		assertEquals("昨天", StringUtils.friendly_time(local(now - 86400000L, full)));
		assertEquals("3天前", StringUtils.friendly_time(local(now - 3 * 86400000L, full)));
		assertEquals(local(now - 30 * 86400000L, "yyyy-MM-dd"),
				StringUtils.friendly_time(local(now - 30 * 86400000L, full)));
	}

	@Test
	public void daysAfterRollOverMonthAndYear() {
		assertEquals("2024-03-01", StringUtils.getSpecifiedDayAfter("2024-02-29", 1));
		assertEquals("2025-01-01", StringUtils.getSpecifiedDayAfter("2024-12-31", 1));
		assertEquals("星期日", StringUtils.getSpecifiedWeekAfter("2024-02-10", 1));
	}

	@Test
	public void appointmentDayMayBeTodayButNotEarlier() {
		assertTrue(StringUtils.dateCompare(StringUtils.EighttoDate("2024-05-14"), StringUtils.EighttoDate("2024-05-14")));
		assertFalse(StringUtils.dateCompare(StringUtils.EighttoDate("2024-05-14"), StringUtils.EighttoDate("2024-05-13")));
	}

	@Test
	public void numbersFallBackToTheirDefaults() {
		assertEquals(-2, StringUtils.toInt("DEPT_A", -2));
		assertEquals(12, StringUtils.toInt(" 12 ", -2));
		assertEquals(0, StringUtils.toInt((Object) null));
		assertEquals(0L, StringUtils.toLong("abc"));
	}
}
