/*
 * Shows a crash message from a background thread and records the XMPP network error time for the
 * current user if none is stored yet.
 */
package com.bralevex.sdk;

import android.os.Looper;
import android.widget.Toast;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.utils.SharedPreferenceManager;

class ErrorToastThread extends Thread
{
	ErrorToastThread(CrashHandler owner){
		this.owner = owner;
	}
	final CrashHandler owner;
	@Override
	public void run()
	{
		// A Looper must be prepared on this thread for the Toast to show.
		Looper.prepare();
		String netErrTime = SharedPreferenceManager.getString(MyApplication.getInstance().getString(R.string.xmppNetErrorTime)+MyApplication.getUseID(), "");
		if(StringUtils.isEmpty(netErrTime))
		{
			SharedPreferenceManager.setString(MyApplication.getInstance().getString(R.string.xmppNetErrorTime)+MyApplication.getUseID(), StringUtils.getCurrentTimeFromLocalToXmpp());
		}
		Toast.makeText(owner.context, "程序出错啦,我们会尽快修改!", Toast.LENGTH_LONG).show();
		// loop blocks, which keeps the thread alive so the Toast can be displayed.
		Looper.loop();
	}
}
