/*
 * Provides a support-library Fragment base that connects a host activity to chat-app helpers:
 * login settings in the "eim_login_set" preferences, notifications, the chat and reconnect
 * services, dialogs and toasts, and optional social sharing. onAttach stores the activity that
 * onCreate and the helpers below rely on, so they cannot be used before attachment. When
 * shareEnabled is true at onCreate, configureShare sets share content for each platform and
 * registers shake-to-share, and onDestroy unregisters it. isExit, exitHandler and exitPending
 * together implement a press-twice-to-exit rule with a three-second window.
 */
package com.bralevex.sdk.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.effects.dialog.EffectType;
import com.bralevex.sdk.AppManager;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ContentInfo;
import com.bralevex.sdk.common.BaiduSocialShareConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.push.IMChatService;
import com.bralevex.sdk.push.ReConnectService;
import com.bralevex.sdk.ui.IActivitySupport;
import com.bralevex.sdk.ui.init.InitBaseActivity;
import com.umeng.scrshot.adapter.UMAppAdapter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.CircleShareContent;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.RenrenShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.SmsShareContent;
import com.umeng.socialize.media.TencentWbShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.WeiXinShareContent;
import com.umeng.socialize.sensor.UMSensor;
import com.umeng.socialize.sensor.controller.UMShakeService;
import com.umeng.socialize.sensor.controller.impl.UMShakeServiceFactory;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;

import java.util.ArrayList;
import java.util.List;

public class FragmentBase extends Fragment implements IActivitySupport {
	/**
	 * Set in onAttach before super.onAttach. It stays null until then, and this class never clears
	 * it on detach.
	 */
	protected Activity activity = null;

	/**
	 * True from the first isExit call until either the second call or the delayed message that
	 * FragmentHandler handles three seconds later.
	 */
	protected boolean exitPending = false;

	/**
	 * Bound to the main looper, so anything posted to it runs on the UI thread, whichever thread
	 * posts it.
	 */
	final Handler mainHandler = new Handler(Looper.getMainLooper());

	protected SharedPreferences sharedPrefs;

	protected NotificationManager notificationManager;

	protected LocalBroadcastManager broadcastManager;

	/**
	 * Read in onCreate and again in onDestroy. A subclass must set it before onCreate and keep it
	 * unchanged, so that shake registration and unregistration happen as a pair.
	 */
	protected boolean shareEnabled = false;

