/*
 * Base activity that the SDK's screens extend, bundling dialog bookkeeping, social sharing,
 * login-setting storage, notifications, guest-mode checks and service start and stop behind the
 * IActivitySupport and GuestModeCallback interfaces. Dialogs are registered once, get ids from
 * their registration order, and are shown through the framework's showDialog. A dialog asked for
 * while paused is queued and replayed in onResume. Sharing is set up in onCreate only when a
 * subclass has set bSetShareBtn, and the shake listener this adds is removed in onDestroy under
 * the same flag. Login settings go in one private SharedPreferences file that is opened in
 * onCreate, so the preference methods work only after that.
 */
package com.bralevex.sdk.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.bralevex.sdk.AppManager;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ContentInfo;
import com.bralevex.sdk.common.AlertUtil;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.BaiduSocialShareConfig;
import com.bralevex.sdk.common.IDialogAccessor;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.push.ChangeTimeService;
import com.bralevex.sdk.push.IMChatService;
import com.bralevex.sdk.push.ReConnectService;
import com.bralevex.sdk.ui.init.InitBaseActivity;
import com.bralevex.sdk.utils.SharedPreferenceManager;
import com.bralevex.sdk.widget.LoginOrVerifyDialog;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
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

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FragmentBaseActivity extends android.support.v4.app.FragmentActivity implements IActivitySupport,GuestModeCallback {
	/**
	 * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
	 * posts it.
	 */
	final Handler handler = new Handler(Looper.getMainLooper());

	protected IDialogAccessor mMutableDialogAccessor;
	protected IDialogAccessor mProgressDialogAccessor;
	protected boolean bSetShareBtn = false;
	private IDialogAccessor mLogoutDialogAccessor;
	private IDialogAccessor mFinishDialogAccessor;
	private LoginOrVerifyDialog mDialogOperateHint;

	protected boolean mDestroyed;
	protected boolean mIsPaused;
	/**
	 * Stays null until the first onResume; displayDialog only adds to it while mIsPaused is true,
	 * which only onPause sets, so the list exists by then.
	 */
	private List<IDialogAccessor> mPendingDialogs;
	private final static String appKey = BaiduSocialShareConfig.mbApiKey;
	private static final String wxAppId = BaiduSocialShareConfig.appID;
	/**
	 * Share controller keyed by "com.umeng.share"; shareInit, shareWeiXin, tranSmit and
	 * showSharePanel all set up or post through this one instance, so content set by one call
	 * carries over into the next.
	 */
	private UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
	private String shareName = "";
	/**
	 * Set to this activity in onCreate and null before it, so service, toast and dialog helpers
	 * that use it need onCreate to have run.
	 */
	protected Context context = null;
	protected SharedPreferences preferences;
	/**
	 * Guard for the two-press exit in isExit(): false means the next call only warns, true means
	 * it exits.
	 */
	protected boolean isExit = false;
	private UMShakeService mShakeController = UMShakeServiceFactory.getShakeService("com.umeng.share");
	private byte[] uploadImageByte;

	protected NotificationManager notificationManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Field initializers of a subclass run before onCreate, so setting bSetShareBtn there is
		// enough to turn sharing on here.
		if (bSetShareBtn) {
			shareInit();
		}

		// A window feature must be requested before any content is added, so this has to stay
		// ahead of any setContentView in a subclass.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mMutableDialogAccessor = AlertUtil.registerMutableDialogAccessor(this);
		mProgressDialogAccessor = AlertUtil.registerProgressDialogAccessor(this);
		// Finish dialog with its own click listeners, kept apart from the shared mutable accessor
		// so its buttons are not overwritten by later alerts.
		mFinishDialogAccessor = AlertUtil.registerMutableDialogAccessor(this, new NoOpClickListener(this), new PlaceholderClickListener(this), null);
		context = this;
		// Private preferences file that holds the login and online-state values read and written
		// further down.
		preferences = getSharedPreferences("eim_login_set", Context.MODE_PRIVATE);
		this.notificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Puts this activity on the app-wide stack that AppManager.exitApp later uses to close the
		// app.
		AppManager.getInstance().push(this);

	}

	/**
	 * Passed to the shake registration in registerShakeToShare, so it is built with the activity
	 * rather than later.
	 */
	private UMSensor.OnSensorListener mSensorListener = new ShareSensorListener(
			this);

	@SuppressLint("HandlerLeak")
	protected Handler mExitHandler = new ExitHandler(this);

	/**
	 * Picks the name for the share text: CN_Name when not empty, else NIKE_Name. Then it gives
	 * each platform its own content object, each pointing at the share_downaddress string, and
	 * ends by registering shake-to-share. Platforms that take no content object here use the
	 * default text set on the controller.
	 */
	private void shareInit() {
		if (!StringUtils.isEmpty(MyApplication.getInstance().CN_Name)) {
			shareName = MyApplication.getInstance().CN_Name;
		} else {
			shareName = MyApplication.getInstance().NIKE_Name;
		}
		mController.getConfig().setSsoHandler(new SinaSsoHandler());
		mController.getConfig().supportQQPlatform(this, BaiduSocialShareConfig.QQ_SSO_APP_KEY, MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress));
		mController.getConfig().setSsoHandler(new QZoneSsoHandler(this));
		// Default share text used by any platform that has no content object of its own: the
		// prefix plus shareName plus the share_content string.
		mController.setShareContent("我是" + shareName + "," + MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_content));
		mController.getConfig().supportQQPlatform(this, false, MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress));
		mController.getConfig().supportQQPlatform(this, MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress));
		mController.getConfig().supportWXPlatform(MyApplication.getInstance().getApplicationContext(), BaiduSocialShareConfig.appID, MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress));
		mController.getConfig().supportWXCirclePlatform(MyApplication.getInstance().getApplicationContext(), BaiduSocialShareConfig.appID, MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress));
		UMImage iconImage = new UMImage(MyApplication.getInstance().getApplicationContext(), ResourceIds.Drawable2.icon);
		iconImage.setTargetUrl(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress));
		UMImage sinaimg = new UMImage(MyApplication.getInstance().getApplicationContext(), ResourceIds.Drawable2.icon);
		sinaimg.setTargetUrl(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress));

		WeiXinShareContent weixinContent = new WeiXinShareContent(iconImage);
		weixinContent.setShareContent(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_content));
		weixinContent.setTitle(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_title));
		mController.setShareMedia(weixinContent);

		CircleShareContent circleMedia = new CircleShareContent(iconImage);
		circleMedia.setShareContent(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_content));
		circleMedia.setTitle(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_title));
		mController.setShareMedia(circleMedia);

		SinaShareContent sinaContent = new SinaShareContent(sinaimg);
		mController.setShareMedia(sinaContent);

		RenrenShareContent renrenContent = new RenrenShareContent();
		renrenContent.setShareImage(sinaimg);
		renrenContent.setAppWebSite(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress));
		mController.setShareMedia(renrenContent);

		QQShareContent qqShareContent = new QQShareContent();
		qqShareContent.setShareContent(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_content));
		qqShareContent.setTitle(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_title));
		qqShareContent.setShareImage(sinaimg);
		qqShareContent.setTargetUrl(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress));
		mController.setShareMedia(qqShareContent);

		TencentWbShareContent tencent = new TencentWbShareContent();
		tencent.setShareContent(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_content));
		mController.setShareMedia(tencent);

		// The QZone image comes from the configured icon URL, while the others use the bundled
		// icon drawable.
		UMImage qzoneImage = new UMImage(this, BaiduSocialShareConfig.APP_ICON_URL);
		qzoneImage.setTargetUrl(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress));
		QZoneShareContent qzone = new QZoneShareContent();
		qzone.setShareContent(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_content));
		qzone.setTargetUrl(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress));
		qzone.setTitle(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_title));
		qzone.setShareImage(qzoneImage);
		qzone.setAppWebSite(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress));
		mController.setShareMedia(qzone);

		SmsShareContent sms = new SmsShareContent();
		// SMS has no link field, so the download address is added to the message body.
		sms.setShareContent(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_content) + " " + MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress) + " ");

		mController.setShareMedia(sms);

		registerShakeToShare();
	}

	/**
	 * Sets the startedWeixinShare flag to true before posting, so code that reads it later can
	 * tell a WeChat share was started. The Moments content is rebuilt with this activity as
	 * context and posted at once to WEIXIN_CIRCLE, with no share panel.
	 */
	public void shareWeiXin(){
		SharedPreferenceManager.setBoolean(ResourceIds.StringIds.startedWeixinShare,true);
		mController.getConfig().supportWXCirclePlatform(this, BaiduSocialShareConfig.appID, MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress));
		mController.setShareContent( MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_content));
		UMImage iconImage = new UMImage(this, ResourceIds.Drawable2.icon);
		iconImage.setTargetUrl(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_downaddress));
		CircleShareContent circleMedia = new CircleShareContent(iconImage);
		circleMedia.setShareContent(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_content));
		circleMedia.setTitle(MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.share_title));
		mController.setShareMedia(circleMedia);
		mController.postShare(this, SHARE_MEDIA.WEIXIN_CIRCLE, new ShareEmptyListener(this));
	}

	/**
	 * Both checks must pass: the WeChat app is installed and supports the API level the SDK needs;
	 * either failing gives false.
	 */
	public boolean isWXAppInstalledAndSupported(Context ctx){
		IWXAPI msgApi = WXAPIFactory.createWXAPI(ctx, BaiduSocialShareConfig.appID, false);
		if((msgApi.isWXAppInstalled()) && (msgApi.isWXAppSupportAPI()))
			return true;
		return false;
	}
	/**
	 * Shake-to-share offers five platforms: QZone, WeChat, Moments, QQ and SMS. The 3000 passed
	 * below is the shake setting handed to the share library, and the listener is kept until
	 * onDestroy removes it when bSetShareBtn is set.
	 */
	private void registerShakeToShare() {
		UMAppAdapter appAdapter = new UMAppAdapter(this);
		List<SHARE_MEDIA> platforms = new ArrayList<SHARE_MEDIA>();
		platforms.add(SHARE_MEDIA.QZONE);
		platforms.add(SHARE_MEDIA.WEIXIN);
		platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE);
		platforms.add(SHARE_MEDIA.QQ);
		platforms.add(SHARE_MEDIA.SMS);



		mShakeController
				.setShareContent("美好瞬间，摇摇分享,点击:"
						+ MyApplication.getInstance().getResources()
						.getString(ResourceIds.StringIds.share_downaddress)
						+ " 下载");
		mShakeController.registerShakeListender(this, appAdapter, 3000, true,
				platforms, mSensorListener);
	}

	/**
	 * Uses the app name as title and adds two tabs before the message so it shows indented in the
	 * dialog.
	 */
	public void displayAlertMessage(String message) {

		AlertUtil.displayTitleMessageDialog(this, mMutableDialogAccessor,
				MyApplication.getInstance().getApplicationContext().getResources()
						.getString(ResourceIds.StringIds.app_name), "\t\t"
						+ message);
	}

	/**
	 * Replaces the SMS content on the shared controller with the given text and posts it to SMS.
	 * An exception shows a short failure toast and does not reach the caller.
	 */
	public void tranSmit(String content) {
		try {
			SmsShareContent sms = new SmsShareContent();
			sms.setShareContent(content);
			mController.setShareMedia(sms);

			mController.postShare(this, SHARE_MEDIA.SMS, new ShareToastListener(this));
		} catch (Exception e) {
			e.printStackTrace();
			displayToast("分享失败");
		}
	}

	/**
	 * A fresh ShareStatusListener is registered on the config on each call before the panel opens.
	 */
	public void showSharePanel() {
		try {
			mController.getConfig().registerListener(
					new ShareStatusListener(FragmentBaseActivity.this));
			mController.openShare(this, false);
		} catch (Exception e) {
			e.printStackTrace();
			displayToast("分享失败");
		}
	}

	/**
	 * Forces the decor view to the full display size and turns on its drawing cache, then builds
	 * the returned bitmap from that cache. It needs a laid-out window, so calling it before the
	 * view is attached can give no usable cache.
	 */
	protected Bitmap createPriSc() {
		View view = getWindow().getDecorView();
		Display display = getWindowManager().getDefaultDisplay();
		view.layout(0, 0, display.getWidth(), display.getHeight());
		view.setDrawingCacheEnabled(true);
		Bitmap bitmap = view.getDrawingCache();
		return Bitmap.createBitmap(bitmap);
	}

	protected Bitmap getIcon() {
		return BitmapFactory.decodeResource(
				this.getResources(), ResourceIds.Drawable2.icon);
	}

	/**
	 * PNG is lossless, so Android ignores the quality argument of 100 here. A null bitmap throws a
	 * NullPointerException.
	 */
	public static byte[] Bitmap2Bytes(Bitmap b) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.PNG, 100, baos);
		return baos.toByteArray();
	}

	public void displayAlertMessage(final int messageId) {
		AlertUtil.displayTitleMessageDialog(this, mMutableDialogAccessor,
				MyApplication.getInstance().getResources()
						.getString(ResourceIds.StringIds.app_name), MyApplication
						.getInstance().getResources().getString(messageId));
	}

	public void displayProgressDialog(int messageId) {
		AlertUtil.displayProgressDialog(this, mProgressDialogAccessor,
				MyApplication.getInstance().getResources().getString(messageId));
	}

	public void displayAlertMessage(String title, String message) {
		AlertUtil.displayTitleMessageDialog(this, mMutableDialogAccessor,
				title, message);
	}

	public void displayAlertMessage(int titleId, int messageId) {
		AlertUtil.displayTitleMessageDialog(this, mMutableDialogAccessor,
				MyApplication.getInstance().getResources().getString(titleId),
				MyApplication.getInstance().getResources().getString(messageId));
	}

	public void displayProgressDialog(final String message) {
		AlertUtil.displayProgressDialog(this, mProgressDialogAccessor, message);
	}

	/**
	 * Looks up the id the progress accessor was registered under. If that dialog is not marked as
	 * shown (including when the lookup gives null), nothing happens. Any exception from
	 * dismissDialog is printed and swallowed, so a second call is harmless.
	 */
	public void hideProgressDialog() {
		try {
			Integer dialogId = mDialogMap.get(mProgressDialogAccessor);
			if (mDisplayedDialogs.contains(dialogId)) {
				dismissDialog(dialogId);
				mDisplayedDialogs.remove(dialogId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds a new accessor with exit and idle listeners on each call, then shows a confirm and
	 * cancel dialog titled with the app name.
	 */
	public void displayExitDialog() {
		mLogoutDialogAccessor = AlertUtil.registerMutableDialogAccessor(this,
				new ExitClickListener(this), new IdleClickListener(this), null);
		AlertUtil.displayTitleMessageDialog(this, mLogoutDialogAccessor,
				getString(ResourceIds.StringIds.app_name), "您确定要退出吗?", "确定",
				"取消");
	}

	/**
	 * Flow: unregistered accessor throws; paused activity queues it for onResume; finishing
	 * activity drops it; otherwise it is shown and its id recorded so hide, save and destroy can
	 * find it.
	 */
	public void displayDialog(IDialogAccessor dialog) {
		Integer id = mDialogMap.get(dialog);
		if (id == null) {
			throw new IllegalStateException(
					"registerDialog must be called before displayDialog");
		}

		if (mIsPaused) {
			Logger.i(getClass().getName(),
					"Dialog (id=" + id
							+ ") was not shown as the application was paused. "
							+ "Dialog will be shown onResume");
			mPendingDialogs.add(dialog);
			return;
		}

		if (!isFinishing()) {
			showDialog(id);
			mDisplayedDialogs.add(id);
		}
	}

	/**
	 * Registration order is the dialog id: index in mDialogs equals the value in mDialogMap, and
	 * mDisplayedDialogs holds the ids now on screen.
	 */
	private List<IDialogAccessor> mDialogs = new ArrayList<IDialogAccessor>();
	private Map<IDialogAccessor, Integer> mDialogMap = new HashMap<IDialogAccessor, Integer>();
	private Set<Integer> mDisplayedDialogs = new HashSet<Integer>();

	/**
	 * Assigns the next id as the current list size, so ids run 0, 1, 2 in order. Example:
	 * registering A then B gives A=0 and B=1; registering A again leaves both unchanged. Save and
	 * restore rely on dialogs being registered in the same order after recreation.
	 */
	public final void registerDialog(IDialogAccessor dialog) {
		List<IDialogAccessor> dialogs = mDialogs;
		Map<IDialogAccessor, Integer> dialogMap = mDialogMap;

		if (!dialogMap.containsKey(dialog)) {
			dialogMap.put(dialog, dialogs.size());
			dialogs.add(dialog);
		}
	}

	public void displayToast(final int msgId) {
		Toast.makeText(this, msgId, Toast.LENGTH_SHORT).show();
	}

	public void displayToast(CharSequence message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Maps the framework id to an accessor. Ids 0 to size-1 use that index. Anything higher uses
	 * id-1, so with two dialogs id 2 creates dialog 1.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {

		if (id == 0) {
			return mDialogs.get(id).create();
		} else if (id <= mDialogs.size() - 1) {
			return mDialogs.get(id).create();
		} else {
			return mDialogs.get(id - 1).create();
		}
	}

	/**
	 * Only ids other than mDialogs.size() are prepared, and only then does the framework's own
	 * preparation run.
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		if (id != mDialogs.size()) {
			mDialogs.get(id).prepare(dialog);
			super.onPrepareDialog(id, dialog);
		}
	}

	/**
	 * Each registered dialog saves its state under its index, with a "dialog_visibility"+index
	 * flag beside it, so restore can rebuild mDisplayedDialogs.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		for (int i = mDialogs.size() - 1; i >= 0; i--) {
			mDialogs.get(i).saveState(outState, i);
			boolean visible = mDisplayedDialogs.contains(i);
			outState.putBoolean("dialog_visibility" + i, visible);
		}
	}

	/**
	 * This runs after onCreate, so dialogs registered there are already in mDialogs and indices
	 * line up with the saved keys. A missing key reads as false, so the dialog is not marked
	 * shown.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		for (int i = mDialogs.size() - 1; i >= 0; i--) {
			mDialogs.get(i).restoreState(savedInstanceState, i);
			boolean isVisible = savedInstanceState
					.getBoolean("dialog_visibility" + i);
			if (isVisible)
				mDisplayedDialogs.add(i);
		}
	}

	@Override
	protected void onResume() {
		// ChangeTimeService is started again on each resume; startService on a running service
		// just delivers another start.
		Intent reConnService = new Intent(context, ChangeTimeService.class);
	    context.startService(reConnService);
		// Cleared before replaying so displayDialog shows the queued dialogs instead of queuing
		// them again.
		mIsPaused = false;

		if (mPendingDialogs != null) {
			for (IDialogAccessor dialog : mPendingDialogs) {
				displayDialog(dialog);
			}
		}

		// A new empty list replaces the replayed one, so each queued dialog is shown once.
		mPendingDialogs = new ArrayList<IDialogAccessor>();

		// If the application lost its initialised state, for example after process recreation, it
		// restarts. The init activity is exempt from this check.
		if (!MyApplication.getInstance().isInitialized() && !(this instanceof InitBaseActivity)) {
			MyApplication.getInstance().restart();
		}
		super.onResume();
		if (this.notificationManager == null)
			this.notificationManager = (NotificationManager) this
					.getSystemService(Context.NOTIFICATION_SERVICE);
		// Clears every notification this app posted, including the one from setNotiType, whenever
		// any of these screens comes to the front.
		notificationManager.cancelAll();
		StatService.onResume(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Set after super.onPause; from here until onResume, displayDialog queues instead of
		// showing.
		mIsPaused = true;
		StatService.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// Shown dialogs are dismissed before super.onDestroy so the framework-managed dialogs are
		// not left attached to a dead window.
		if (mDisplayedDialogs != null) {
			for (Integer dialogId : mDisplayedDialogs) {
				dismissDialog(dialogId);
			}
			mDisplayedDialogs.clear();
		}
		// Mirrors onCreate: only when sharing was set up was the shake listener registered, so
		// only then is it removed.
		if (bSetShareBtn) {
			mShakeController.unregisterShakeListener(this);
		}
		super.onDestroy();
		mDestroyed = true;
	}

	public void back() {

	}

    @Override
    public MyApplication getEimApplication() {
        return MyApplication.getInstance();
    }

    /**
     * Stops the chat and reconnect services together; startService below starts the same pair.
     */
    @Override
    public void stopService() {
        Intent intent = new Intent(context, IMChatService.class);
        context.stopService(intent);

        Intent reconnService = new Intent(context, ReConnectService.class);
        context.stopService(reconnService);
    }

    @Override
    public void startService() {
		System.out.println("startservcie");
		Intent intent = new Intent(context, IMChatService.class);
        context.startService(intent);

        Intent reconnService = new Intent(context, ReConnectService.class);
        context.startService(reconnService);
    }

    @Override
    public boolean validateInternet() {
        return false;
    }

    /**
     * True exactly when AppConfig.checkNet() reports a network.
     */
    @Override
    public boolean hasInternetConnected() {
        boolean hasInter = true;
        if (!AppConfig.getInstance().checkNet()) {
            hasInter = false;
        }
        return hasInter;
    }

    /**
     * First call sets isExit, warns with a toast and sends message 0 to mExitHandler after 3000
     * ms. A second call while isExit is still true clears bExit and has AppManager close the app.
     * ExitHandler decides when the window ends.
     */
    @Override
    public void isExit() {
        if (isExit) {
            MyApplication.getInstance().bExit = false;
            AppManager.getInstance().exitApp(this);

        } else {
            isExit = true;
            Toast.makeText(this, "再按一次退出客户端", Toast.LENGTH_SHORT).show();
            mExitHandler.sendEmptyMessageDelayed(0, 3000);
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

    /**
     * Only when external storage is not in the MEDIA_MOUNTED state does it show a dialog with a
     * settings button and an exit button; otherwise nothing happens.
     */
    @Override
    public void checkMemoryCard() {
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (!sdCardExist) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(ResourceIds.StringIds.prompt);
            builder.setMessage("请检查内存卡");
            builder.setPositiveButton(ResourceIds.StringIds.menu_settings,new SettingsDialogListener(this));
            builder.setNegativeButton("退出", new ExitDialogCancelListener(this));
            builder.create().show();
        }
    }

    @Override
    public void showToast(String message, int length) {
        Toast.makeText(context, message, length).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public ProgressDialog getProgressDialog() {
        return null;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public SharedPreferences getLoginUserSharedPre() {
        return preferences;
    }

    /**
     * Stores ContentInfo fields under login keys: title as xmpphost, extra as sessionid, index as
     * xmppport, url under "bralevex.cn", imagePath as username, content as password, then five
     * flags. Each value is committed in its own edit, so a failure part way can leave some keys
     * updated and others not.
     */
    @Override
    public void saveLoginConfig(ContentInfo contentInfo) {
        preferences.edit().putString("xmpphost", contentInfo.getTitle())
                .commit();
        preferences.edit().putString("sessionid", contentInfo.getExtra())
                .commit();
        preferences.edit().putInt("xmppport", contentInfo.getIndex())
                .commit();
        preferences.edit()
                .putString("bralevex.cn", contentInfo.getUrl())
                .commit();
        preferences.edit().putString("username", contentInfo.getImagePath())
                .commit();
        preferences.edit().putString("password", contentInfo.getContent())
                .commit();
        preferences.edit().putBoolean("isAutoLogin", contentInfo.isEnabled())
                .commit();
        preferences.edit().putBoolean("isNovisible", contentInfo.isVisible())
                .commit();
        preferences.edit().putBoolean("isRemember", contentInfo.isSelected())
                .commit();
        preferences.edit().putBoolean("is_online", contentInfo.isChecked())
                .commit();
        preferences.edit().putBoolean("isFirstStart", contentInfo.isLoaded())
                .commit();
    }

    /**
     * Reverse of saveLoginConfig. Host, port, service name and three flags fall back to resource
     * defaults when not stored, user fields to null, and isFirstStart to true. is_online is not
     * copied here; getUserOnlineState reads it.
     */
    @Override
    public ContentInfo getLoginConfig() {
        ContentInfo contentInfo = new ContentInfo();
        contentInfo.setTitle(preferences.getString("xmpphost", MyApplication
                .getInstance().getResources()
                .getString(ResourceIds.StringIds.xmpp_host)));
        contentInfo.setIndex(preferences.getInt("xmppport", MyApplication
                .getInstance().getResources()
                .getInteger(ResourceIds.IntegerRes.xmpp_port)));
        contentInfo.setImagePath(preferences.getString("username", null));
        contentInfo.setExtra(preferences.getString("sessionid", null));
        contentInfo.setContent(preferences.getString("password", null));
        contentInfo.setUrl(preferences.getString("bralevex.cn", MyApplication
                .getInstance().getResources()
                .getString(ResourceIds.StringIds.xmpp_service_name)));

        contentInfo.setEnabled(preferences.getBoolean("isAutoLogin",
                MyApplication.getInstance().getResources()
                        .getBoolean(ResourceIds.Flag.is_autologin)));

        contentInfo.setVisible(preferences.getBoolean("isNovisible",
                MyApplication.getInstance().getResources()
                        .getBoolean(ResourceIds.Flag.is_novisible)));

        contentInfo.setSelected(preferences.getBoolean("isRemember",
                MyApplication.getInstance().getResources()
                        .getBoolean(ResourceIds.Flag.is_remember)));

        contentInfo.setLoaded(preferences.getBoolean("isFirstStart", true));

        return contentInfo;
    }

    @Override
    public boolean getUserOnlineState() {
        // Defaults to true, so a user who never set a state counts as online.
        return preferences.getBoolean("is_online", true);
    }

    @Override
    public void setUserOnlineState(boolean isSelected) {
        preferences.edit().putBoolean("is_online", isSelected).commit();
    }

    /**
     * Uses notification id 0 and request code 0, so each call replaces the previous notification.
     * FLAG_UPDATE_CURRENT puts the new "to" extra into the existing PendingIntent rather than
     * making a second one.
     */
    @Override
    public void setNotiType(int iconId, String tickerText, String content,
                            Class targetactivity, String to) {
        Intent notificationIntent = new Intent(this, targetactivity);
        notificationIntent.putExtra("to", to);
        PendingIntent contentItent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification();
        // Auto-cancel removes the notification when tapped; it plays the default sound.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.icon = iconId;
        notification.tickerText = tickerText;
        notification.defaults = Notification.DEFAULT_SOUND;
        notification.setLatestEventInfo(this, tickerText, content,
                contentItent);
        notificationManager.notify(0, notification);
    }
	/**
	 * Hides the keyboard only when the service exists and a view has focus, since the window token
	 * comes from the focused view.
	 */
	public void closeInput() {

		InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && this.getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public void controlActivity(View view) {

	}


	@Override
	public boolean isGuestMode() {
		return parentIsGuestMode();
	}
	/**
	 * Guest when the GUID is empty or is "0" after trimming; for example " 0 " counts as guest,
	 * while "10" does not.
	 */
	public boolean parentIsGuestMode() {
		if (StringUtils.isEmpty(MyApplication.getGUID())
				|| ("0").equals(MyApplication.getGUID().trim())) {
			return true;
		}
		return false;
	}
	@Override
	public void guestGuide() {
		parentGuestGuide();
	}

	/**
	 * Creates the hint dialog once and reuses it. Button labels, data mode 1 and the login
	 * listener are set again on each call, so later calls keep it the same.
	 */
	public void parentGuestGuide() {

		if (mDialogOperateHint == null) {
			mDialogOperateHint = new LoginOrVerifyDialog(
					this,
					ResourceIds.Style.dialog_hint_verify);
		}
		mDialogOperateHint.setYes(getResources().getString(
				ResourceIds.StringIds.guest_relogin));
		mDialogOperateHint.setNo(getResources().getString(
				ResourceIds.StringIds.guest_validate));
		mDialogOperateHint.initData(1);
		mDialogOperateHint
				.setMyButtonOperateListener(new LoginOperateListener(
						this));
	}

	/**
	 * Public way in for other classes to call the protected onActivityResult with a result.
	 */
	public void publicOnActResult(int requestCode, int resultCode, Intent data) {
		onActivityResult(requestCode,resultCode,data);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

}
