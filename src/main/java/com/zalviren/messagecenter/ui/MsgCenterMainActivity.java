package com.zalviren.messagecenter.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.MsgModel;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.AppListManager;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.zalviren.messagecenter.MessageCenterResources;
import com.zalviren.messagecenter.adapter.MsgListAdapter;
import com.zalviren.messagecenter.db.manager.MsgDao;
import com.zalviren.messagecenter.db.manager.MsgManager;

import java.util.List;

/**
 * The message centre: the rows of table_msg_center (only one card's requests when opened from a
 * person card with "fromModule" "vCard" and "cardid"), refreshed from the server on open. A row
 * opens MsgOperationActivity; its button accepts at once; "清空" clears the open requests.
 */
public class MsgCenterMainActivity extends FragmentBaseActivity implements MsgActionListener, MsgIdListener {
	private String fromModule;
	String cardId;
	private ListView listView;
	private MsgListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MessageCenterResources.LayoutRes.activity_person_card_toast_center);
		fromModule = getIntent().getStringExtra("fromModule");
		cardId = getIntent().getStringExtra("cardid");
		findViewById(MessageCenterResources.IdRes.group_header_top)
				.setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());
		TextView titleView = (TextView) findViewById(MessageCenterResources.IdRes.title);
		titleView.setText(MessageCenterResources.StringRes.toastcenter_title);
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		ImageView backButton = (ImageView) findViewById(MessageCenterResources.IdRes.top_left);
		backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
		backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
		backButton.setOnClickListener(new FinishClickListener(this));
		Button clearButton = (Button) findViewById(MessageCenterResources.IdRes.top_right2);
		clearButton.setText(MessageCenterResources.StringRes.toastcenter_clear);
		clearButton.setTextColor(GetSdkDataUtil.getTopMenuButtonColor());
		clearButton.setOnClickListener(new ClearClickListener(this));

		listView = (ListView) findViewById(MessageCenterResources.IdRes.list_toastcenter);
		adapter = new MsgListAdapter(this, queryMessages());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new MsgItemClickListener(this));

		MyApplication.getInstance().addUIListener(MsgActionListener.class, this);
		MyApplication.getInstance().addUIListener(MsgIdListener.class, this);
		new AppListManager(MyApplication.getInstance().getApplicationContext())
				.updateNoReceiveAndNoRead(0, "com.zalviren.messagecenter");
		MsgManager.getInstance().loadMessages();
	}

	private List<MsgModel> queryMessages() {
		if (!"vCard".equals(fromModule)) {
			return MsgDao.getInstance().queryAll();
		}
		return StringUtils.isEmpty(cardId) ? MsgDao.getInstance().queryByType(fromModule)
				: MsgDao.getInstance().queryByTypeAndColumn1(fromModule, cardId);
	}

	void refreshList() {
		adapter.setMsgList(queryMessages());
		adapter.notifyDataSetChanged();
	}

	@Override
	public boolean onMessageAction(String action, MsgModel msgModel) {
		hideProgressDialog();
		if (msgModel != null && !action.equals(msgModel.getREADED())) {
			displayAlertMessage(getString(MessageCenterResources.StringRes.toastcenter_hinttoastacceptfail));
		}
		refreshList();
		return true;
	}

	@Override
	public boolean onMessageId(String id) {
		hideProgressDialog();
		refreshList();
		return true;
	}

	@Override
	protected void onDestroy() {
		MyApplication.getInstance().removeUIListener(MsgActionListener.class, this);
		MyApplication.getInstance().removeUIListener(MsgIdListener.class, this);
		// Handled rows lose their pending mark once seen.
		MsgDao.getInstance().clearPendingFlags();
		super.onDestroy();
	}
}
