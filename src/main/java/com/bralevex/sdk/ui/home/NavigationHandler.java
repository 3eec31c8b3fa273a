/*
 * Maps message.obj "notice", "msgcenter" or "news" to an implicit intent action stored on
 * MyApplication and starts it from the fragment's host activity; other values do nothing.
 */
package com.bralevex.sdk.ui.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;

class NavigationHandler extends Handler
{
	final BusinessActivity activity;

	NavigationHandler(BusinessActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message)
	{
		super.handleMessage(message);

		// obj must be non-null; BusinessActivity only posts non-empty pendingType strings.
		if (message.obj.toString().equals("notice"))
		{
			Intent intent = new Intent(MyApplication.getInstance().NOTICE_ACTION);
			activity.getActivity().startActivity(intent);
		}
		else if (message.obj.toString().equals("msgcenter"))
		{
			Intent intent = new Intent(MyApplication.getInstance().MSGCENTER_ACTION);
			activity.getActivity().startActivity(intent);
		}
		else if (message.obj.toString().equals("news"))
		{
			Intent intent = new Intent(MyApplication.getInstance().NEWS_ACTION);
			activity.getActivity().startActivity(intent);
		}
	}

}
