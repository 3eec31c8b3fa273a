package com.bralevex.sdk.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.utils.SharedPreferenceManager;

/**
 * Text, number and date helpers. Dates travel as "yyyy-MM-dd HH:mm:ss" text.
 */
public class StringUtils {

	private static final String FULL = "yyyy-MM-dd HH:mm:ss";
	private static final String FULL_MS = "yyyy-MM-dd HH:mm:ss.SSS";
	private static final String DAY = "yyyy-MM-dd";

	private static final Pattern emailer = Pattern
			.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
	// .NET JSON date, e.g. "/Date(1400000000000+0800)/"
	private static final Pattern netDate = Pattern.compile("/Date\\((-?\\d+)([+-]\\d{4})?\\)/");

	private static SimpleDateFormat fmt(String pattern) {
		return new SimpleDateFormat(pattern);
	}

	/** True for null and for text made of blanks only. */
	public static boolean isEmpty(String input) {
		return input == null || input.trim().length() == 0;
	}

	public static String getStr(String s) {
		return s == null ? "" : s;
	}

	public static boolean isEmail(String email) {
		if (isEmpty(email))
			return false;
		return emailer.matcher(email).matches();
	}

	public static int toInt(String str, int defValue) {
		try {
			return Integer.parseInt(str.trim());
		} catch (Exception e) {
		}
		return defValue;
	}

	/** 0 for null or anything that is not a whole number. */
	public static int toInt(Object obj) {
		if (obj == null)
			return 0;
		return toInt(obj.toString(), 0);
	}

	public static long toLong(String obj) {
		try {
			return Long.parseLong(obj.trim());
		} catch (Exception e) {
		}
		return 0;
	}

	/** Parses "yyyy-MM-dd HH:mm:ss"; null when the text does not match. */
	public static Date toDate(String sdate) {
		try {
			return fmt(FULL).parse(sdate);
		} catch (Exception e) {
			return null;
		}
	}

	/** Parses a server time with or without milliseconds. */
	public static Date toFullDate(String sdate) {
		try {
			return fmt(FULL_MS).parse(sdate);
		} catch (Exception e) {
			return toDate(sdate);
		}
	}

	/** The chat server's clock, sent in the same forms as the backend's. */
	public static Date toXmppFullDate(String sdate) {
		return toFullDate(sdate);
	}

	/** Parses "yyyy-MM-dd". */
	public static Date EighttoDate(String sdate) {
		try {
			return fmt(DAY).parse(sdate);
		} catch (Exception e) {
			return null;
		}
	}

	/** True when the chosen day is not before the first one. */
	public static boolean dateCompare(Date first, Date chosen) {
		if (first == null || chosen == null)
			return false;
		return !chosen.before(first);
	}

	public static String getDataStringByDate(Date date) {
		return fmt("yyyy-MM-dd HH:mm").format(date);
	}

	public static String getCurrentTimeFromLocal() {
		return fmt(FULL).format(new Date());
	}

	/** Local time shifted by the offset to the backend's clock. */
	public static String getCurrentTimeFromService() {
		long now = System.currentTimeMillis() + AppConfig.getInstance().getCurrentServerTime();
		return fmt(FULL_MS).format(new Date(now));
	}

	/** Local time shifted by the offset to the chat server's clock. */
	public static String getCurrentTimeFromLocalToXmpp() {
		long span = toLong(SharedPreferenceManager.getString(ResourceIds.StringIds.xmpp_time_span, "0"));
		return fmt(FULL).format(new Date(System.currentTimeMillis() + span));
	}

	/** The disconnect time sent when none was stored: asks for every kept offline message. */
	public static String getOfflineToXmpp() {
		return "1970-01-01 00:00:00";
	}

	/** Server date ("/Date(ms)/", ISO or plain) as "yyyy-MM-dd HH:mm:ss". */
	public static String net_date_time(String sdate) {
		return reformat(sdate, FULL);
	}

	/** Server date as "yyyy-MM-dd HH:mm". */
	public static String net_date_time2(String sdate) {
		return reformat(sdate, "yyyy-MM-dd HH:mm");
	}

	/** A date as "MM-dd HH:mm". */
	public static String m_d_time(String sdate) {
		return reformat(sdate, "MM-dd HH:mm");
	}

	private static String reformat(String sdate, String pattern) {
		if (isEmpty(sdate))
			return "";
		Date date = parseServerDate(sdate);
		return date == null ? sdate : fmt(pattern).format(date);
	}

	private static Date parseServerDate(String sdate) {
		Matcher m = netDate.matcher(sdate);
		if (m.find())
			return new Date(Long.parseLong(m.group(1)));
		String s = sdate.trim().replace('T', ' ');
		String[] patterns = { FULL_MS, FULL, "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss", DAY };
		for (String p : patterns) {
			try {
				return fmt(p).parse(s);
			} catch (ParseException e) {
			}
		}
		return null;
	}

	/** "刚刚", "N分钟前", "N小时前", "昨天", "前天", "N天前", then the day. */
	public static String friendly_time(String sdate) {
		if (isEmpty(sdate))
			return "";
		Date time = parseServerDate(sdate);
		if (time == null)
			return sdate;
		Calendar cal = Calendar.getInstance();
		long diff = cal.getTimeInMillis() - time.getTime();
		String today = fmt(DAY).format(cal.getTime());
		if (today.equals(fmt(DAY).format(time))) {
			int hour = (int) (diff / 3600000);
			if (hour > 0)
				return hour + "小时前";
			return Math.max(diff / 60000, 1) + "分钟前";
		}
		int days = (int) Math.round((EighttoDate(today).getTime()
				- EighttoDate(fmt(DAY).format(time)).getTime()) / 86400000.0);
		if (days <= 0)
			return "刚刚";
		if (days == 1)
			return "昨天";
		if (days == 2)
			return "前天";
		if (days <= 10)
			return days + "天前";
		return fmt(DAY).format(time);
	}

	/** A length in milliseconds as voice length text, e.g. 65000 gives "01:05'". */
	public static String format(long time) {
		long min = time / 60000;
		long sec = time % 60000 / 1000;
		String s = sec < 10 ? "0" + sec : "" + sec;
		if (min > 0)
			return (min < 10 ? "0" + min : "" + min) + ":" + s + "'";
		if (sec > 0)
			return s + "'";
		return "0''";
	}

	/** The day n days after "yyyy-MM-dd". */
	public static String getSpecifiedDayAfter(String specifiedDay, int n) {
		Calendar c = dayCalendar(specifiedDay, n);
		return c == null ? "" : fmt(DAY).format(c.getTime());
	}

	/** The weekday ("星期一" …) of the day n days after "yyyy-MM-dd". */
	public static String getSpecifiedWeekAfter(String specifiedDay, int n) {
		Calendar c = dayCalendar(specifiedDay, n);
		if (c == null)
			return "";
		String[] weeks = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
		return weeks[c.get(Calendar.DAY_OF_WEEK) - 1];
	}

	private static Calendar dayCalendar(String day, int n) {
		Date d = EighttoDate(day);
		if (d == null)
			return null;
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.add(Calendar.DATE, n);
		return c;
	}

	/** Label of a car or order state; 6 marks a car that may be booked. */
	public static String getStatuString(int statu) {
		switch (statu) {
		case 0: return "已提交";
		case 1: return "已受理";
		case 2: return "已到达";
		case 3: return "已确认";
		case 4: return "维修中";
		case 5: return "已完成";
		case 6: return "预约";
		default: return "";
		}
	}
}
