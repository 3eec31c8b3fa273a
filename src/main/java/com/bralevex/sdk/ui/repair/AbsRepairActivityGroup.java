/*
 * Hosts a row of tabs whose activities are embedded in one content container through the group's
 * LocalActivityManager. Subclasses supply the layout, the radio button ids, the badge view ids and
 * the activity classes, all matched by index. onCreate sets up the window, then initFields, then
 * initViews; initViews builds the badges, maps each radio id to its activity class, checks the
 * first tab and shows its activity. Later tab changes pass through the tab listeners, selectTab
 * and one of the show methods. The radio buttons and badge views are kept in static arrays that
 * other classes can read.
 */
package com.bralevex.sdk.ui.repair;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.BadgeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public abstract class AbsRepairActivityGroup extends ActivityGroup {

	private static final String TAG = AbsRepairActivityGroup.class
			.getSimpleName();
	// 定义页面栈
	private Stack pageStack;
	private HashMap activityStateMap;
	/**
	 * Parallel to badgeIds and the activity classes: index i of each belongs to the same tab, so
	 * getBadgeIds() and getActivityClasses() must return at least as many entries as
	 * getRadioIds(), or initViews throws ArrayIndexOutOfBoundsException.
	 */
	private int[] radioIds;
	private int[] badgeIds;

	private List<BadgeView> badges;

	/**
	 * Reused for every tab switch: selectTab only changes its component, and showActivity adds
	 * FLAG_ACTIVITY_CLEAR_TOP to this same object, so its flags build up over time.
	 */
	protected Intent launchIntent = new Intent();

	// 主界面内容区域
	private LinearLayout contentContainer = null;
	public RadioGroup tabGroup = null;
	private LinearLayout bottomBar = null;
	/**
	 * Static, so other classes can reach the buttons and badge text views without holding a
	 * reference to the group; onDestroy clears them only when they belong to this instance.
	 */
	public static RadioButton[] radioButtons = null;
	public static TextView[] badgeViews = null;
	// 主界面所需activity类列表
	private Class<? extends Activity>[] activityClasses = null;

	// 是否第一次创建activity group
	private boolean hasCreated = false;
	// 是否第一次启动activityGroup
	private boolean hasResumed = false;
	// 最近选中类型
	private int lastSelectedId = -1;

	private FragmentBaseActivity progressHost = null;

	/**
	 * Keys are radio view ids and values are the activity class at the same index; selectTab looks
	 * the class up here.
	 */
	public Map<Integer, Class<? extends Activity>> activityClassByRadioId = new HashMap<Integer, Class<? extends Activity>>();

	Map<Integer, Class<? extends Activity>> activityClassByButtonId = new HashMap<Integer, Class<? extends Activity>>();

	/**
	 * In practice this holds radioIds[0], because the loop checks the first radio before this
	 * field is read.
	 */
	int initialCheckedId;
	boolean pendingCheck;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 标题无
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Window settings come before super.onCreate and setContentView, because
		// requestWindowFeature throws once content has been added.
		configureSoftInput();
		super.onCreate(savedInstanceState);

		// The layout must be set before initViews, or its findViewById calls return null.
		// initFields must also run first, because initViews sizes its arrays from radioIds and
		// badgeIds.
		setContentView(getLayoutResId());

		// 初始化数据
		initFields();
		// 初始化界面
		initViews();
		// 测试标志
		Logger.e("AbsRepairActivityGroup", "oncreate");
	}

	protected void initFields() {
		pageStack = new Stack();
		activityStateMap = new HashMap();
		activityClasses = getActivityClasses();
		radioIds = getRadioIds();
		badgeIds = getBadgeIds();
		// Sets the capacity only. initViews adds each badge with add(i, ...) in index order, so
		// each insert lands at the current end of the list.
		badges = new ArrayList<BadgeView>(radioIds.length);
	}

	protected void initViews() {
		contentContainer = (LinearLayout) findViewById(ViewIds.activity_group_container);
		tabGroup = (RadioGroup) findViewById(ViewIds.activity_group_radioGroup);

		bottomBar = (LinearLayout) findViewById(ViewIds.Linear_bottom_bar);

		radioButtons = new RadioButton[radioIds.length];

		badgeViews = new TextView[badgeIds.length];
		for (int i = 0; i < radioButtons.length; i++) {

			RadioButton radio = (RadioButton) findViewById(radioIds[i]);

			// badgeViews keeps the plain TextView, and a separate BadgeView is built around the
			// same target view.
			badgeViews[i] = (TextView) findViewById(badgeIds[i]);
			BadgeView badge = new BadgeView(this,
					findViewById(badgeIds[i]));
			badge.setBadgePosition(2);
			badge
					.setBackgroundResource(ResourceIds.Drawable2.sign);
			badge.setText("");
			badge.setGravity(Gravity.CENTER);
			// Each badge starts with empty text, and the last visibility call sets GONE, so every
			// badge begins hidden until other code shows it.
			badge.setVisibility(View.GONE);
			badge.setTextSize(13);
			badge.show();
			badges.add(i, badge);
			badges.get(i).setVisibility(View.GONE);
			radioButtons[i] = radio;
			// The first radio is checked before the OnCheckedChangeListener is attached after the
			// loop, so this first selection does not fire TabCheckListener.
			if (i == 0) {
				radio.setChecked(true);
			}
			activityClassByRadioId.put(radioIds[i], getActivityClasses()[i]);
			activityClassByButtonId.put(radioIds[i], getActivityClasses()[i]);

			radioButtons[i].setOnClickListener(new TabClickListener(this));
		}
		tabGroup.setOnCheckedChangeListener(new TabCheckListener(this));
		// The first tab's activity is chosen and embedded directly here, without going through the
		// tab listeners.
		initialCheckedId = getCheckedRadioId();
		selectTab(initialCheckedId);
		showActivity(this.launchIntent);
	}

	protected void selectTab(int checkedTabId) {
		launchIntent.setClass(this, activityClassByRadioId.get(checkedTabId));

	}

	/**
	 * Each embed keys the LocalActivityManager by short class name plus the checked radio id. For
	 * example, ".FooActivity" with id 7 gives ".FooActivity7", so the same class opened under two
	 * tabs gets two separate instances. Under LocalActivityManager, FLAG_ACTIVITY_CLEAR_TOP
	 * recreates an activity already stored under that id. The intent must name an explicit
	 * component, or getComponent() returns null and this throws NullPointerException.
	 */
	public void showActivity(Intent intent) {
		contentContainer.removeAllViews();
		Log.e(TAG, "getShortClassName = "
				+ intent.getComponent().getShortClassName()
				+ " getCheckedRadioButtonId() = " + getCheckedRadioId());
		View view = getLocalActivityManager()
				.startActivity(intent.getComponent().getShortClassName()+getCheckedRadioId(),
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
				.getDecorView();
		contentContainer.addView(view);
	}

	/**
	 * Embeds the activity the same way as showActivity, also storing requestCode as the extra
	 * "requestCode", then links the new child to parent. The intent must target an
	 * AbsRepairSubActivity subclass, or the cast of getCurrentActivity() throws
	 * ClassCastException.
	 */
	public void startSubActivity(AbsRepairSubActivity parent,
			Intent intent, int requestCode) {
		intent.putExtra("requestCode", requestCode);
		contentContainer.removeAllViews();

		View view = getLocalActivityManager()
				.startActivity(intent.getComponent().getShortClassName()+getCheckedRadioId(),
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
				.getDecorView();
		contentContainer.addView(view);
		AbsRepairSubActivity child = (AbsRepairSubActivity) (this.getCurrentActivity());
		child.setParentSubActivity(parent);

	}

	/**
	 * Uses FLAG_ACTIVITY_SINGLE_TOP instead, so under LocalActivityManager an equal intent under
	 * the same id reuses the running instance and receives the intent through onNewIntent.
	 */
	public void showActivityWithFlags(Intent intent) {
		contentContainer.removeAllViews();

		View view = getLocalActivityManager()
				.startActivity(intent.getComponent().getShortClassName()+getCheckedRadioId(),
						intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
				.getDecorView();
		contentContainer.addView(view);
	}

	/**
	 * Returns -1 when no radio in the group is checked.
	 */
	public int getCheckedRadioId() {
		return tabGroup.getCheckedRadioButtonId();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back key-down goes to the embedded activity, which decides what back means there;
		// returning true keeps the group itself from handling it. Back key-up and all other keys
		// take the default path.
		if ((KeyEvent.KEYCODE_BACK == event.getKeyCode())
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
			Activity currentActivity = getCurrentActivity();
			currentActivity.dispatchKeyEvent(event);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	// 页面栈顶为通知页面时，切换回第一个标签页。
	protected void onResume() {
		// When the top record targets the fixed class name, the first tab is clicked, which fires
		// its TabClickListener, and then checked, so the user is back on that tab.
		super.onResume();
		// 从通知界面回到此页面
		if (pageStack.size() > 0) {
			ActivityRecord record = (ActivityRecord) pageStack.peek();
			String className = record.getIntent().getComponent()
					.getClassName().toString();
			if (className
					.equals("com.zalviren.notification.ui.NotifationActivity")) {
				radioButtons[0].performClick();
				radioButtons[0].setChecked(true);
			}
		}
	}

	private void configureSoftInput() {
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
						| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	@Override
	protected void onPause() {
		// Hides the host's progress dialog before pausing and drops the reference so it is not
		// used again.
		if (this.progressHost != null) {
			progressHost.hideProgressDialog();
			this.progressHost = null;
		}

		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// The statics are cleared only when the first button was created by this instance. If a
		// newer group has already replaced them, this older instance's destroy leaves them in
		// place.
		if (radioButtons != null && radioButtons.length > 0 && radioButtons[0] != null
				&& radioButtons[0].getContext() == this) {
			radioButtons = null;
			badgeViews = null;
		}
		super.onDestroy();
	}

	/**
	 * The layout must contain the container, radio group and bottom bar views that initViews looks
	 * up.
	 */
	protected abstract int getLayoutResId();

	protected abstract int[] getRadioIds();

	protected abstract int[] getBadgeIds();

	/**
	 * Indexed like getRadioIds(). initViews calls it again for each tab, in addition to the call
	 * in initFields.
	 */
	public abstract Class<? extends Activity>[] getActivityClasses();

	/**
	 * Wraps the intent whose component class name onResume compares.
	 */
	private static class ActivityRecord {
		private Intent intent;

		public Intent getIntent() {
			return intent;
		}
	}
}
