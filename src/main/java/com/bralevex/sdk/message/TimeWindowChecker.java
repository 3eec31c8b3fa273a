/*
 * Tells whether a configured number of seconds has passed since the time stored for a channel.
 */
package com.bralevex.sdk.message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.utils.SharedPreferenceManager;

import java.util.Date;

public class TimeWindowChecker {

	public static boolean isIntervalElapsed(int channelid, int timewinkey, int defaultSeconds) {
		String dateTime = StringUtils.getCurrentTimeFromLocal();
		String lastTime = SharedPreferenceManager.getString(channelid, dateTime);
		// When nothing is stored, the default is the current time, so the equality holds and a
		// first check returns true.
		if (lastTime.equals(dateTime)) {
			return true;
		} else {
			dateTime = StringUtils.getCurrentTimeFromLocal();
			Date lastdate = StringUtils.toDate(lastTime);
			Date curdate = StringUtils.toDate(dateTime);
			// Adds the window to the last time. The window in seconds comes from string resource
			// timewinkey, with defaultSeconds as the fallback. For example, 10:00:00 plus 60 gives
			// 10:01:00, and the check is true only after that.
			Date canalert = new Date(lastdate.getTime() + StringUtils.toInt(
					MyApplication.getInstance().getString(timewinkey), defaultSeconds) * 1000);
			return curdate.after(canalert);
		}
	}

}
