/*
 * Turns server-time replies into a stored client clock offset, running on the thread that owns
 * this handler. A success message with a nonzero arg1 carries the server time in msg.obj. The code
 * subtracts the client clock from it, applies the difference to AppConfig and saves it along with
 * the local time of this sync. Either failure code resets the live offset to zero but leaves the
 * saved values as they are.
 */
package com.bralevex.sdk.push;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.utils.SharedPreferenceManager;

import java.util.Date;

class ChangeTimeHandler extends Handler {
	static final int UPDATE_SERVER_TIME_STRATEGY = 0;
	static final int CONNECT_SERVER_FAILED = 1;
	static final int NOT_GET_SERVER_TIME = 2;

	final ChangeTimeService service;

	ChangeTimeHandler(ChangeTimeService _service) {
		service = _service;
	}

	@Override
	public void handleMessage(Message msg) {
		/** 获取服务器时间 */
		if (msg.what == UPDATE_SERVER_TIME_STRATEGY) {
			// Any failure here, such as a null msg.obj, a date that cannot be parsed or a failing
			// save, is swallowed, so the earlier offset stays in effect.
			try {
				// An arg1 of 0 marks a reply without usable time, and the message is then ignored.
				if (msg.arg1 != 0) {
					Logger.e("获取服务器时间成功:", msg.obj.toString());
					Logger.e("客户端时间成功:", StringUtils.getCurrentTimeFromService());
					Date date = StringUtils.toFullDate(msg.obj.toString());
					long nServerTime = date.getTime();
					long nClientTime = System.currentTimeMillis();
					// Positive when the server is ahead; for example, server 10:00:05.000 against
					// client 10:00:00.000 gives 5000 ms.
					long nDiff = nServerTime - nClientTime;
					/** 设置客户端与服务器的时间差 */
					AppConfig.getInstance_2().setCurrentServerTime(nDiff);
					/** 把时间差保存到缓存，程序启动调用 设置时间差 方法 */
					SharedPreferenceManager.setString(ResourceIds.StringIds.server_time_difference, String.valueOf(nDiff));
					/** 更新上次在服务器上获取时间的时间 */
					SharedPreferenceManager.setString(ResourceIds.StringIds.update_server_time_strategy,
							StringUtils.getCurrentTimeFromLocal());
					Logger.e("客户端与服务器的时间差:", nDiff + "");
					Logger.e("同步后的客户端时间:", StringUtils.getCurrentTimeFromService() + "");
				}
			} catch (Exception e) {
			}
		} else if (msg.what == CONNECT_SERVER_FAILED || msg.what == NOT_GET_SERVER_TIME) {
			/** 连接服务器失败 重置客户端与服务器的时间差为0 */
			AppConfig.getInstance_2().setCurrentServerTime(0);
		}
	}
}
