package com.bralevex.sdk.ui.set;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.WorkPlanContentList;
import com.bralevex.sdk.common.WorkPlanItem;
import com.bralevex.sdk.logical.appointment.ImageUploader;
import com.bralevex.sdk.logical.loader.ChatMsgRequest;
import com.bralevex.sdk.logical.loader.WorkPlanContentLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.notification.adapter.NotificationAdapter;
import com.bralevex.sdk.ui.set.adapter.AppPanelAdapter;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo.MessageType;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.FaceGridAdapter;
import com.bralevex.sdk.widget.ActionItem;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.bralevex.sdk.widget.QuickAction;
import com.bralevex.sdk.widget.RecordButton;
import com.gauss.a.a_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * One work plan (extra "works"): its fields, and its discussion in text, faces, voice and
 * pictures with a star rating. Extra "isEdit" offers the edit form; "read" (from a notice) and a
 * saved edit make the back key return result 1.
 */
public class ShowPlanDetailActivity extends FragmentBaseActivity implements View.OnClickListener,
		AppPanelAdapter.AppPanelListener {

	WorkPlanItem plan;
	List<ChatMessageInfo> messages = new ArrayList<ChatMessageInfo>();
	NotificationAdapter listAdapter;
	PullToRefreshListView listView;
	View bottomView;
	TextView footerText;
	ProgressBar loadingView;
	Handler loadHandler;
	Handler resultHandler = new MessageStatusHandler(this);
	Handler sendHandler = new ChatSendHandler(this);
	int itemCount;
	boolean loaded;

	EditText messageInput;
	Button menuButton, anchorView;
	GridView appPanelGrid, optionPanel;
	GridView faceGrid, emojiPanel;
	FaceGridAdapter faceAdapter;
	InputMethodManager inputMethodManager;
	RatingBar ratingBar;
	a_2 audioPlayer;
	TextView addressView;
	double latitude, longitude;
	String imagePath, thumbnailPath, recordPath;
	File thumbnailFile;
	long recordDuration;
	Intent resultData;

	private TextView titleView, timeView, hourView, peopleView, budgetView, customerView, stateView;
	private RecordButton recordButton;
	private Button voiceToggleButton;
	private WorkPlanContentLoader contentLoader;
	private ChatMsgRequest textSender;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_show_plan_detail);
		plan = (WorkPlanItem) getIntent().getSerializableExtra("works");
		if (getIntent().getStringExtra("read") != null) {
			resultData = getIntent();
		}
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		((TextView) findViewById(R.id.title)).setText("工作计划");
		findViewById(R.id.top_left).setOnClickListener(new BackClickListener(this));
		Button editButton = (Button) findViewById(R.id.top_right2);
		if (getIntent().getStringExtra("isEdit") != null) {
			editButton.setText("编辑");
			editButton.setOnClickListener(this);
		} else {
			editButton.setVisibility(View.GONE);
		}

		titleView = (TextView) findViewById(R.id.tx_title);
		timeView = (TextView) findViewById(R.id.tx_date);
		hourView = (TextView) findViewById(R.id.tx_usetime);
		stateView = (TextView) findViewById(R.id.tx_planstate);
		addressView = (TextView) findViewById(R.id.edit_address);
		peopleView = (TextView) findViewById(R.id.edit_people);
		budgetView = (TextView) findViewById(R.id.edit_budget);
		customerView = (TextView) findViewById(R.id.edit_object);
		showPlan();
		findViewById(R.id.img_map).setOnClickListener(new LocationClickListener(this));
		findViewById(R.id.layout_people).setOnClickListener(new OpenPersonsListener(this));
		findViewById(R.id.btn_work_detail).setOnClickListener(new OpenWorkDetailListener(this));

		ratingBar = (RatingBar) findViewById(R.id.ratingBar1);
		messageInput = (EditText) findViewById(R.id.et_sendmessage);
		menuButton = anchorView = (Button) findViewById(R.id.btn_send_menu);
		appPanelGrid = optionPanel = (GridView) findViewById(R.id.chatting_app_panel);
		faceGrid = emojiPanel = (GridView) findViewById(R.id.tweet_pub_faces);
		recordButton = (RecordButton) findViewById(R.id.btn_send_speak_message);
		voiceToggleButton = (Button) findViewById(R.id.btn_send_speak);
		faceAdapter = new FaceGridAdapter(this);
		faceGrid.setAdapter(faceAdapter);
		appPanelGrid.setAdapter(new AppPanelAdapter(this, this));
		faceGrid.setOnItemClickListener(new FaceItemClickListener(this));
		recordButton.setOnFinishedRecordListener(new ShowPlanDetailRecordListener(this));
		messageInput.setOnClickListener(new ShowPlanDetailClickListener(this));
		messageInput.setOnFocusChangeListener(new InputFocusListener(this));
		findViewById(R.id.btn_send).setOnClickListener(this);
		menuButton.setOnClickListener(this);
		voiceToggleButton.setOnClickListener(this);

		listView = (PullToRefreshListView) findViewById(R.id.frame_listview_repair_item);
		listAdapter = new NotificationAdapter(this, messages, new PlayerMessageHandler(this));
		listAdapter.setListView(listView);
		bottomView = getLayoutInflater().inflate(R.layout.listview_footer, null);
		footerText = (TextView) bottomView.findViewById(R.id.listview_foot_more);
		loadingView = (ProgressBar) bottomView.findViewById(R.id.listview_foot_progress);
		listView.addFooterView(bottomView);
		listView.setAdapter(listAdapter);
		listView.setOnItemLongClickListener(new ItemLongClickListener(this));
		listView.setOnScrollListener(new ListScrollListener(this));
		listView.setOnRefreshListener(new RefreshListener(this));
		loadHandler = new LoadResultHandler(this, loadingView, listView, footerText, 10, listAdapter);
		loadWorkList(1, loadHandler, 1, "", false, "");
	}

	private void showPlan() {
		titleView.setText(plan.getStrTitle());
		timeView.setText(plan.getStrPlanTime());
		hourView.setText(plan.getStrPredictHour() + "小时");
		stateView.setText(plan.getStrState());
		addressView.setText(plan.getStrAddress());
		peopleView.setText(plan.getUser_names());
		budgetView.setText(plan.getBudget());
		customerView.setText(plan.getCUST_NAME());
	}

	/** Page size 10; the list is keyed by the plan's id. */
	final void loadWorkList(int page, Handler handler, int loadType, String catalog, boolean noCache, String lastId) {
		if (contentLoader == null) {
			contentLoader = new WorkPlanContentLoader(handler);
		}
		contentLoader.load(page + "", "10", plan.getStrWork_ID(), loadType, noCache,
				MyApplication.getInstance().mAppID);
	}

	/**
	 * The server gives the newest first; the list shows the newest at the bottom, so a page is
	 * reversed, and an older page (type 3) goes on top.
	 */
	final void applyResult(int count, Object result, int loadType) {
		List<ChatMsg> page = ((WorkPlanContentList) result).getChatmsglist();
		List<ChatMessageInfo> rows = new ArrayList<ChatMessageInfo>();
		for (int i = page.size() - 1; i >= 0; i--) {
			rows.add(toMessage(page.get(i)));
		}
		if (loadType == 3) {
			messages.addAll(0, rows);
			itemCount += count;
		} else if (loadType == 1 || loadType == 2 || loadType == 4 || loadType == 5) {
			messages.clear();
			messages.addAll(rows);
			itemCount = count;
		}
	}

	private ChatMessageInfo toMessage(ChatMsg chat) {
		ChatMessageInfo msg = new ChatMessageInfo();
		if ("IMAGE".equals(chat.getCONTEXT_TYPE())) {
			msg.setAvatar(chat.getCONTEXT());
			msg.setType(MessageType.pic);
		} else if ("VOICE".equals(chat.getCONTEXT_TYPE())) {
			String path = chat.getCONTEXT();
			msg.setText(path);
			msg.setThumbnail(path.substring(path.lastIndexOf("/") + 1));
			msg.setType(MessageType.voice);
			msg.setTime(StringUtils.toLong(chat.getVoiceTimes()));
		} else {
			msg.setThumbnail(chat.getCONTEXT());
			msg.setType(MessageType.text);
		}
		msg.setSender(chat.getSENDER_USER_FACE());
		msg.setContent(chat.getSENDER_USER_NAME());
		msg.setFileName(chat.getCreateTime());
		return msg;
	}

	/** "yyyy-M-d H:m", unpadded, as the discussion shows it. */
	final String currentTimeString() {
		Calendar cal = Calendar.getInstance();
		return cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DATE)
				+ " " + cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE);
	}

	/** Delete (1) for a message that failed to send, copy (2) for text. */
	final void showMessageMenu(ChatMessageInfo info, View view) {
		QuickAction menu = new QuickAction(this, 0);
		boolean isMenu = false;
		if (!info.isVisible()) {
			menu.addActionItem(new ActionItem(1, "删除"));
			isMenu = true;
		}
		if (info.getType() == MessageType.text) {
			menu.addActionItem(new ActionItem(2, "复制"));
			isMenu = true;
		}
		menu.setTag(info);
		menu.setOnActionItemClickListener(new PopupActionListener(this, info));
		if (isMenu) {
			menu.show(view);
		}
	}

	/** A finished recording: shown at once, then uploaded; ChatSendHandler posts it. */
	final void updateRecordView() {
		ChatMessageInfo info = newOutgoing(MessageType.voice);
		String name = recordPath.substring(recordPath.lastIndexOf("/") + 1);
		info.setThumbnail(name);
		info.setText(name);
		info.setTime(recordDuration);
		messages.add(info);
		listAdapter.notifyDataSetChanged();
		ChatMsg chatMsg = new ChatMsg();
		chatMsg.setCONTEXT(name);
		chatMsg.setCONTEXT_TYPE("VOICE");
		chatMsg.setmUUID(info.getUrl());
		chatMsg.setVoiceTimes(recordDuration + "");
		chatMsg.setCreateTime(currentTimeString());
		listView.setSelection(listView.getCount() - 1);
		new ImageUploader(sendHandler, chatMsg).uploadFile(recordPath);
	}

	private ChatMessageInfo newOutgoing(MessageType type) {
		ChatMessageInfo info = new ChatMessageInfo();
		info.setUrl(UUID.randomUUID().toString());
		info.setFileName(currentTimeString());
		info.setSent(true);
		info.setType(type);
		info.setSender(MyApplication.getInstance().USER_Face);
		info.setContent(MyApplication.getInstance().CN_Name);
		return info;
	}

	/** Text (or, with no text, "我打了N分！" for a rating) goes straight to AddWorkPlanContent. */
	private void sendText() {
		String text = messageInput.getText().toString();
		int score = (int) ratingBar.getRating();
		if (text.length() == 0) {
			if (score == 0) {
				return;
			}
			text = "我打了" + score + "分！";
		}
		if (score > 0) {
			ratingBar.setRating(0);
		}
		ChatMessageInfo info = newOutgoing(MessageType.text);
		info.setThumbnail(text);
		messages.add(info);
		listAdapter.notifyDataSetChanged();
		listView.setSelection(listView.getCount() - 1);
		ChatMsg chatMsg = new ChatMsg();
		chatMsg.setmUUID(info.getUrl());
		chatMsg.setCONTEXT(text);
		chatMsg.setCONTEXT_TYPE("TXT");
		chatMsg.setVoiceTimes("0");
		chatMsg.setCreateTime(info.getFileName());
		if (textSender == null) {
			textSender = new ChatMsgRequest(this, resultHandler);
		}
		textSender.sendWithMsg(text, "TXT", MyApplication.getUseID(), plan.getStrWork_ID(), "0",
				String.valueOf(score), plan.getStrWorkingID(), chatMsg);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_send) {
			sendText();
		} else if (id == R.id.btn_send_menu) {
			inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
			if (menuButton.getTag() == null) {
				menuButton.setTag(1);
				appPanelGrid.setVisibility(View.VISIBLE);
				faceGrid.setVisibility(View.GONE);
			} else {
				menuButton.setTag(null);
				appPanelGrid.setVisibility(View.GONE);
			}
		} else if (id == R.id.btn_send_speak) {
			boolean toVoice = messageInput.getVisibility() == View.VISIBLE;
			messageInput.setVisibility(toVoice ? View.GONE : View.VISIBLE);
			recordButton.setVisibility(toVoice ? View.VISIBLE : View.GONE);
			voiceToggleButton.setBackgroundResource(toVoice ? R.drawable.chatting_setmode_keyboard_btn
					: R.drawable.chatting_setmode_voice_btn);
		} else if (id == R.id.top_right2) {
			Intent intent = new Intent(this, WorkPlanTitleActivity.class);
			intent.putExtra("work", plan);
			startActivityForResult(intent, 5);
		}
	}

	@Override
	public void onPhotoClick() {
		menuButton.setTag(null);
		appPanelGrid.setVisibility(View.GONE);
		CharSequence[] items = {getString(R.string.img_from_album), getString(R.string.img_from_camera)};
		new AlertDialog.Builder(this).setTitle(R.string.ui_insert_image).setItems(items,
				new PictureSourceListener()).create().show();
	}

	@Override
	public void onEmojiClick() {
		menuButton.setTag(null);
		faceGrid.setVisibility(View.VISIBLE);
		appPanelGrid.setVisibility(View.GONE);
	}

	/** 0 album (998), 1 camera (997, the file goes to imagePath). */
	private class PictureSourceListener implements android.content.DialogInterface.OnClickListener {
		@Override
		public void onClick(android.content.DialogInterface dialog, int which) {
			if (which == 0) {
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.setType("image/*");
				startActivityForResult(intent, 998);
			} else {
				File dir = new File(android.os.Environment.getExternalStorageDirectory().getAbsolutePath()
						+ com.bralevex.sdk.common.AppConfig.getInstance().mDownImg);
				dir.mkdirs();
				File photo = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
				imagePath = photo.getAbsolutePath();
				Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, android.net.Uri.fromFile(photo));
				startActivityForResult(intent, 997);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 5 && resultCode == RESULT_OK && data != null) {
			// The edit form returns the saved fields; they replace the shown plan.
			plan.setStrTitle(data.getStringExtra("title"));
			plan.setStrPlanTime(data.getStringExtra("plan_time"));
			plan.setStrAddress(data.getStringExtra("address"));
			plan.setStrPredictHour(data.getStringExtra("user_time"));
			plan.setBudget(data.getStringExtra("budget"));
			plan.setUser_names(data.getStringExtra("user_names"));
			plan.setCUST_NAME(String.valueOf(data.getCharSequenceExtra("customer")));
			plan.setStrPosition("POINT(" + data.getDoubleExtra("longitude", 0) + " "
					+ data.getDoubleExtra("latitude", 0) + ")");
			showPlan();
			resultData = data;
		} else if ((requestCode == 997 || requestCode == 998) && resultCode == RESULT_OK) {
			new ImageProcessThread(this, requestCode, data, new ImageSendHandler(this)).start();
		}
	}

	@Override
	public void onBackPressed() {
		findViewById(R.id.top_left).performClick();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (audioPlayer != null) {
			audioPlayer.b();
		}
	}
}
