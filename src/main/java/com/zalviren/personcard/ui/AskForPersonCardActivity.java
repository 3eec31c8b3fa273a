/*
 * Shows a screen for sending an authorization request about a person card, with a themed header, a
 * send button and a field for the message. It reads the PersonCard passed under the "object"
 * extra, or uses an empty one, and wires the back and send buttons to listener classes that each
 * receive this activity.
 */
package com.zalviren.personcard.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.zalviren.personcard.AppResources;
import com.zalviren.personcard.bean.PersonCard;
import com.zalviren.personcard.network.PersonCardInfoSubmitter;

public class AskForPersonCardActivity extends FragmentBaseActivity {
	Button sendButton;
	EditText authInfoEdit;
	private TextView titleView;
	private ImageView backButton;
	private View headerView;
	private Intent intent;
	PersonCard personCard;
	private NetWorkUtil networkUtil;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		networkUtil = NetWorkUtil.getInstance(this);
		setContentView(AppResources.LayoutRes.activity_request_person_card);
		initViews();
	}

	private void initViews() {
		headerView = findViewById(AppResources.IdRes.group_header_top);
		headerView.setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());
		titleView = (TextView) findViewById(AppResources.IdRes.title);
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		backButton = (ImageView) findViewById(AppResources.IdRes.top_left);
		backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
		backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
		titleView.setText(this.getResources().getString(AppResources.StringRes.personcard_demandauth));
		sendButton = (Button) findViewById(AppResources.IdRes.top_right2);
		sendButton.setText(this.getResources().getString(AppResources.StringRes.personcard_send));
		sendButton.setVisibility(View.VISIBLE);
		sendButton.setTextColor(GetSdkDataUtil.getTopMenuButtonColor());
		authInfoEdit = (EditText) findViewById(AppResources.IdRes.edit_auth_info);
		// Keyboard state is set three times in a row: first the window mode STATE_VISIBLE, then
		// showSoftInput on the auth field, then toggleSoftInput with HIDE_NOT_ALWAYS, which
		// toggles whatever state the keyboard is in at that moment.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);  
		 InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		 imm.showSoftInput(authInfoEdit,0);  
		 imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
		intent = this.getIntent();
		Bundle bundle = intent.getExtras();
		// personCard is never null after this block, because a missing bundle and a missing
		// "object" entry both give a new empty PersonCard.
		if(bundle == null) {
			personCard = new PersonCard();
		} else {
			personCard = (PersonCard) bundle.getSerializable("object");
			if(personCard == null) {
				personCard = new PersonCard();
			}
		}
		initListeners();
	}

	private void initListeners() {
		backButton.setOnClickListener(new AskForPersonCardCancelListener(this));
		sendButton.setOnClickListener(new AskForPersonCardSubmitListener(this));
	}
	
	/**
	 * cardRequestManager starts as null, while handler is created together with the activity
	 * instance, before onCreate runs.
	 */
	PersonCardInfoSubmitter cardRequestManager;
	public Handler handler = new AskForPersonCardHandler(this);
	
}
