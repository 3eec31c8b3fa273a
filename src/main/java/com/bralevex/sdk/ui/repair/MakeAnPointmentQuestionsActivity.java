/*
 * Repair-appointment screen that reuses a chat input bar: a message list, a text box that swaps
 * with a hold-to-record voice button, an expandable app-panel grid and a face grid. onCreate
 * inflates the layout, then bindViews has to run before initListeners, because the listeners
 * attach to views that bindViews looks up. Panel state is shared through view visibility and the
 * menu button's tag, which onClick, the back-key handling and the show/hide methods all read or
 * set. A finished recording is added to the visible list and also built into a ChatMsg that an
 * uploader sends, with results reported through uploadHandler.
 */
package com.bralevex.sdk.ui.repair;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.ChatMsgManager;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.request.ChatMediaUploader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.repair.appointment.QuestionGridAdapter;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.ChatMsgViewAdapter;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.FaceGridAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class MakeAnPointmentQuestionsActivity extends FragmentBaseActivity
		implements View.OnClickListener {
	protected TextView titleView;
	protected ImageButton leftButton;
	protected Button rightButton;
	protected String subtitle = "";
	public static String ACTIVITY_TAG = "NewAddMakeAnPointmentActivity";
	private Button sendButton, speakMessageButton, speakButton, sendMenuButton;
	ChatMsgManager messageDbManager;

	public void setTitleText(String titleText) {
		titleView.setText(titleText);
	}

	/**
	 * titleText is never read; only a null or non-null listener decides whether the left button is
	 * shown.
	 */
	public void setLeftButton(String titleText, View.OnClickListener clickListener) {
		if (clickListener == null) {
			leftButton.setVisibility(View.GONE);
		} else {
			leftButton.setVisibility(View.VISIBLE);
			leftButton.setOnClickListener(clickListener);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes.repair_make_questions);
		titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
		leftButton = (ImageButton) findViewById(ResourceIds.ViewIds.top_left);
		rightButton = (Button) findViewById(ResourceIds.ViewIds.top_right);
		inputMethodManager = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Keeps the soft keyboard closed when the window opens; onClick shows it only after
		// switching into text mode.
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setTitleText("故障问与答");

		// Order matters: initListeners dereferences sendButton, facesGrid and the speak buttons,
		// which stay null until bindViews finds them.
		bindViews();
		initListeners();

	}

	protected void initListeners() {
		setLeftButton("返回", new CloseClickListener(this));
		rightButton.setText("保存");
		rightButton.setOnClickListener(new AddAppointmentClickListener(this));
		// 绑定发送按钮
		sendButton.setOnClickListener(this);
		// 绑定语音、文本切换按钮
		speakButton.setOnClickListener(this);
		// 绑定弹出选择器按钮
		sendMenuButton.setOnClickListener(this);

		facesGrid.setOnItemClickListener(new FaceItemClickListener(this));
		// The same button gets both a long-click and a touch listener, so a press is seen by both.
		speakMessageButton
				.setOnLongClickListener(new VoiceRecordLongClickListener(this));
		speakMessageButton.setOnTouchListener(new VoiceTouchListener(this));
	}

	/**
	 * Not assigned anywhere in this class; sendVoiceMessage subtracts it from the stop time, so it
	 * must hold the recording start in milliseconds before that call.
	 */
	long recordStartTime;
	private long recordStopTime;

	final void sendVoiceMessage() {
		// sourceType starts as "" and is never set to "talk" in this class, so the else branch is
		// the one that builds and uploads the message.
		if (sourceType.equals("talk")) {
			speakMessageButton.setBackgroundDrawable(getResources().getDrawable(
					ResourceIds.Drawable2.btn_style_blue));
		} else {
			speakMessageButton.setBackgroundDrawable(getResources().getDrawable(
					ResourceIds.Drawable2.btn_style_white));

			// Display copy of the message: the sender slot holds the timestamp and the content
			// holds the user's name, CN_Name when non-empty, otherwise NIKE_Name.
			ChatMessageInfo msg = new ChatMessageInfo();
			msg.setSender(getCurrentDateTime());
			msg.setContent(StringUtils.isEmpty(MyApplication.getInstance().CN_Name) ?

					MyApplication.getInstance().NIKE_Name
					: MyApplication.getInstance().CN_Name);
			msg.setSent(false);

			// Keeps only the file name after the last "/", e.g. "/rec/a1.amr" gives "a1.amr"; with
			// no slash, lastIndexOf is -1 and the whole path is kept. voicePath must be non-null
			// here.
			msg.setThumbnail(voicePath.substring(voicePath.lastIndexOf("/") + 1));
			msg.setText(voicePath.substring(voicePath.lastIndexOf("/") + 1));
			recordStopTime = java.lang.System.currentTimeMillis();
            // Duration in milliseconds, e.g. a start of 1000 and a stop of 4500 gives 3500.
            long duration = recordStopTime -recordStartTime;
			msg.setType(ChatMessageInfo.MessageType.voice);
			msg.setTime(duration);
			// The random UUID stored as the url is copied into the ChatMsg as mUUID, which ties
			// the list item to the uploaded record.
			msg.setUrl(UUID.randomUUID().toString());

			this.messageList.add(msg);
			messageAdapter.notifyDataSetChanged();
			inputEditText.setText("");

			// Upload record: it carries the same file name, and the duration becomes a decimal
			// string such as "3500".
			ChatMsg vmsg = new ChatMsg();
			vmsg.setCONTEXT(voicePath.substring(voicePath.lastIndexOf("/") + 1));
			vmsg.setCONTEXT_TYPE("VOICE");
			vmsg.setSECTION(this.sectionId);
			vmsg.setmUUID(msg.getUrl());
			vmsg.setVoiceTimes(duration + "");
			vmsg.setSENDER_USER_ID(this.senderUserId);
			vmsg.setRECEIVER_USER_IDS(this.receiverUserIds);
			// A section name is sent only when hasSectionName is set; otherwise an empty string is
			// stored.
			if (this.hasSectionName) {
				vmsg.setSECTIONNAME(this.sectionName);
			} else {
				vmsg.setSECTIONNAME("");
			}
			vmsg.setCreateTime(getCurrentDateTime());
			vmsg.setReaded(0);
			vmsg.setSENDER_USER_NAME(StringUtils.isEmpty(MyApplication
					.getInstance().CN_Name) ? MyApplication.getInstance().NIKE_Name
					: MyApplication.getInstance().CN_Name);
			vmsg.setRECEIVER_USER_NAME(this.receiverUserName);

			// Runs after the add and notifyDataSetChanged, so count - 1 points at the new voice
			// item.
			listView.setSelection(listView.getCount() - 1);

			// Pauses the calling thread for half a second before the upload starts.
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// The uploader reports through uploadHandler and gets the full path, while the record
			// itself holds only the file name.
			ChatMediaUploader uploader = new ChatMediaUploader(uploadHandler,
					vmsg);

			Logger.e("上传的语音地址:", this.voicePath);
			uploader.startUpload(this.voicePath);
		}

	}
	
	/**
	 * Builds "year-month-day hour:minute" with no zero padding, so minute 7 appears as "7"; month
	 * gets +1 because Calendar.MONTH counts January as 0.
	 */
	private String getCurrentDateTime() {
		Calendar c = Calendar.getInstance();
		String year = String.valueOf(c.get(Calendar.YEAR));
		String month = String.valueOf(c.get(Calendar.MONTH) + 1);// 获取当前月份
		String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));// 获取当前月份的日期号码

		String hour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
		String minute = String.valueOf(c.get(Calendar.MINUTE));

		StringBuffer sf = new StringBuffer();
		sf.append(year + "-" + month + "-" + day + " " + hour + ":" + minute);
		return sf.toString();
	}

	EditText inputEditText;
	ListView listView;
	FaceGridAdapter facesAdapter;
	private GridView appPanelGrid;
	private GridView facesGrid;
	private InputMethodManager inputMethodManager;
	private QuestionGridAdapter appPanelAdapter;
	ChatMsgViewAdapter messageAdapter;
	boolean voiceMode = false;
	String sourceType = "";
	/**
	 * Shared by reference with messageAdapter, so each add must be followed by
	 * notifyDataSetChanged to show up.
	 */
	List<ChatMessageInfo> messageList = new ArrayList<ChatMessageInfo>();
	String voicePath = null;
	com.gauss.a.a_2 mediaHelper = null;
	com.gauss.a.c mediaPlayer = null;

	private ChatMessageInfo.MessageType messageType = ChatMessageInfo.MessageType.text;

	public void bindViews() {
		listView = (ListView) findViewById(ResourceIds.ViewIds.listview);
		sendButton = (Button) findViewById(ResourceIds.ViewIds.btn_send);
		sendMenuButton = (Button) findViewById(ResourceIds.ViewIds.btn_send_menu);
		appPanelGrid = (GridView) findViewById(ResourceIds.ViewIds.chatting_app_panel);
		facesGrid = (GridView) findViewById(ResourceIds.ViewIds.tweet_pub_faces);

		speakMessageButton = (Button) findViewById(ResourceIds.ViewIds.btn_send_speak_message);
		speakButton = (Button) findViewById(ResourceIds.ViewIds.btn_send_speak);
		inputEditText = (EditText) findViewById(ResourceIds.ViewIds.et_sendmessage);
		inputEditText.setVisibility(View.VISIBLE);
		facesAdapter = new FaceGridAdapter(this);
		facesGrid.setAdapter(facesAdapter);

		appPanelAdapter = new QuestionGridAdapter(this, this);
		appPanelGrid.setAdapter(appPanelAdapter);
		// The list adapter is handed voiceRecordHandler, which wraps this activity.
		messageAdapter = new ChatMsgViewAdapter(this, messageList, voiceRecordHandler);
		listView.setAdapter(messageAdapter);
		messageDbManager = new ChatMsgManager(this);

	}

	private String receiverUserIds = "", receiverUserName = "";
	String sectionId = "";
	String senderUserId = "";
	private boolean hasSectionName = false;
	private String sectionName = "";

	/**
	 * Tag 1 marks the app panel as open; onClick opens it when the tag is null and closes it
	 * otherwise. Showing it also hides the face grid, so only one panel is visible at a time.
	 */
	public void showAppPanel() {
		sendMenuButton.setTag(1);
		appPanelGrid.setVisibility(View.VISIBLE);
		facesGrid.setVisibility(View.GONE);
	}

	public void hideAppPanel() {
		sendMenuButton.setTag(null);
		appPanelGrid.setVisibility(View.GONE);
	}

	public void showImageSourceDialog() {
		hideAppPanel();
		CharSequence[] items = {
				getString(ResourceIds.StringIds.img_from_album),

				getString(ResourceIds.StringIds.img_from_camera) };
		showImageDialog(items);
	}

	public void showImageDialog(CharSequence[] items) {
		new AlertDialog.Builder(MakeAnPointmentQuestionsActivity.this)
				.setTitle(ResourceIds.StringIds.ui_insert_image)
				.setIcon(android.R.drawable.btn_star)
				.setItems(items, new ImageDialogClickListener(this)).create()
				.show();
	}

	/**
	 * Clears the menu tag because the app panel is hidden here, so the next menu tap opens it
	 * again.
	 */
	public void showFacesPanel() {
		sendMenuButton.setTag(null);
		facesGrid.setVisibility(View.VISIBLE);
		appPanelGrid.setVisibility(View.GONE);
	}

	public void hideFacesPanel() {
		facesGrid.setVisibility(View.GONE);
	}

	boolean flagB = false;
	private boolean flagC = false;
	private int pageIndex = 1;
	private int countA = 0;
	boolean isRegistered = true;

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean handled = false;
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				if (appPanelGrid.getVisibility() == View.VISIBLE) {
					hideAppPanel();
					handled = true;
				} else if (facesGrid.getVisibility() == View.VISIBLE) {
					hideFacesPanel();
					handled = true;
				}

				if (!handled) {

					finish();
					handled = true;
				}

				break;

			}
		}
		if (!handled) {
			handled = super.dispatchKeyEvent(event);
		}
		return handled;
	}
	String url;

	/**
	 * Each receiver and handler is created during field initialisation with a reference to this
	 * activity.
	 */
	private BroadcastReceiver receiver = new NewMessageReceiver(this);
	
	private Handler uploadHandler = new ChatMessageHandler(this);

	Handler voiceRecordHandler = new RecognitionResultHandler(this);

	Handler messageHandler = new ChatStatusHandler(this);

	/**
	 * Routes by view id: the speak button toggles text and voice input, the menu button hides the
	 * keyboard and toggles the app panel, and top_left finishes the activity.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == ResourceIds.ViewIds.btn_send_speak) {
			// Switching to text mode shows the keyboard and closes whichever panel is open,
			// checking the app panel first.
			if (inputEditText.getVisibility() == View.GONE) {
				inputEditText.setVisibility(View.VISIBLE);
				speakMessageButton.setVisibility(View.GONE);
				speakButton.setBackgroundDrawable(getResources().getDrawable(
						ResourceIds.Drawable2.chatting_setmode_voice_btn));
				inputEditText.requestFocus();
				inputMethodManager.showSoftInput(inputEditText, 0);
				if (appPanelGrid.getVisibility() == View.VISIBLE) {
					hideAppPanel();
				} else if (facesGrid.getVisibility() == View.VISIBLE) {
					hideFacesPanel();
				}
			} else {
				// Switching to voice mode hides the text box and keyboard, using the clicked
				// view's window token.
				inputEditText.setVisibility(View.GONE);
				speakMessageButton.setVisibility(View.VISIBLE);
				speakButton.setBackgroundDrawable(getResources().getDrawable(
						ResourceIds.Drawable2.chatting_setmode_keyboard_btn));
				inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
						0);
			}

		} else if (v.getId() == ResourceIds.ViewIds.btn_send_menu) {
			// The keyboard is dismissed before the panel toggles so that it does not cover the
			// grid.
			inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
			if (sendMenuButton.getTag() == null) {
				showAppPanel();

			} else {
				hideAppPanel();
			}
		} else if (v.getId() != ResourceIds.ViewIds.btn_send
				&& v.getId() == ResourceIds.ViewIds.top_left) {
			finish();
		}
	}

}
