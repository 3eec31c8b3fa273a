package com.zalviren.messagecenter.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.MsgModel;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.zalviren.messagecenter.MessageCenterResources;

/**
 * One message (extra "msg"): who sent it and its text, with accept and refuse buttons while it is
 * open, or the state it was handled with.
 */
public class MsgOperationActivity extends FragmentBaseActivity implements MsgActionListener {
	MsgModel msgModel;
	private View buttonLayout;
	private View stateLayout;
	private TextView stateText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MessageCenterResources.LayoutRes.activity_msg_center_rejust);
		msgModel = (MsgModel) getIntent().getSerializableExtra("msg");
		findViewById(MessageCenterResources.IdRes.group_header_top)
				.setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());
		TextView titleView = (TextView) findViewById(MessageCenterResources.IdRes.title);
		titleView.setText(MessageCenterResources.StringRes.toastcenter_detail);
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		ImageView backButton = (ImageView) findViewById(MessageCenterResources.IdRes.top_left);
		backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
		backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
		backButton.setOnClickListener(new FinishClickListener(this));

		ImageView headImage = (ImageView) findViewById(MessageCenterResources.IdRes.img_head);
		if (!StringUtils.isEmpty(msgModel.getMSGUSERFACE())) {
			DisplayTypeUtils.displayHeadImg(headImage, "http://images.example/thumb_" + msgModel.getMSGUSERFACE(),
					new DisplayTypeUtils().getHeader(MessageCenterResources.DrawableRes.yt_default));
		} else {
			headImage.setImageResource(MessageCenterResources.DrawableRes.yt_default);
		}
		((TextView) findViewById(MessageCenterResources.IdRes.tx_name)).setText(msgModel.getMSGUSERNAME());
		((TextView) findViewById(MessageCenterResources.IdRes.tx_msg)).setText(msgModel.getMSGCONTENT());
		buttonLayout = findViewById(MessageCenterResources.IdRes.lay_but);
		stateLayout = findViewById(MessageCenterResources.IdRes.lay_state);
		stateText = (TextView) findViewById(MessageCenterResources.IdRes.tv_state);
		findViewById(MessageCenterResources.IdRes.btn_accept).setOnClickListener(new AcceptClickListener(this));
		findViewById(MessageCenterResources.IdRes.btn_rejust).setOnClickListener(new RefuseClickListener(this));
		showState();
		MyApplication.getInstance().addUIListener(MsgActionListener.class, this);
	}

	private void showState() {
		String state = msgModel.getREADED();
		boolean open = "Untreated".equals(state);
		buttonLayout.setVisibility(open ? View.VISIBLE : View.GONE);
		stateLayout.setVisibility(open || "System".equals(state) ? View.GONE : View.VISIBLE);
		if ("Accept".equals(state)) {
			stateText.setText(MessageCenterResources.StringRes.toastcenter_havedagreed);
		} else if ("Refuse".equals(state)) {
			stateText.setText(MessageCenterResources.StringRes.toastcenter_havedrefused);
		} else if ("Clear".equals(state)) {
			stateText.setText(MessageCenterResources.StringRes.toastcenter_havedcleared);
		}
	}

	@Override
	public boolean onMessageAction(String action, MsgModel msg) {
		if (msg == null || !msg.getROWID().equals(msgModel.getROWID())) {
			return false;
		}
		hideProgressDialog();
		if (action.equals(msg.getREADED())) {
			msgModel.setREADED(action);
			showState();
		} else {
			displayAlertMessage(getString(MessageCenterResources.StringRes.toastcenter_hinttoastacceptfail));
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		MyApplication.getInstance().removeUIListener(MsgActionListener.class, this);
		super.onDestroy();
	}
}
