/*
 * Home-tab fragment that other home screens extend. On creation it keeps an optional "mType"
 * argument, registers a local receiver for the MAIN_BUSINESS action and, once the configured
 * interval has passed, starts a sync of the app list and route table. Once the host activity
 * exists it shows unread chat counts on tab 1. On resume it passes any pending type to
 * NavigationHandler, which opens the matching screen. onStart may ask non-guest users to set a
 * nickname or avatar, and onDestroy unregisters the receiver and sets the application's bExit
 * flag.
 */
package com.bralevex.sdk.ui.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.AppListManager;
import com.bralevex.sdk.db.manager.ChatMsgManager;
import com.bralevex.sdk.db.manager.HostAddressManager;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.AppAndHostSyncLogic;
import com.bralevex.sdk.logical.async.BackgroundTask;
import com.bralevex.sdk.message.TimeWindowChecker;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.GuestModeCallback;
import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;
import com.bralevex.sdk.ui.base.FragmentBase;
import com.bralevex.sdk.utils.SharedPreferenceManager;

import java.util.List;

public class BusinessActivity extends FragmentBase
{
	/**
	 * Registered in configureShare and unregistered in onDestroy; the two calls must stay paired
	 * or the receiver outlives the fragment.
	 */
	private BroadcastReceiver mainReceiver = new BusinessLogoutReceiver(this);
	Handler businessHandler = new ConfigSyncHandler(this);
	private LocalBroadcastManager logoutBroadcastManager;
	private SharedPreferences prefs;

	/**
	 * Consumed once in onResume and then reset to "", so later resumes do not navigate again.
	 */
	private String pendingType = "";

	@Override
	public void onCreate(Bundle bundle)
	{
		// Assigned before the superclass call, so the value is already set while
		// FragmentBase.onCreate runs.
		shareEnabled = true;
		super.onCreate(bundle);
		if (getArguments() != null)
		{
			pendingType = getArguments().getString("mType");
		}
		// Must be loaded here because registerShake, called later from onActivityCreated, reads
		// "no_talk" from it.
		prefs = getActivity().getSharedPreferences("push", Context.MODE_PRIVATE);
		configureShare();

		// The strategy key is the same one handleResult stamps with the current time, so after a
		// finished sync the next interval is measured from that moment.
		boolean isSyncTime = TimeWindowChecker.isIntervalElapsed(
				ResourceIds.StringIds.update_app_basedata_strategy,
				ResourceIds.StringIds.update_app_basedata_interval,
				259200); // 大于3天
		
		// 后台更新九宫格、路由表
		if (isSyncTime)
		{
			// Requires the host activity to be a FragmentBaseActivity; any other host throws
			// ClassCastException here.
			new SyncBasedataTask((FragmentBaseActivity) getActivity()).execute();
		}
		
		System.out.println("businessactivity--onCreate");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		Log.d("onCreate", "onCreate");
		registerShake();
		System.out.println("businessactivity--onActivityCreated");
	}

	public void configureShare()
	{
		logoutBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
		IntentFilter mainFilter = new IntentFilter();
		mainFilter.addAction(MyApplication.MAIN_BUSINESS);
		logoutBroadcastManager.registerReceiver(mainReceiver, mainFilter);
	}

	/**
	 * Adds the new-message counts of all recent chat sections to the stored "no_talk" count. For
	 * example, sections with 3 and 1 new messages plus no_talk 2 give the badge "6" on tab index
	 * 1; a total of 0 hides the badge. The host must be an AbsActivityGroup.
	 */
	public void registerShake()
	{
		ChatMsgManager manager = new ChatMsgManager(getActivity());
		List<ChatMsg> sections = manager.getRecentSections();
		int chatcount = 0;
		for (int i = 0, size = sections.size(); i < size; i++)
		{
			chatcount += sections.get(i).getNewMsgCount();
		}
		int total = prefs.getInt("no_talk", 0) + chatcount;
		if (total > 0)
		{

			((AbsActivityGroup) this.getActivity()).showTabBadge(1, total + "", true);
		}
		else
		{
			((AbsActivityGroup) this.getActivity()).hideTabBadge(1);
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Posting through navHandler defers the navigation until after onResume returns on the
		// main loop, rather than starting an activity mid-callback.
		if (!StringUtils.isEmpty(pendingType))
		{
			Message msg = new Message();
			msg.obj = pendingType;
			navHandler.sendMessage(msg);
			pendingType = "";
		}

		System.out.println("businessactivity--onResume");
	}

	/**
	 * Field initializers run at construction, so navHandler already exists when onResume uses it,
	 * even though it is declared further down.
	 */
	private Handler navHandler = new NavigationHandler(this);

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// logoutBroadcastManager is only assigned in configureShare, which onCreate always calls.
		logoutBroadcastManager.unregisterReceiver(mainReceiver);
		MyApplication.getInstance().bExit = true;
		System.out.println("businessactivity--onDestroy");
	}

