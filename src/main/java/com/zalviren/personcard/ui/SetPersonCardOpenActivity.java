/*
 * Lets the user pick one of three visibility states for a card and hands the choice back as a
 * result. The incoming "set" extra is matched against three string resources to pre-check a box,
 * and the box listeners handle clicks. onBackPressed writes the checked state into the same intent
 * and finishes with result code 5.
 */
package com.zalviren.personcard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidsdk.logger.LogX;

import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.zalviren.personcard.AppResources;

/**
 * 设置名片“公开”属性
 * 
 */
public class SetPersonCardOpenActivity extends FragmentBaseActivity {
	CheckBox openBox;
	CheckBox notOpenBox;
	CheckBox rejectBox;
	/**
	 * The launching intent itself is reused as the result intent, so any extras it arrived with
	 * are returned too.
	 */
	Intent resultIntent;
	private View headerView;
	private TextView titleView;
	private ImageView backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutRes.activity_person_card_open_set);
		initViews();
	}

	private void initViews() {
		headerView = ((View) findViewById(AppResources.IdRes.group_header_top));
		headerView.setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());
		titleView = ((TextView) findViewById(AppResources.IdRes.title));
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		backButton = ((ImageView) findViewById(AppResources.IdRes.top_left));
        backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
        backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
		titleView.setText(getResources().getString(
				AppResources.StringRes.personcard_privacyset));
		openBox = (CheckBox) findViewById(AppResources.IdRes.cb_open);
		notOpenBox = (CheckBox) findViewById(AppResources.IdRes.cb_no_open);
		rejectBox = (CheckBox) findViewById(AppResources.IdRes.cb_refuse);
		initState();
		bindListeners();
	}
	private void initState() {
		resultIntent = getIntent();
		String status = resultIntent.getStringExtra("set");
		LogX.d("set", status);
		// Matching compares the extra with localized resource strings, so callers must send the
		// same text; a null or unmatched value leaves the boxes as the layout sets them.
		if (getResources().getString(AppResources.StringRes.personcard_open)
				.equals(status)) {
			openBox.setChecked(true);
			notOpenBox.setChecked(false);
			rejectBox.setChecked(false);
		} else if (getResources().getString(
				AppResources.StringRes.personcard_notopen).equals(status)) {
			openBox.setChecked(false);
			notOpenBox.setChecked(true);
			rejectBox.setChecked(false);
		} else if (getResources().getString(
				AppResources.StringRes.personcard_reject).equals(status)) {
			openBox.setChecked(false);
			notOpenBox.setChecked(false);
			rejectBox.setChecked(true);
		}
	}

	private void bindListeners() {
		backButton.setOnClickListener(new SetPersonCardOpenConfirmListener(this));
		openBox.setOnClickListener(new SetPersonCardOpenExclusiveListener(this));
		notOpenBox.setOnClickListener(new SetPersonCardNotOpenListener(this));
		rejectBox.setOnClickListener(new SetPersonCardRejectListener(this));
	}

	@Override
	public void onBackPressed() {
		// Boxes are tested in the order open, not open, reject, so the first checked one wins; if
		// none is checked, the original "set" extra is returned unchanged.
		if (openBox.isChecked()) {
			resultIntent.putExtra("set", getResources().getString(
					AppResources.StringRes.personcard_open));
		} else if (notOpenBox.isChecked()) {
			resultIntent.putExtra("set", getResources().getString(
					AppResources.StringRes.personcard_notopen));
		} else if (rejectBox.isChecked()) {
			resultIntent.putExtra("set", getResources().getString(
					AppResources.StringRes.personcard_reject));
		}
		// setResult is called before finish, so the result is delivered when this activity exits.
		setResult(5, resultIntent);
		finish();
	}
}