	/**
	 * Obtained with the descriptor "com.umeng.share", the same one the shake service uses.
	 * configureShare fills it, and openShare opens it.
	 */
	private UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);

	private UMShakeService shakeService = UMShakeServiceFactory.getShakeService("com.umeng.share");

	private static final String baiduAppId = BaiduSocialShareConfig.appID;

	private static final String baiduApiKey = BaiduSocialShareConfig.mbApiKey;

	private String userName = "";

	protected Context context = null;

	@Override
	public void onAttach(Activity activity) {
		// Stored first so the field is ready for onCreate, which the framework calls after
		// attachment.
		this.activity = activity;
		super.onAttach(activity);
		Logger.e(getClass().getSimpleName(), "onAttach");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The broadcast manager, preferences and notification manager all come from the activity
		// stored in onAttach.
		broadcastManager = LocalBroadcastManager.getInstance(activity);
		// the chat login settings and notifications, as in FragmentBaseActivity
		sharedPrefs = activity.getSharedPreferences("eim_login_set", Context.MODE_PRIVATE);
		notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// configureShare needs activity and sensorListener, and both are set by now.
		// sensorListener is a field initializer, so it runs at construction even though it is
		// declared at the end of the class.
		if (shareEnabled) {
			configureShare();
		}
		Logger.e(getClass().getSimpleName(), "onCreate");
	}

	/**
	 * Sets a service-wide share text, then one media object for each of eight platforms (WeChat,
	 * WeChat moments, Sina, Renren, QQ, Tencent Weibo, QZone, SMS). Each is built from the
	 * share_content, share_title and share_downaddress strings. It then registers shake-to-share.
	 */
	private void configureShare() {

		// Example: if CN_Name is empty, the nickname is used, so the text becomes "我是", then the
		// nickname, a comma and the share_content string.
		if (!StringUtils.isEmpty(MyApplication.getInstance().CN_Name)) {

			userName = MyApplication.getInstance().CN_Name;
		} else {
			userName = MyApplication.getInstance().NIKE_Name;
		}
		shareService.getConfig().setSsoHandler(new SinaSsoHandler());
		shareService.getConfig().supportQQPlatform(activity, BaiduSocialShareConfig.QQ_SSO_APP_KEY,
				MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress));
		shareService.getConfig().setSsoHandler(new QZoneSsoHandler(activity));
		// Service-wide text: the fixed prefix, then the user's name, then a comma, then
		// share_content.
		shareService.setShareContent("我是" + userName + ","
				+ MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_content));

		shareService.getConfig().supportQQPlatform(activity, false,
				MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress));
		shareService.getConfig().supportQQPlatform(activity,
				MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress));

		shareService.getConfig().supportWXPlatform(MyApplication.getInstance().getApplicationContext(), baiduAppId,
				MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress));
		shareService.getConfig().supportWXCirclePlatform(MyApplication.getInstance().getApplicationContext(),
				baiduAppId, MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress));

		// Two images are built from the same icon and target URL. iconImage feeds the two WeChat
		// entries; sinaImage feeds the Sina, Renren and QQ entries.
		UMImage iconImage = new UMImage(MyApplication.getInstance().getApplicationContext(),
				ResourceIds.Drawable2.icon);
		iconImage.setTargetUrl(MyApplication.getInstance().getResources()
				.getString(ResourceIds.StringIds.share_downaddress));
		UMImage sinaImage = new UMImage(MyApplication.getInstance().getApplicationContext(),
				ResourceIds.Drawable2.icon);
		sinaImage.setTargetUrl(MyApplication.getInstance().getResources()
				.getString(ResourceIds.StringIds.share_downaddress));
		WeiXinShareContent weixinContent = new WeiXinShareContent(iconImage);
		weixinContent.setShareContent(MyApplication.getInstance().getResources()
				.getString(ResourceIds.StringIds.share_content));
		weixinContent.setTitle(MyApplication.getInstance().getResources()
				.getString(ResourceIds.StringIds.share_title));

		shareService.setShareMedia(weixinContent);

		// 设置朋友圈分享的内容
		CircleShareContent circleMedia = new CircleShareContent(iconImage);
		circleMedia.setShareContent(MyApplication.getInstance().getResources()
				.getString(ResourceIds.StringIds.share_content));
		circleMedia.setTitle(MyApplication.getInstance().getResources()
				.getString(ResourceIds.StringIds.share_title));
		shareService.setShareMedia(circleMedia);

		// 设置新浪微博分享的内容
		SinaShareContent sinaContent = new SinaShareContent(sinaImage);
		shareService.setShareMedia(sinaContent);

		// 设置人人网分享内容
		RenrenShareContent renrenShareContent = new RenrenShareContent();
		renrenShareContent.setShareImage(sinaImage);
		renrenShareContent.setAppWebSite(MyApplication.getInstance().getResources()
				.getString(ResourceIds.StringIds.share_downaddress));

		shareService.setShareMedia(renrenShareContent);

		// 设置QQ分享内容
		QQShareContent qqShareContent = new QQShareContent();
		qqShareContent.setShareContent(MyApplication.getInstance().getResources()
				.getString(ResourceIds.StringIds.share_content));
		qqShareContent.setTitle(MyApplication.getInstance().getResources()
				.getString(ResourceIds.StringIds.share_title));
		qqShareContent.setShareImage(sinaImage);
		qqShareContent.setTargetUrl(MyApplication.getInstance().getResources()
				.getString(ResourceIds.StringIds.share_downaddress));
		shareService.setShareMedia(qqShareContent);

		// 设置腾讯微博
		TencentWbShareContent tencentContent = new TencentWbShareContent();
		tencentContent.setShareContent(MyApplication.getInstance().getResources()
				.getString(ResourceIds.StringIds.share_content));
		shareService.setShareMedia(tencentContent);

		// QZone uses an image loaded from APP_ICON_URL instead of the bundled icon.
		UMImage qzoneImage = new UMImage(activity, BaiduSocialShareConfig.APP_ICON_URL);
		qzoneImage.setTargetUrl(MyApplication.getInstance().getResources()
				.getString(ResourceIds.StringIds.share_downaddress));
		// 设置QQ空间分享内容
		QZoneShareContent qzone = new QZoneShareContent();
		qzone.setShareContent(MyApplication.getInstance().getResources()
				.getString(ResourceIds.StringIds.share_content));
		qzone.setTargetUrl(MyApplication.getInstance().getResources()
				.getString(ResourceIds.StringIds.share_downaddress));
		qzone.setTitle(MyApplication.getInstance().getResources()
				.getString(ResourceIds.StringIds.share_title));
		qzone.setShareImage(qzoneImage);

		qzone.setAppWebSite(MyApplication.getInstance().getResources()
				.getString(ResourceIds.StringIds.share_downaddress));
		shareService.setShareMedia(qzone);

		// 设置短信分享内容
		SmsShareContent smsShareContent = new SmsShareContent();
		// The download address goes into the SMS text itself: share_content, a space, the address,
		// then a trailing space.
		smsShareContent.setShareContent(MyApplication.getInstance().getResources()
				.getString(ResourceIds.StringIds.share_content) + " "
				+ MyApplication.getInstance().getResources()
						.getString(ResourceIds.StringIds.share_downaddress) + " ");
		shareService.setShareMedia(smsShareContent);
		// 摇一摇功能
		registerShake();
	}

	/**
	 * 
	 * registerShake:摇一摇注册.
	 */
	private void registerShake() {
		// 摇一摇
		UMAppAdapter appAdapter = new UMAppAdapter(activity);
		// Platforms offered on the board that appears after a shake, in this order.
		List<SHARE_MEDIA> shareBoardlist = new ArrayList<SHARE_MEDIA>();
		shareBoardlist.add(SHARE_MEDIA.QZONE);
		shareBoardlist.add(SHARE_MEDIA.WEIXIN);
		shareBoardlist.add(SHARE_MEDIA.WEIXIN_CIRCLE);
		shareBoardlist.add(SHARE_MEDIA.QQ);
		shareBoardlist.add(SHARE_MEDIA.SMS);
		shakeService.setShareContent("美好瞬间，摇摇分享,点击:"
				+ MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress) + " 下载");
		// Shake callbacks go to sensorListener, a ShareSensorListener that shows toasts; onDestroy
		// unregisters this when shareEnabled is true.
		shakeService.registerShakeListender(activity, appAdapter, 3000, true, shareBoardlist,
				sensorListener);
	}

	/**
	 * Shows an alert dialog titled with the app name.
	 * 
	 * @param msg
	 *            message for dialog to display
	 */
	public void showAlertDialog(String msg) {
		// The empty negative text means no second button. Because the positive listener is null,
		// DialogUtils attaches PositiveDismissListener, so the OK button closes the dialog. The
		// null effect falls back to RotateBottom, and the dialog is cancelable.
		DialogUtils.showDialog(
				activity,
				activity.getResources().getString(ResourceIds.StringIds.app_name),
				msg,
				null,
				"确定",
				"",
				null,
				null,
				null,
				true);
	}

	/**
	 * Shows the slide dialog.
	 * 
	 * @param msg
	 */
	public void showSlideDialog(String msg) {

		// The dialog is kept in DialogUtils' static slot, so dismissDialog from any fragment
		// closes whichever bottom dialog was shown last.
		DialogUtils.showBottomDialog(activity, msg, EffectType.Slidetop, true);
	}

	/**
	 * Dismisses the slide dialog.
	 * 
	 */
	public void dismissDialog() {
		DialogUtils.dismissBottomDialog();
	}

	/**
	 * Shows the message as a short toast.
	 * 
	 * @param message
	 */
	public void showMessage(CharSequence message) {
		// Same as showToast(String), but accepts any CharSequence.
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onStart() {
		super.onStart();
		Logger.e(getClass().getSimpleName(), "onStart");
	}

	@Override
	public void onResume() {
		// Hosts other than InitBaseActivity need an initialized application. If it is not
		// initialized, the app restarts, and this happens before super.onResume runs.
		if (!MyApplication.getInstance().isInitialized() && !(getActivity() instanceof InitBaseActivity)) {
			MyApplication.getInstance().restart();
		}
		super.onResume();
		Logger.e(getClass().getSimpleName(), "onResume");
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Logger.e(getClass().getSimpleName(), "onDestroyView");
	}

	@Override
	public void onDestroy() {
		if (shareEnabled) {
			// Pairs with registerShake from onCreate, and runs before super.onDestroy while
			// activity is still set.
			shakeService.unregisterShakeListener(activity);
		}
		super.onDestroy();
		Logger.e(getClass().getSimpleName(), "onDestroy");
	}

	@Override
	public void onDetach() {
		super.onDetach();
		Logger.e(getClass().getSimpleName(), "onDetach");
	}

	@Override
	public MyApplication getEimApplication() {
		return MyApplication.getInstance();
	}

	@Override
	public void stopService() {
		// Stops both the chat service and the reconnect service; startService starts the same
		// pair, so the two are always controlled together.
		Intent serviceIntent = new Intent(activity, IMChatService.class);
		activity.stopService(serviceIntent);
		Intent reServiceIntent = new Intent(activity, ReConnectService.class);
		activity.stopService(reServiceIntent);
	}

	@Override
	public void startService() {
		Intent serviceIntent = new Intent(activity, IMChatService.class);
		activity.startService(serviceIntent);
		Intent reServiceIntent = new Intent(activity, ReConnectService.class);
		activity.startService(reServiceIntent);
	}

	@Override
	public boolean validateInternet() {
		return false;
	}

	@Override
	public boolean hasInternetConnected() {
		return false;
	}

	@Override
	public void isExit() {
		// Example: a first call at t=0 sets exitPending and posts message 0 with a 3000 ms delay.
		// A second call before FragmentHandler clears the flag exits through AppManager. A call
		// after three seconds only sets the flag again.
		if (exitPending) {
			MyApplication.getInstance().bExit = false;
			AppManager.getInstance().exitApp(activity);
		} else {
			exitPending = true;
			Toast.makeText(activity, "再按一次退出客户端", Toast.LENGTH_SHORT).show();
			exitHandler.sendEmptyMessageDelayed(0, 3000);
		}
	}

	@Override
	public boolean hasLocationGPS() {
		return false;
	}

	@Override
	public boolean hasLocationNetWork() {
		return false;
	}

	@Override
	public void checkMemoryCard() {
		// Acts only when external storage is not mounted. The dialog offers system settings or
		// exit. The exit button goes through isExit, so a single tap only starts the double-press
		// window and does not exit.
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			Dialog dialog =
					new AlertDialog.Builder(activity)
							.setTitle(ResourceIds.StringIds.prompt)
							.setMessage("请检查内存卡")
							.setPositiveButton(ResourceIds.StringIds.menu_settings,
									new SettingsDialogListener(this))
							.setNegativeButton("退出", new ExitDialogListener(this)).create();
			dialog.show();
		}
	}

	@Override
	public void showToast(String message, int duration) {
		Toast.makeText(activity, message, duration).show();
	}

	@Override
	public void showToast(String message) {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public ProgressDialog getProgressDialog() {
		// Callers get null here and must check before use.
		return null;
	}

	@Override
	public Context getContext() {
		// Returns the stored activity, so it is null before onAttach.
		return activity;
	}

	@Override
	public SharedPreferences getLoginUserSharedPre() {
		return sharedPrefs;
	}

	@Override
	public void saveLoginConfig(ContentInfo contentInfo) {
		// Maps ContentInfo getters onto preference keys: title to xmpphost, extra to sessionid,
		// index to xmppport, url to bralevex.cn, imagePath to username, content to password, and
		// the five flags to isAutoLogin, isNovisible, isRemember, is_online and isFirstStart.
		// getLoginConfig reads the same keys back, so the two methods must change together. Each
		// key gets its own synchronous commit.
		sharedPrefs.edit().putString("xmpphost", contentInfo.getTitle()).commit();
		sharedPrefs.edit().putString("sessionid", contentInfo.getExtra()).commit();
		sharedPrefs.edit().putInt("xmppport", contentInfo.getIndex()).commit();
		sharedPrefs.edit().putString("bralevex.cn", contentInfo.getUrl()).commit();
		sharedPrefs.edit().putString("username", contentInfo.getImagePath()).commit();
		sharedPrefs.edit().putString("password", contentInfo.getContent()).commit();
		sharedPrefs.edit().putBoolean("isAutoLogin", contentInfo.isEnabled()).commit();
		sharedPrefs.edit().putBoolean("isNovisible", contentInfo.isVisible()).commit();
		sharedPrefs.edit().putBoolean("isRemember", contentInfo.isSelected()).commit();
		sharedPrefs.edit().putBoolean("is_online", contentInfo.isChecked()).commit();
		sharedPrefs.edit().putBoolean("isFirstStart", contentInfo.isLoaded()).commit();

	}

	/**
	 * Registers a new ShareListener for progress toasts, then opens the share panel. Any exception
	 * is logged and swallowed, so callers get no failure signal.
	 */
	public void openShare() {
		try {
			shareService.getConfig().registerListener(new ShareListener(this));
			shareService.openShare(getActivity(), false);
		} catch (Exception e) {
			Logger.e(getClass().getSimpleName(), "openShare error: " + e);
		}
	}

	@Override
	public ContentInfo getLoginConfig() {
		// Missing keys fall back to resource defaults for host, port, service name and the three
		// login flags. username, sessionid and password fall back to null, and isFirstStart to
		// true. is_online is not read here; getUserOnlineState reads it.
		ContentInfo data = new ContentInfo();
		data.setTitle(sharedPrefs.getString("xmpphost", MyApplication.getInstance().getResources()
				.getString(ResourceIds.StringIds.xmpp_host)));
		data.setIndex(sharedPrefs.getInt("xmppport", MyApplication.getInstance().getResources()
				.getInteger(ResourceIds.IntegerRes.xmpp_port)));
		data.setImagePath(sharedPrefs.getString("username", null));
		data.setExtra(sharedPrefs.getString("sessionid", null));
		data.setContent(sharedPrefs.getString("password", null));
		data.setUrl(sharedPrefs.getString("bralevex.cn", MyApplication.getInstance().getResources()
				.getString(ResourceIds.StringIds.xmpp_service_name)));

		data.setEnabled(sharedPrefs.getBoolean("isAutoLogin", MyApplication.getInstance().getResources()
				.getBoolean(ResourceIds.Flag.is_autologin)));
		data.setVisible(sharedPrefs.getBoolean("isNovisible", MyApplication.getInstance().getResources()
				.getBoolean(ResourceIds.Flag.is_novisible)));
		data.setSelected(sharedPrefs.getBoolean("isRemember", MyApplication.getInstance().getResources()
				.getBoolean(ResourceIds.Flag.is_remember)));
		data.setLoaded(sharedPrefs.getBoolean("isFirstStart", true));
		return data;
	}

	@Override
	public boolean getUserOnlineState() {
		// Defaults to true when is_online has never been written.
		return sharedPrefs.getBoolean("is_online", true);
	}

	@Override
	public void setUserOnlineState(boolean state) {
		sharedPrefs.edit().putBoolean("is_online", state).commit();
	}

	@Override
	public void setNotiType(int icon, String title, String message, Class activity, String to) {
		// The parameter named activity is the target class and shadows the field, hence
		// this.activity for the context.
		Intent notificationIntent = new Intent(this.activity, activity);
		notificationIntent.putExtra("to", to);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each call refreshes
		// its "to" extra.
		PendingIntent pendingIntent = PendingIntent.getActivity(this.activity, 0, notificationIntent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		Notification notification = new Notification();
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notification.icon = icon;
		notification.tickerText = title;
		notification.defaults = Notification.DEFAULT_SOUND;
		notification.setLatestEventInfo(this.activity, title, message, pendingIntent);
		// Notification id 0, so each call replaces the previous notification instead of adding
		// one. FLAG_AUTO_CANCEL removes it when tapped.
		notificationManager.notify(0, notification);

	}

	/**
	 * Returns the class named by an explicit component. Returns null when the intent has no
	 * component or the class cannot be loaded.
	 */
	public Class resolveActivityClass(Intent intent) {
		Class activityClass = null;
		try {
			if (intent.getComponent() != null) {
				activityClass = Class.forName(intent.getComponent().getClassName());
			}
		} catch (ClassNotFoundException e) {
		}
		return activityClass;
	}

	/**
	 * FragmentHandler binds to the looper of the thread that constructs the fragment, and clears
	 * exitPending when isExit's delayed message arrives.
	 */
	protected Handler exitHandler = new FragmentHandler(this);

	/**
	 * Initialized at construction, so registerShake can pass it to the shake service.
	 */
	private UMSensor.OnSensorListener sensorListener = new ShareSensorListener(this);

}