	@Override
	public void onStart()
	{
		super.onStart();
		boolean bNeedChkAuth = false;
		String msg = "";
		// The host must implement GuestModeCallback. The prompt is skipped for guests and when
		// bIsCheckAuthentication is already true; a missing nickname (both CN_Name and NIKE_Name
		// empty) takes priority over a missing avatar.
		if (!((GuestModeCallback) getActivity()).isGuestMode())
		{
			if (!MyApplication.getInstance().bIsCheckAuthentication)
			{
				if (StringUtils.isEmpty(MyApplication.getInstance().CN_Name) && StringUtils.isEmpty(MyApplication.getInstance().NIKE_Name))
				{
					bNeedChkAuth = true;
					msg = "为了让您的朋友尽快找到您，请添加昵称!";
				}
				else if (StringUtils.isEmpty(MyApplication.getInstance().USER_Face))
				{
					// msgLen evaluates to 1 here, so the else branch sets the avatar-only message.
					int msgLen = "".length() + 1;
					bNeedChkAuth = true;
					if (msgLen >= 2)
					{
						msg += "和头像!";
					}
					else
					{
						msg = "为了让您的朋友尽快找到您，请设置头像!";
					}
				}
			}
		}
		if (bNeedChkAuth)
		{
			Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
		}

		System.out.println("businessactivity--onStart");
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		System.out.println("businessactivity--onAttach");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		System.out.println("businessactivity--onCreateView");
		return inflater.inflate(ResourceIds.LayoutRes.homemain_activity, container, false);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		System.out.println("businessactivity--onPause");
	}

	@Override
	public void onStop()
	{
		super.onStop();
		System.out.println("businessactivity--onStop");
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		System.out.println("businessactivity--onDestroyView");
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
		System.out.println("businessactivity--onDetach");
	}

	/**
	 * 后台同步九宫格、路由表任务
	 */
	private class SyncBasedataTask extends BackgroundTask<Object, Integer, Integer>
	{

		private String versionName = "";

		private FragmentBaseActivity activity;

		private AppListManager appListManager;

		private HostAddressManager routeManager;

		private AppAndHostSyncLogic syncer;

		/**
		 * Runs on the calling thread: it builds both managers and the sync logic up front, so the
		 * later step only reads and submits.
		 */
		public SyncBasedataTask(FragmentBaseActivity activity)
		{
			this.activity = activity;
			appListManager = new AppListManager(this.activity);
			routeManager = new HostAddressManager(this.activity);
			syncer = new AppAndHostSyncLogic(this.activity, null);
			try
			{
				PackageInfo packInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
				// Stores the integer versionCode as text, for example 42 becomes "42"; if the
				// package lookup fails it stays "".
				versionName = packInfo.versionCode + "";
			}
			catch (PackageManager.NameNotFoundException e)
			{
				e.printStackTrace();
			}
		}

		@Override
		protected Object executeInBackground(Object... params)
		{
			// Both local maxima are turned into strings and submitted together with the app's
			// version code. The fixed return value 1 does not depend on the result of submit.
			String appMaxVersion = appListManager.findAppMaxVersionCode() + "";

			String hostMaxVersion = routeManager.getMaxVersionCode() + "";

			syncer.submit(appMaxVersion, hostMaxVersion, versionName);
			Logger.e("BackgroundTask start:", "开始同步");
			return 1;
		}

		@Override
		protected void handleResult(Object result)
		{
			// Writes the timestamp that TimeWindowChecker reads in onCreate; this is what re-arms
			// the interval.
			SharedPreferenceManager.setString(ResourceIds.StringIds.update_app_basedata_strategy, StringUtils.getCurrentTimeFromLocal());
			Logger.e("BackgroundTask Finish:", "后台同步九宫格、路由表完成");

		}
	}
}
