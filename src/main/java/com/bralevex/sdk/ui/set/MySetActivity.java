/*
 * Fragment for the personal "me" settings screen. onCreate prepares preferences and reads the
 * app's version name. onActivityCreated then looks up the views, fills the emergency contact and
 * hides the exit button for guests. It also attaches click listeners through registerShake, fills
 * the profile through configureShare and registers profileReceiver for the
 * "com.bralevex.sdk.refresh.personinfo" action. Profile data is read from the MyApplication
 * singleton on each call, so refreshProfile and a returning profile screen redraw from it; the
 * receiver is unregistered in onDestroyView, pairing it with the registration made for each
 * created view.
 */
package com.bralevex.sdk.ui.set;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ExitFromSettings;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.bean.BindInfo;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.loader.BindInfoRequest;
import com.bralevex.sdk.ui.GuestModeCallback;
import com.bralevex.sdk.ui.base.FragmentBase;
import com.bralevex.sdk.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MySetActivity extends FragmentBase {

	/**
	 * These codes must also come back as the result code, because onActivityResult reacts only
	 * when requestCode and resultCode both equal the same constant.
	 */
	public static int REQUEST_CODE_PROFILE = 1;
	public static int REQUEST_CODE_EMERGENCY = 2;

	private RelativeLayout editInfoLayout, editPasswordLayout, updateLayout,
			recommendLayout, bindLayout, guestLayout, emergencyLayout,
			helpLayout;

	private Button exitButton;
	private ImageView topLeftImage;
	private ImageView topRightImage;
	private ImageView loginImage;
	private TextView updateText;
	private TextView titleText;
	private TextView nameText, phoneText;
	private TextView emergencyText;
	private CircleImageView faceImage;

	private LinearLayout loginLayout;

	BindInfoRequest logicHelper;
	ExitFromSettings exitHelper;
	private SharedPreferences preferences;
	private SharedPreferences.Editor preferencesEditor;
	private String versionName;
	private DisplayTypeUtils displayTypeUtils;

	private boolean inActivityResult = true;

	List<BindInfo> bindInfos = new ArrayList<BindInfo>();
	/**
	 * The handler and the receiver are both constructed with this fragment when the instance is
	 * created.
	 */
	Handler profileHandler = new MySetHandler(this);
	private final BroadcastReceiver profileReceiver = new PersonInfoRefreshReceiver(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Set before super.onCreate so the value is already in place while the base class's
		// onCreate runs.
		shareEnabled = true;
		super.onCreate(savedInstanceState);

		displayTypeUtils = new DisplayTypeUtils();

		preferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		preferencesEditor = preferences.edit();

		try {
			// If the package lookup fails, versionName stays null and the version row later reads
			// "当前版本vnull".
			versionName = getActivity().getPackageManager().getPackageInfo(
					getActivity().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.activity_settings, container,
				false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		titleText = (TextView) getView().findViewById(R.id.title);
		titleText.setText(getResources().getString(
				R.string.bottom_menu_me));
		topLeftImage = (ImageView) getView().findViewById(R.id.top_left);
		topLeftImage.setImageDrawable(getResources().getDrawable(
				R.drawable.icon_back_logout));
		// The cast assumes the back icon's parent is a RelativeLayout; its params object is
		// resized in place to the back_logout dimensions.
		RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) topLeftImage
				.getLayoutParams();
		backParams.width = (int) getResources().getDimension(
				R.dimen.back_logout_width);
		backParams.height = (int) getResources().getDimension(
				R.dimen.back_logout_height);
		topLeftImage.setBackgroundDrawable(null);

		topRightImage = (ImageView) getView().findViewById(R.id.top_right);
		topRightImage.setImageDrawable(getResources().getDrawable(
				R.drawable.img_share));
		topRightImage.setBackgroundDrawable(null);
		// The share icon is hidden, although registerShake still gives it a click listener.
		topRightImage.setVisibility(View.GONE);

		faceImage = (CircleImageView) getView().findViewById(R.id.self_face_iv);

		nameText = (TextView) getView().findViewById(R.id.tv_cn_name); // 姓名
		phoneText = (TextView) getView().findViewById(R.id.tv_phone); // 手机号

		exitButton = (Button) getView().findViewById(R.id.setting_exit);

		loginLayout = (LinearLayout) getView().findViewById(R.id.lay_login);
		loginImage = (ImageView) getView().findViewById(R.id.iv_login);

		editInfoLayout = (RelativeLayout) getView().findViewById(
				R.id.lay_edit_person_info);
		editPasswordLayout = (RelativeLayout) getView().findViewById(
				R.id.lay_edit_login_password);
		emergencyLayout = (RelativeLayout) getView().findViewById(
				R.id.layout_emergency_contact);
		emergencyText = (TextView) getView().findViewById(
				R.id.edit_emergency_contact);

		// An empty value and the literal text "null" both count as no contact and show an empty
		// field.
		if(!StringUtils.isEmpty(MyApplication.getInstance().mEmergencyContact) && !"null".equals(MyApplication.getInstance().mEmergencyContact)){
			emergencyText.setText(MyApplication.getInstance().mEmergencyContact);
		}else{
			emergencyText.setText("");
		}
		bindLayout = (RelativeLayout) getView().findViewById(
				R.id.layout_bind_data);
		recommendLayout = (RelativeLayout) getView().findViewById(
				R.id.activity_set_app_recommend);
		guestLayout = (RelativeLayout) getView().findViewById(R.id.lay_guest);
		updateLayout = (RelativeLayout) getView().findViewById(
				R.id.setting_update_rll);
		updateText = (TextView) getView().findViewById(R.id.setting_update_tv);
		helpLayout = (RelativeLayout) getView()
				.findViewById(R.id.lay_help);
		// The host activity must implement GuestModeCallback, otherwise this cast throws
		// ClassCastException; guests get no exit button.
		if (((GuestModeCallback) getActivity()).isGuestMode()) {
			exitButton.setVisibility(View.GONE);
		} else {
			exitButton.setVisibility(View.VISIBLE);
		}
		// Both calls dereference the views found above, so they must stay after every
		// findViewById.
		registerShake();
		configureShare();
		updateText.setText("当前版本v" + versionName);
		getActivity().registerReceiver(profileReceiver,
				new IntentFilter("com.bralevex.sdk.refresh.personinfo"));
	}

	@Override
	public void onDestroyView() {
		getActivity().unregisterReceiver(profileReceiver);
		super.onDestroyView();
	}

	/**
	 * Package-visible hook that redraws the profile from MyApplication without touching the
	 * emergency contact or version rows.
	 */
	final void refreshProfile() {
		configureShare();
	}

	/** 初始化，从MyApplication中获取用户信息 */
	private void configureShare() {
		// 初始化中用户名
		if (!StringUtils.isEmpty(MyApplication.getInstance().NIKE_Name)) {
			// NIKE_Name wins over CN_Name when it is non-empty, and a tab is appended after the
			// shown name.
			nameText.setText(MyApplication.getInstance().NIKE_Name + "\t");
		} else {
			nameText.setText(MyApplication.getInstance().CN_Name + "\t");
		}
		// An nSex of 0 shows the woman icon and 1 the man icon; any other value shows the unknown
		// icon, drawn to the right of the name.
		if (MyApplication.getInstance().nSex == 0) {
			nameText.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.iv_woman_down), null);
		} else if (MyApplication.getInstance().nSex == 1) {
			nameText.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.iv_man_down), null);
		} else {
			nameText.setCompoundDrawablesWithIntrinsicBounds(null, null,
					getResources().getDrawable(R.drawable.iv_unknown_down),
					null);
		}
		// 初始化中手机号
		if(!StringUtils.isEmpty(MyApplication.getPHONE())){
			phoneText.setText("手机号：" + MyApplication.getPHONE());
		}

		// The image view is tagged with the same address passed to displayHeadImg; without
		// USER_Face, the default child_image is shown.
		if (!StringUtils.isEmpty(MyApplication.getInstance().USER_Face)) {
			Logger.e("加载头像", MyApplication.getInstance().USER_Face);
			DisplayTypeUtils.displayHeadImg(
					faceImage,
					"http://image-host.example/thumb_"
							+ MyApplication.getInstance().USER_Face,
					displayTypeUtils
							.getHeader(R.drawable.child_image));
			faceImage
					.setTag("http://image-host.example/thumb_"
							+ MyApplication.getInstance().USER_Face);
		} else {
			faceImage.setImageResource(R.drawable.child_image);
		}

		// Guests see the login prompt instead of the edit-profile row, and registered users the
		// reverse.
		if (((GuestModeCallback) getActivity()).isGuestMode()) {
			editInfoLayout.setVisibility(View.GONE);
			loginLayout.setVisibility(View.VISIBLE);
		} else {
			editInfoLayout.setVisibility(View.VISIBLE);
			loginLayout.setVisibility(View.GONE);
		}
	}

	private void registerShake() {

		// Every listener is a separate class constructed with this fragment.
		topRightImage.setOnClickListener(new MySetRefreshClickListener(this));

		// 退出当前账号。
		exitButton.setOnClickListener(new ExitClickListener(this));
		editInfoLayout.setOnClickListener(new SelfInformationClickListener(this));
		editPasswordLayout.setOnClickListener(new UpdatePwdClickListener(this));
		emergencyLayout.setOnClickListener(new EmergencyContactClickListener(this));
		bindLayout.setOnClickListener(new BindAccountClickListener(this));
		recommendLayout.setOnClickListener(new VoiceControlClickListener(this));
		guestLayout.setOnClickListener(new SetGuestClickListener(this));
		helpLayout.setOnClickListener(new MySetGuidemodifyListener(this));
		updateLayout.setOnClickListener(new MySetUpdateListener(this));
		loginImage.setOnClickListener(new MySetLoginListener(this));		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		inActivityResult = false;
		SharedPreferences mySharedPreferences = getActivity()
				.getSharedPreferences("GEUST_LOGIN", Activity.MODE_PRIVATE);
		inActivityResult = true;
		// For example, requestCode 1 with resultCode 1 redraws the whole profile, while 2 with 2
		// writes mEmergencyContact as it is, without the empty or "null" check done in
		// onActivityCreated; any other pair changes nothing on screen.
		if (requestCode == REQUEST_CODE_PROFILE
				&& resultCode == REQUEST_CODE_PROFILE) {
			configureShare();
		} else if (requestCode == REQUEST_CODE_EMERGENCY
				&& resultCode == REQUEST_CODE_EMERGENCY) {
			emergencyText.setText(MyApplication.getInstance().mEmergencyContact);
		}
	}
}
