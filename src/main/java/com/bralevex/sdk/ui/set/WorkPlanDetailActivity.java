/*
 * Shows the conversation for one work plan and lets the user send text, voice or rating messages
 * into it. onCreate splits the "work_id" extra into workId and workIndex, builds the input bar and
 * list, then asks WorkPlanContentLoader for page 1. Loaded pages come back through
 * WorkPlanListHandler into applyResult, which rebuilds or extends messages. Outgoing messages are
 * inserted at index 0 of messages first, then passed as a ChatMsg to ChatMsgRequest (text) or
 * ImageUploader (voice), whose handlers receive the outcome. The bottom bar switches between the
 * EditText and the RecordButton, and menuButton's tag records whether the app panel is open
 * (non-null) or closed (null).
 */
package com.bralevex.sdk.ui.set;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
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
import com.bralevex.sdk.logical.appointment.ImageUploader;
import com.bralevex.sdk.logical.loader.ChatMsgRequest;
import com.bralevex.sdk.logical.loader.WorkPlanContentLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.notification.adapter.NotificationAdapter;
import com.bralevex.sdk.ui.set.adapter.AppPanelAdapter;
import com.bralevex.sdk.ui.set.adapter.AppPanelAdapter.AppPanelListener;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo.MessageType;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.FaceGridAdapter;
import com.bralevex.sdk.widget.ActionItem;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.bralevex.sdk.widget.QuickAction;
import com.bralevex.sdk.widget.RecordButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class WorkPlanDetailActivity extends FragmentBaseActivity
		implements
			View.OnClickListener,
			AppPanelListener {
	private TextView titleText;
	private ImageView topLeftImage;
	private Button topRightButton;
	private View bottomBar;

	private String title;
	private String userId;

	private Button sendButton;

	private RecordButton recordButton;
	private Button voiceToggleButton;

	EditText messageInput;
	Button menuButton;

	protected String draftText = "";

	private int year;
	private int month;
	private int day;
	
	GridView faceGrid;
	GridView appPanelGrid;
	private AppPanelAdapter appPanelAdapter;
	FaceGridAdapter faceAdapter;
	InputMethodManager inputMethodManager;
	

	RatingBar ratingBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_work_plan_detail);
		// The extra must contain a "-" or arrId[1] throws; for "12-3", workId becomes "12" and
		// workIndex "3", and any further parts are ignored.
		String workIds = getIntent().getStringExtra("work_id");
		String[] arrId = workIds.split("-");
		workId = arrId[0];
		this.workIndex = arrId[1];
		title = getIntent().getStringExtra("title");
		userId = getIntent().getStringExtra("user_id");

		titleText = (TextView) this.findViewById(R.id.title);
		titleText.setText("工作详情");
		topLeftImage = (ImageView) this.findViewById(R.id.top_left);
		topRightButton = (Button) this.findViewById(R.id.top_right2);
		ratingBar = (RatingBar) this.findViewById(R.id.ratingBar1);
		bottomBar = this.findViewById(R.id.rl_bottom);

		inputMethodManager = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		// initDate ends by calling initViews, which looks up the send, menu and record views that
		// setListeners later attaches to, so it must run before setListeners.
		initDate();
		initListView();
		// listView, listAdapter and the footer views are only assigned in initListView, so the
		// handler has to be created after it.
		loadHandler = createLoadHandler(listView, listAdapter,
				footerMoreText, footerProgress, 10);
		// Requests page 1 with load direction 1, which applyResult treats as a full replace of
		// messages; catalog and lastId are not read by loadWorkList.
		loadWorkList(1, loadHandler, 1, "", false,
				"");

		setListeners();
		// The same connectionReceiver instance is unregistered in onDestroy, which is why it is a
		// final field created with the activity.
		registerReceiver(connectionReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
	}

	protected void setListeners() {
		topLeftImage.setOnClickListener(new ActivityCloseClickListener(this));
		topRightButton.setOnClickListener(new NoOpClickListener(this));

		sendButton.setOnClickListener(this);
		voiceToggleButton.setOnClickListener(this);
		menuButton.setOnClickListener(this);

		faceGrid.setOnItemClickListener(new WorkPlanFaceItemClickListener(this));
		recordButton
				.setOnFinishedRecordListener(new VoiceRecordFinishListener(this));

		messageInput
				.setOnClickListener(new WorkPlanDetailHideClickListener(this));
		messageInput.setOnFocusChangeListener(new WorkPlanDetailFocusListener(this));

	}

	/**
	 * Requires voicePath to be set beforehand; the part after the last "/" becomes both thumbnail
	 * and text, so "/rec/a.amr" shows as "a.amr".
	 */
	final void sendVoiceMessage() {
		ChatMessageInfo msg = new ChatMessageInfo();
		msg.setFileName(currentTimeString());
		msg.setSent(true);
		msg.setThumbnail(voicePath.substring(voicePath.lastIndexOf("/") + 1));
		msg.setText(voicePath.substring(voicePath.lastIndexOf("/") + 1));
		msg.setType(MessageType.voice);
		msg.setTime(voiceDuration);
		// The random id also becomes chatMsg's mUUID, linking the local row to the record passed
		// to the uploader.
		msg.setUrl(UUID.randomUUID().toString());
		msg.setSender(MyApplication.getInstance().USER_Face);
		msg.setContent(MyApplication.getInstance().CN_Name);

		// Index 0 is the newest entry, which is why listView.setSelection(0) scrolls to it.
		messages.add(0, msg);
		listAdapter.notifyDataSetChanged();

		// 清空messageInput的文本
		messageInput.setText("");

		// 构造待发送的数据模型
		ChatMsg chatMsg = new ChatMsg();
		chatMsg.setCONTEXT(voicePath.substring(voicePath.lastIndexOf("/") + 1));
		chatMsg.setCONTEXT_TYPE("VOICE");
		chatMsg.setmUUID(msg.getUrl());
		chatMsg.setVoiceTimes(voiceDuration + "");
		chatMsg.setCreateTime(currentTimeString());

		// 滚动到最新一条消息
		listView.setSelection(0);

		try {
			// Blocks the calling thread for 500 ms before the upload starts; an interrupt only
			// prints the stack trace and the upload still goes ahead.
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		// The uploader is created once and reused, always reporting to voiceHandler.
		if (voiceSender == null) {
			voiceSender = new ImageUploader(voiceHandler);
		}
		voiceSender.uploadFileWithMsg(voicePath, chatMsg);

	}

	Handler voiceHandler = new WorkPlanDetailMessageHandler(this);

	/**
	 * Builds "year-month-day hour:minute" with no zero padding; month is Calendar.MONTH plus one
	 * because Calendar counts from 0, so 9:05 on the seventh of March gives "…-3-7 9:5".
	 */
	final String currentTimeString() {
		final Calendar cal = Calendar.getInstance();
		String syear = String.valueOf(cal.get(Calendar.YEAR));// 获取年份
		String smonth = String.valueOf(cal.get(Calendar.MONTH) + 1);// 获取月份
		String sday = String.valueOf(cal.get(Calendar.DATE));// 获取日
		String shour = String.valueOf(cal.get(Calendar.HOUR_OF_DAY));// 小时
		String sminute = String.valueOf(cal.get(Calendar.MINUTE));// 分
		StringBuffer sb = new StringBuffer();
		sb.append(syear + "-").append(smonth + "-")
				.append(sday + " ")
				.append(shour + ":").append(sminute);
		return sb.toString();
	}

	public void initDate() {
		final Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based and stored here without the +1 used in currentTimeString.
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DATE);
		initViews();
	}

	public void initViews() {
		sendButton = (Button) this.findViewById(R.id.btn_send);
		menuButton = (Button) this.findViewById(R.id.btn_send_menu);
		appPanelGrid = (GridView) this.findViewById(R.id.chatting_app_panel);
		faceGrid = (GridView) this.findViewById(R.id.tweet_pub_faces);
		recordButton = (RecordButton) this
				.findViewById(R.id.btn_send_speak_message);
		voiceToggleButton = (Button) this.findViewById(R.id.btn_send_speak);
		messageInput = (EditText) this.findViewById(R.id.et_sendmessage);
		messageInput.setVisibility(View.VISIBLE);

		faceAdapter = new FaceGridAdapter(this);
		faceGrid.setAdapter(faceAdapter);
		appPanelAdapter = new AppPanelAdapter(this, this);
		appPanelGrid.setAdapter(appPanelAdapter);

	}

	public void showAppPanel() {
		// A non-null tag marks the panel as open; onClick's menu branch reads it to decide between
		// showing and hiding.
		menuButton.setTag(1);  //自定义tag开起真正的菜单
		appPanelGrid.setVisibility(View.VISIBLE);
		faceGrid.setVisibility(View.GONE);
	}

	public void hideAppPanel() {
		menuButton.setTag(null);
		appPanelGrid.setVisibility(View.GONE);
	}

	@Override
	public void onPhotoClick() {
		hideAppPanel();
		// The order of these items fixes the index that ImageChooserListener receives: album
		// first, camera second.
		CharSequence[] items = { getString(R.string.img_from_album),
				getString(R.string.img_from_camera) };
		showImageDialog(items);
	}

	public void showImageDialog(CharSequence[] items) {
		Dialog imageDialog = new AlertDialog.Builder(this)
				.setTitle(R.string.ui_insert_image)
				.setIcon(android.R.drawable.btn_star)
				.setItems(
						items,
						new ImageChooserListener(this))
				.create();
		imageDialog.show();
	}

	@Override
	public void onEmojiClick() {
		// Clearing the tag means the next menu press opens the app panel again rather than closing
		// it.
		menuButton.setTag(null);
		faceGrid.setVisibility(View.VISIBLE);
		appPanelGrid.setVisibility(View.GONE);
	}

	public void hideFacePanel() {
		faceGrid.setVisibility(View.GONE);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Every back key press is consumed: it closes the app panel first, else the face grid, and
		// only finishes the activity when neither is visible.
		if ((event.getAction() == KeyEvent.ACTION_DOWN)
				&& (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
			if (appPanelGrid.getVisibility() == View.VISIBLE) {
				hideAppPanel();
				return true;
			} else if (faceGrid.getVisibility() == View.VISIBLE) {
				hideFacePanel();
				return true;
			} else {
				finish();
				return true;
			}
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_send_speak) {
			// The EditText being GONE means voice mode is active, so this branch returns to
			// typing; the else branch switches to voice mode.
			if (messageInput.getVisibility() == View.GONE) {
				messageInput.setVisibility(View.VISIBLE);
				messageInput.requestFocus();
				recordButton.setVisibility(View.GONE);
				voiceToggleButton
						.setBackgroundDrawable(getResources()
								.getDrawable(
										R.drawable.chatting_setmode_voice_btn));
				if (appPanelGrid.getVisibility() == View.VISIBLE) {
					hideAppPanel();
				} else if (faceGrid.getVisibility() == View.VISIBLE) {
					hideFacePanel();
				}

			} else {
				// Switching to voice discards whatever text had been typed.
				messageInput.setText("");
				messageInput.setVisibility(View.GONE);
				recordButton.setVisibility(View.VISIBLE);
				voiceToggleButton
						.setBackgroundDrawable(getResources()
								.getDrawable(
										R.drawable.chatting_setmode_keyboard_btn));

				inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
						0);

				if (appPanelGrid.getVisibility() == View.VISIBLE) {
					hideAppPanel();
				} else if (faceGrid.getVisibility() == View.VISIBLE) {
					hideFacePanel();
				}
			}
		} else if (id == R.id.btn_send_menu) {
			// Pressing the menu always forces text mode back on before toggling the app panel by
			// the tag.
			inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
			if (messageInput.getVisibility() == View.GONE) {
				messageInput.setVisibility(View.VISIBLE);
				recordButton.setVisibility(View.GONE);
				voiceToggleButton
						.setBackgroundDrawable(getResources()
								.getDrawable(
										R.drawable.chatting_setmode_voice_btn));
			}
			//自定义tag开起真正的菜单
			if (menuButton.getTag() == null) {
				showAppPanel();
			} else {
				hideAppPanel();
			}
		} else if (id == R.id.btn_send) {
			sendTextMessage();
		} else if (id == R.id.top_left) {
			finish();
		}

	}
	
	/**
	 * Three cases: non-empty text is shown and sent; empty text with a zero rating does nothing;
	 * empty text with a rating sends "我打了N分！" instead. In every case that sends, the rating is
	 * reset once it is non-zero.
	 */
	private void sendTextMessage() {
		
		String context = messageInput.getText().toString();
		ChatMessageInfo msg = new ChatMessageInfo();
		msg.setUrl(UUID.randomUUID().toString());
		msg.setThumbnail(context);
		msg.setFileName(currentTimeString());
		msg.setSent(true);
		msg.setType(MessageType.text);
		msg.setVisible(true);
		msg.setSender(MyApplication.getInstance().USER_Face);
		msg.setContent(MyApplication.getInstance().CN_Name);
		
		ChatMsg chatMsg = new ChatMsg();
		// chatMsg takes its CONTEXT here, before the rating-only branch below replaces context and
		// the thumbnail.
		chatMsg.setmUUID(msg.getUrl());
		chatMsg.setCONTEXT(msg.getThumbnail());
		chatMsg.setCONTEXT_TYPE("TXT");
		chatMsg.setVoiceTimes("0");
		chatMsg.setCreateTime(msg.getFileName());
		
		// The rating is truncated to an int, so 3.5 stars becomes "3", and 0 means no rating was
		// given.
		String score = (int) ratingBar.getRating()+"";
		if(context.length() > 0){
			if(!"0".equals(score)){
				ratingBar.setVisibility(View.GONE);
				ratingBar.setRating(0);
			}
			messages.add(0, msg);
			listAdapter.notifyDataSetChanged();
		}else if("0".equals(score)){
			return;
		}else{
			ratingBar.setVisibility(View.GONE);
			context = "我打了"+score+"分！";
			msg.setThumbnail(context);
			messages.add(0, msg);
			listAdapter.notifyDataSetChanged();
			ratingBar.setRating(0);
		}
				
		messageInput.setText("");
		
		// Each sent text is recorded by uuid, content and score; the list is cleared whenever
		// applyResult reloads from page 1.
		PendingMessage message = new PendingMessage();
		message.setUuid(msg.getUrl());
		message.setContent(msg.getThumbnail());
		message.setScore(score);
		pendingMessages.add(message);
		
		// The request object is created once and reused, always reporting to sendHandler.
		if (messageSender == null) {
			messageSender = new ChatMsgRequest(this,sendHandler);
		}
		
		messageSender.sendWithMsg(context,"TXT",MyApplication.getUseID(),this.workId,"0",score,this.workIndex,chatMsg);

	}



	ChatMsgRequest messageSender;
	ImageUploader voiceSender;
	long voiceDuration;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is processed, so cancelling the picker or camera leaves nothing to
		// handle.
		if (resultCode == RESULT_OK) {// 未选中就点击反回键名,则会出现一个空的data,所以要加这段代码让他不报错
			Handler imageHandler = new WorkPlanDetailImageHandler(this);
			// requestCode and data go to ThumbnailTask, whose results arrive through
			// WorkPlanDetailImageHandler.
			ThumbnailTask thumbnailTask = new ThumbnailTask(this,
					requestCode, data, imageHandler);
			thumbnailTask.start();
		}
	}

	private Handler createLoadHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView footerMoreText,
			ProgressBar footerProgress, int pagesize) {
		// pagesize 10 matches the "10" page size that loadWorkList requests.
		return new WorkPlanListHandler(
				this, footerProgress, listView, footerMoreText,
				pagesize, adapter);
	}

	PullToRefreshListView listView;

	View footerView;
	TextView footerMoreText;
	ProgressBar footerProgress;

	/**
	 * Newest local messages sit at index 0; changes here must be followed by
	 * listAdapter.notifyDataSetChanged to show up.
	 */
	List<ChatMessageInfo> messages = new ArrayList<ChatMessageInfo>();

	NotificationAdapter listAdapter;
	Handler adapterHandler = new ResultParseHandler(this);

	private void initListView() {
		listView = (PullToRefreshListView) this
				.findViewById(R.id.frame_listview_repair_item);

		listAdapter = new NotificationAdapter(this, messages,adapterHandler);
		listAdapter.setListView(listView);

		footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.listview_foot_progress);
		footerMoreText = (TextView) footerView
				.findViewById(R.id.listview_foot_more);
		listView.addFooterView(footerView);
		listView.setAdapter(listAdapter);

		listView.setOnItemLongClickListener(new WorkPlanItemLongClickListener(this));

		listView.setOnScrollListener(new WorkPlanScrollListener(this));

		listView.setOnRefreshListener(new WorkPlanRefreshListener3(
				this));
	}

	String voicePath = null;

	Handler sendHandler = new WorkPlanMessageHandler(this);

	com.gauss.a.a_2 audioPlayer = null;

	/**
	 * Items are 1 delete and 3 resend for messages not marked visible, and 2 copy for text
	 * messages; an unsent text gets all three. The menu is only shown if at least one item was
	 * added.
	 */
	final void showMessageMenu(ChatMessageInfo info, View view) {
		QuickAction menu = new QuickAction(this, 0);

		boolean isMenu = false;
		if (!info.isVisible()) {
			menu.addActionItem(new ActionItem(1, "删除"));
			menu.addActionItem(new ActionItem(3, "重发"));
			isMenu = true;
		}

		if (info.getType() == MessageType.text) {
			menu.addActionItem(new ActionItem(2, "复制"));
			isMenu = true;
		}

		if (isMenu) {
			menu.show(view);
		}
		menu.setTag(info);
		menu.setOnActionItemClickListener(new WorkPlanActionItemListener(this, info));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(connectionReceiver);

		if (audioPlayer != null) {
			audioPlayer.b();
		}
	}

	private final BroadcastReceiver connectionReceiver = new TimeTickReceiver(this);

	@SuppressWarnings("unused")
	private Handler refreshHandler = new AlertMessageHandler(this);
	
	boolean loading = false;	
	/**
	 * loadDir 1, 2, 4 and 5 replace the list: pageIndex becomes loadType and both messages and
	 * pendingMessages are cleared. Direction 3 appends and adds loadType to pageIndex, so page 1
	 * plus a load of 1 gives 2. Other directions change nothing, and result must be a
	 * WorkPlanContentList.
	 */
	final void applyResult(int loadType, Object result, final int loadDir) {
		switch (loadDir) {
		case 1:
			case 2:
			case 4:
			case 5: {
			    WorkPlanContentList array = (WorkPlanContentList)result;
				this.pageIndex = loadType;
				messages.clear();
				convertMessages(array.getChatmsglist());
				
				pendingMessages.clear();
				break;
			}
			case 3: {
			    WorkPlanContentList array = (WorkPlanContentList)result;
				this.pageIndex = this.pageIndex+loadType;
				convertMessages(array.getChatmsglist());
				break;
			}
		}

	}
	
	/**
	 * Appends in server order; a CONTEXT_TYPE other than TXT, IMAGE or VOICE leaves the type unset
	 * but still fills sender, name and time, and a null type throws.
	 */
	protected void convertMessages(List<ChatMsg> array) {
		for (int i = 0; i < array.size(); i++) {
			ChatMessageInfo msg = new ChatMessageInfo();
			if (array.get(i).getCONTEXT_TYPE().equals("TXT")) {
				msg.setThumbnail(array.get(i).getCONTEXT());
				msg.setType(MessageType.text);
			} else if (array.get(i).getCONTEXT_TYPE().equals("IMAGE")) {
				msg.setAvatar(array.get(i).getCONTEXT());
				msg.setType(MessageType.pic);
			} else if (array.get(i).getCONTEXT_TYPE().equals("VOICE")) {
				String path = array.get(i).getCONTEXT();
				msg.setText(path);
				// Voice rows keep the full path in text and only the file name in thumbnail,
				// matching how sendVoiceMessage fills them.
				msg.setThumbnail(path.substring(path.lastIndexOf("/") + 1));
				msg.setType(MessageType.voice);
				msg.setTime(StringUtils.toLong(array.get(i).getVoiceTimes()));
			}
			msg.setSender(array.get(i).getSENDER_USER_FACE());
			msg.setContent(array.get(i).getSENDER_USER_NAME());
			msg.setFileName(array.get(i).getCreateTime());
			messages.add(msg);
		}
	}
	

	String workId;
	String workIndex;
	int pageIndex;
	Handler loadHandler;
	private WorkPlanContentLoader workPlanLoader;

	/**
	 * The loader is built once with the first handler passed in, so later handler arguments are
	 * ignored, as are catalog and lastId; the page size is fixed at "10".
	 */
	final void loadWorkList(int loadType, Handler handler,
			final int loadDir, String catalog, boolean cache, String lastId) {
		if (workPlanLoader == null) {
			workPlanLoader = new WorkPlanContentLoader(handler);
		}
		workPlanLoader.load(loadType + "", "10", workId,
				loadDir, cache, MyApplication.getInstance().mAppID);
	}

	/**
	 * Fields start as empty strings rather than null, so getters never return null unless a setter
	 * is given null.
	 */
	class PendingMessage {
		private String uuid;
		private String content;
		private String score;
		
		PendingMessage(){
			this.uuid = "";
			this.content = "";
			this.score = "";
		}

		public String getUuid() {
			return uuid;
		}

		public void setUuid(String uuid) {
			this.uuid = uuid;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getScore() {
			return score;
		}

		public void setScore(String score) {
			this.score = score;
		}

	}

	List<PendingMessage> pendingMessages = new ArrayList<PendingMessage>();
	File cameraFile;
	String imagePath;
	String albumPath;

}
