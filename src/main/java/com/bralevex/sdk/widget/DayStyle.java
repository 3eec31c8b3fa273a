/*
 * Maps Calendar weekday constants to short weekday labels, and converts a zero-based day offset
 * into such a constant for a week that starts on Sunday or Monday.
 */
package com.bralevex.sdk.widget;

import java.util.Calendar;

public class DayStyle
{
    private static final String[] vecStrWeekDayNames = getWeekDayNames();
    
    private static String[] getWeekDayNames()
    {
        // Slots follow Calendar.SUNDAY (1) through Calendar.SATURDAY (7), so a result of
        // getWeekDay can be passed straight to getWeekDayName.
        String ret[] = new String[10];
        ret[Calendar.SUNDAY] = "周日"; // 周日是第一天
        ret[Calendar.MONDAY] = "周一";
        ret[Calendar.TUESDAY] = "周二";
        ret[Calendar.WEDNESDAY] = "周三";
        ret[Calendar.THURSDAY] = "周四";
        ret[Calendar.FRIDAY] = "周五";
        ret[Calendar.SATURDAY] = "周六";
        return ret;
    }
    
    public static String getWeekDayName(int week)
    {
        return vecStrWeekDayNames[week];
    }
    
    /**
     * 获取星期
     * 
     * @param day
     * @param firstDay
     *            对应上面的 Calendar.MONDAY，Calendar.SUNDAY等
     */
    public static int getWeekDay(int day, int firstDay)
    {
        // Stays -1 for any firstDay other than 1 or 2.
        int iRet = -1;
        if (2 == firstDay)
        {
            //以周一为起点,超出周六时回到周日
            iRet = day + 2;
            // Offset 0 gives 2 (Monday) and offset 6 gives 8, which becomes Calendar.SUNDAY.
            if (iRet > Calendar.SATURDAY)
            {
                iRet = Calendar.SUNDAY;
            }
        }
        // Offset 0 gives 1 (Sunday) and offset 6 gives 7 (Saturday), so no wrap is needed.
        if (1 == firstDay)
        {
            //以周日为起点
            iRet = day + 1;
        }
        return iRet;
    }
}
