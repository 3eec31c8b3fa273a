/*
 * Runs a one-to-one or group chat screen. onCreate reads the partner and section from the
 * launching intent, opens an XMPP chat to that partner and pages stored messages from the local
 * database into a list adapter through a load handler. Typed text is shown in the list at once,
 * saved with state "process", serialized to JSON and queued on the XMPP connection, and the result
 * is posted to a status handler. Image, voice and video items go through an uploader or a send
 * thread. Incoming messages for the same section come through the application's listener registry,
 * are saved, and trigger a full reload; the listeners registered in onCreate are removed in
 * onDestroy.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.gauss.audio.AudioPlayer;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.bean.IMMessage;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.ChatMsgManager;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.request.ChatMediaUploader;
import com.bralevex.sdk.message.MessageQueue;
import com.bralevex.sdk.push.XmppConnectionManager;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.AppPanelAdapter;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.ChatMsgViewAdapter;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.FaceGridAdapter;
import com.bralevex.sdk.utils.ScreenParameterUtil;
import com.bralevex.sdk.utils.SmileyParser;
import com.bralevex.sdk.widget.DialogOperateHint;
import com.bralevex.sdk.widget.RecordButton;
import com.bralevex.sdk.widget.SizeChangeLayout;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.jivesoftware.smack.Chat;

/**
 * Acts as its own click listener and as the callback for member selection (onSelected), incoming
 * chat messages and network-state values; the last two are registered with the application in
 * onCreate.
 */
public class ChatActivity extends FragmentBaseActivity implements
		View.OnClickListener, GroupSelectCallback, ChatMsgListener,
		ValueChangeListener {

	/**
	 * Created in initChatList; loadMessages posts to it with what 0, obj the message list, arg1
	 * the load type and arg2 1 when no older page remains.
	 */
	private Handler loadHandler;
	private SizeChangeLayout sizeChangeLayout;
	private DialogOperateHint hintDialog;
	private TextView titleText;
	private Button topRightButton;
	private LinearLayout uploadLayout;

	View replyLayout;
	private Button closeReplyButton;
	private TextView replyUserText;

	TextView uploadText;
	ProgressBar uploadProgress;
	private Button speakButton;

	private ChatFontSetActivity fontSetDialog;
	private ImageView topLeftImage;

	/**
	 * loadedPage keeps the page number last passed to loadMessages, and pageIndex is set or
	 * advanced by handleLoadResult; all three start at 0 as int fields.
	 */
	int retryCount, pageIndex, loadedPage = 0;
	AudioManager audioManager;
	/**
	 * sendVoiceFile reads voicePath and voiceDuration, so both must be set before it runs, and
	 * voicePath must not be null by then.
	 */
	String voicePath = null;
	String pendingTitle, pendingSubject;
	long voiceDuration;
	/**
	 * Empty means no reply target; when both reply fields are non-empty, sendChatMessage sends an
	 * extra copy to the replied-to user.
	 */
	String replyUserId = "";
	String replyUserName = "";

	private Button sendButton;
	Button sendMenuButton;
	private RecordButton recordButton;
	private AppPanelAdapter appPanelAdapter;

	EditText messageEdit;
	ScreenParameterUtil screenParameterUtil;
	View footerView;
	FaceGridAdapter faceAdapter;
	ListView listView;
	GridView appPanelGrid, facesGrid;

	private int loadState = 1;
	ChatMsgViewAdapter chatAdapter;
	/**
	 * The same list instance is handed to chatAdapter, so changes here show after a notify call;
	 * the newest message is at the end.
	 */
	List<ChatMessageInfo> messageList = new ArrayList<ChatMessageInfo>();
	InputMethodManager inputMethodManager;
	ChatMsgManager messageDbManager;
	AudioPlayer audioHelper = null;
	TextView footerMoreText;
	ProgressBar footerProgress;

	/**
	 * Filled from the launching intent; section decides the chat kind: "SINGLE" hides sender names
	 * in the adapter and "MULTI" sends groupchat packets.
	 */
	String receiverUserIds = "";
	String receiverGuids = "";
	String receiverName = "";
	String section = "";
	/**
	 * When false, sendTextInput neither saves nor sends over XMPP and offers an SMS prompt
	 * instead.
	 */
	private boolean isRegistered = true;
	private String receiverPhone = "";
	boolean isClass = false;
	String sectionName = "";
	/**
	 * When true, leaving through the back key or the top-left button sets RESULT_OK before
	 * finishing.
	 */
	boolean needResult = false;
	boolean hasPendingSend = false;

	/**
	 * Stays null when no XMPP connection existed during onCreate; it is passed to MessageQueue as
	 * is.
	 */
	private Chat xmppChat = null;

	// 消息是否发送成功的Hander
	Handler sendCallbackHandler = new ChatMessageHandler(this);
	// 滚动条到最底部的Handler
	Handler refreshHandler = new ChatScrollHandler(this);
	/**
	 * Gets the outcome of each XMPP send: what 0 on success, 1 on failure, arg1 1, obj the ChatMsg
	 * and a "datetime" string in its data bundle.
	 */
	Handler sendStatusHandler = new SendResultHandler(this);
	/**
	 * Given to the adapter as its reply handler; clickHandler below goes in as the update handler
	 * and listHandler through the adapter constructor.
	 */
	private Handler itemHandler = new MessageTypeHandler(this);
	private Handler listHandler = new AlertHandler(this);
	private Handler clickHandler = new UserInfoHandler(this);
	Handler uiHandler = new ScrollToBottomHandler(this);

	/**
	 * Removes the row from the database by message id, then rebuilds the whole list from the
	 * database instead of removing the item from messageList.
	 */
	void deleteMessage(ChatMessageInfo message) {
		messageDbManager.deleteMessage(message.getMessageId());
		reloadMessages();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		bSetShareBtn = true;
		super.onCreate(savedInstanceState);
		screenParameterUtil = ScreenParameterUtil.getInstance(this);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		setContentView(ResourceIds.LayoutRes.talkcontainer_chat);
		hintDialog = new DialogOperateHint(context, ResourceIds.Style.dialog_hint);
		titleText = (TextView) this.findViewById(ResourceIds.ViewIds.title);
		topLeftImage = (ImageView) this
				.findViewById(ResourceIds.ViewIds.top_left);
		topRightButton = (Button) this
				.findViewById(ResourceIds.ViewIds.top_right2);
		topRightButton.setText("字体");
		topRightButton.setVisibility(View.VISIBLE);

		// 回复部分
		replyLayout = this.findViewById(ResourceIds.ViewIds.lay_reply);
		closeReplyButton = (Button) this
				.findViewById(ResourceIds.ViewIds.btn_close_reply);
		replyUserText = (TextView) this
				.findViewById(ResourceIds.ViewIds.tx_reply_username);

		uploadLayout = (LinearLayout) this
				.findViewById(ResourceIds.ViewIds.layout_upload);
		uploadProgress = (ProgressBar) this
				.findViewById(ResourceIds.ViewIds.text_foot_progress);
		uploadText = (TextView) this.findViewById(ResourceIds.ViewIds.text_upload);

		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// Must run before bindListeners and initChatList, which dereference the views it looks up.
		initViews();

		// Each string extra passes through StringUtils.getStr before being stored; the two
		// booleans fall back to false and true.
		if (getIntent() != null) {
			receiverUserIds = StringUtils.getStr(getIntent().getStringExtra(
					"speak_to_use_id"));
			receiverGuids = StringUtils.getStr(getIntent().getStringExtra(
					"speak_to_guid"));
			section = StringUtils.getStr(getIntent().getStringExtra(
					"SECTION"));
			isClass = getIntent().getBooleanExtra("isClass", false);
			receiverName = StringUtils.getStr(getIntent().getStringExtra(
					"speak_to_use_name"));
			receiverPhone = StringUtils.getStr(getIntent().getStringExtra(
					"PHONE"));
			isRegistered = getIntent().getBooleanExtra("isRegister",
					true);
			// For class chats the displayed partner name also becomes the section name stored with
			// every outgoing message.
			if (isClass) {
				sectionName = receiverName;
			}

			titleText.setText(receiverName);

			// The chat address is built as partner guid + "@" + the XMPP service name resource +
			// "/" + the application id, and incoming messages on it go to ChatMessageListener.
			if (XmppConnectionManager.getInstance() != null
					&& XmppConnectionManager.getInstance().getConnection() != null) {
				xmppChat = XmppConnectionManager
						.getInstance()
						.getConnection()
						.getChatManager()
						.createChat(
								receiverGuids
										+ "@"
										+ this.getResources().getString(
												ResourceIds.StringIds.xmpp_service_name)
										+ "/"
										+ MyApplication.getInstance().mAppID,
								new ChatMessageListener(this));
			}
		}

		bindListeners();
		// The database manager must exist before the first loadMessages call below, and
		// initChatList must run first to create loadHandler.
		messageDbManager = new ChatMsgManager(this);
		initChatList();

		// Messages are paged 100 at a time and hasMore becomes the zero-based index of the last
		// page: 250 messages give 250/100 = 2 with remainder 50, so page 2; 200 give 2 with
		// remainder 0, so page 1. The load counts as complete when that index is 0 or less, i.e.
		// at most 100 messages.
		int messageCount = messageDbManager.countMessages(section,
				MyApplication.getUseID());
		if (messageCount > 0) {
			int remainder = messageCount % 100;
			int hasMore = messageCount / 100;
			if (remainder == 0) {
				hasMore = hasMore - 1;
			}

			loadMessages(1, hasMore, hasMore <= 0);
		} else {
			loadMessages(1, 0, true);
		}

		MyApplication.getInstance().addUIListener(ChatMsgListener.class, this);
		MyApplication.getInstance().addUIListener(ValueChangeListener.class,
				this);

		// Every registered CanContinueListener is told to continue once the first load has been
		// queued.
		List<CanContinueListener> continueListeners = MyApplication
				.getInstance().getUIListeners(CanContinueListener.class);
		for (CanContinueListener listener : continueListeners) {
			listener.canContinue();
		}
	}

	final void showReply() {
		replyLayout.setVisibility(View.VISIBLE);
		replyUserText.setText("回复:" + replyUserName);

		messageEdit.setText(SmileyParser.updateReplyColor("@" + replyUserName
				+ ":"));
		messageEdit.setFocusable(true);
		messageEdit.requestFocus();

		// The cursor goes to the trimmed text length; for "@Li:" that is 4, the end of the text.
		int selectionStart = messageEdit.getText().toString().trim().length();
		messageEdit.setSelection(selectionStart);
	}

	/**
	 * 给控件设置监听器
	 */
	public void bindListeners() {
		sendButton.setOnClickListener(this);
		speakButton.setOnClickListener(this);
		sendMenuButton.setOnClickListener(this);
		topLeftImage.setOnClickListener(this);
		topRightButton.setOnClickListener(this);

		// Tapping the status bar goes to a reconnect listener; the close button on the reply bar
		// goes to a clearing listener.
		uploadLayout.setOnClickListener(new ReconnectClickListener(this));
		closeReplyButton.setOnClickListener(new ChatClearClickListener(this));
		facesGrid.setOnItemClickListener(new FaceItemClickListener(this));
		recordButton.setOnFinishedRecordListener(new ChatRecordListener(this));
		messageEdit.setOnClickListener(new ChatHidePanelClickListener(this));
		messageEdit.setOnFocusChangeListener(new ChatFocusChangeListener(this));

		sizeChangeLayout.setListener(new InputChangeListener(this));

	}

	/**
	 * 初始化控件
	 */
	public void initViews() {
		listView = (ListView) this.findViewById(ResourceIds.ViewIds.listview);

		sendButton = (Button) this.findViewById(ResourceIds.ViewIds.btn_send);
		sendMenuButton = (Button) this.findViewById(ResourceIds.ViewIds.btn_send_menu);
		appPanelGrid = (GridView) this
				.findViewById(ResourceIds.ViewIds.chatting_app_panel);
		facesGrid = (GridView) this.findViewById(ResourceIds.ViewIds.tweet_pub_faces);
		recordButton = (RecordButton) this
				.findViewById(ResourceIds.ViewIds.btn_send_speak_message);
		speakButton = (Button) this.findViewById(ResourceIds.ViewIds.btn_send_speak);
		messageEdit = (EditText) this.findViewById(ResourceIds.ViewIds.et_sendmessage);
		messageEdit.setVisibility(View.VISIBLE);
		faceAdapter = new FaceGridAdapter(this);
		facesGrid.setAdapter(faceAdapter);
		appPanelAdapter = new AppPanelAdapter(this, this);
		appPanelGrid.setAdapter(appPanelAdapter);

		View myContent = this.findViewById(android.R.id.content);
		sizeChangeLayout = (SizeChangeLayout) myContent
				.findViewById(ResourceIds.ViewIds.my_chat);

	}

	public void showAppPanel() {
		// The button tag is the app panel's toggle state: 1 while shown, null while hidden, and
		// onClick reads it to decide which way to switch.
		sendMenuButton.setTag(1);
		appPanelGrid.setVisibility(View.VISIBLE);
		facesGrid.setVisibility(View.GONE);
	}

	public void hideAppPanel() {
		sendMenuButton.setTag(null);
		appPanelGrid.setVisibility(View.GONE);
	}

	public void showImageChoice() {
		// The app panel is closed first so it is not left open behind the dialog.
		hideAppPanel();
		CharSequence imgHandleMethod[] = {
				getString(ResourceIds.StringIds.img_from_album),
				getString(ResourceIds.StringIds.img_from_camera) };
		showImageDialog(imgHandleMethod);
	}

	/**
	 * ImageChoiceListener receives the chosen index, which follows the order of the array passed
	 * in.
	 */
	public void showImageDialog(CharSequence imgHandleMethod[]) {
		new AlertDialog.Builder(this)
				.setTitle(ResourceIds.StringIds.ui_insert_image)
				.setIcon(android.R.drawable.btn_star)
				.setItems(imgHandleMethod, new ImageChoiceListener(this))
				.create().show();
	}

	public void showFacesPanel() {
		// Clearing the tag keeps the menu toggle in step, since opening the faces panel hides the
		// app panel.
		sendMenuButton.setTag(null);
		facesGrid.setVisibility(View.VISIBLE);
		appPanelGrid.setVisibility(View.GONE);
	}

	public void hideFacesPanel() {
		facesGrid.setVisibility(View.GONE);
	}

	/**
	 * Back closes the app panel first, then the faces panel, and only finishes when neither is
	 * open. Volume keys adjust the music stream with the system volume UI. Returning true for
	 * every key means the base class never handles any key here.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (appPanelGrid.getVisibility() == View.VISIBLE) {
				hideAppPanel();
			} else if (facesGrid.getVisibility() == View.VISIBLE) {
				hideFacesPanel();
			} else {
				if (needResult) {
					setResult(RESULT_OK);
				}
				finish();
			}
		}

		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
		else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);

		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.e("requestCode", "" + requestCode);
		Logger.e("resultCode", "" + resultCode);
		// Request 7 only refreshes the list, whatever the result. With RESULT_OK, 997 builds a
		// thumbnail from a camera capture and 998 handles a picked image; both run on a thread
		// that reports to ImageSendHandler.
		if (requestCode == 7) {
			chatAdapter.notifyDataSetInvalidated();
		} else if (resultCode == RESULT_OK) {
			ImageSendHandler handler = new ImageSendHandler(this);
			if (requestCode == 997) {
				new ImageThumbnailThread(this, handler).start();
			} else if (requestCode == 998) {
				new PickedImageThread(this, data, handler).start();
			}
		} else if (requestCode == 3 && resultCode == 3) {// 发送视频
			processIntent(data);
		}
	}

	/**
	 * The video result is processed on a background thread that reports to VideoSendHandler;
	 * onNewIntent also routes every non-null new intent here.
	 */
	private void processIntent(Intent intent) {
		VideoSendHandler handler = new VideoSendHandler(this);
		new VideoResultThread(this, intent, handler).start();
	}

	/**
	 * 聊天列表的初始化
	 */
	public void initChatList() {
		// The adapter shares messageList, and its handlers carry the message-level list, reply and
		// update events back to this activity.
		chatAdapter = new ChatMsgViewAdapter(this, messageList, listHandler);
		chatAdapter.setHideNames(section.contains("SINGLE"));
		chatAdapter.setReplyHandler(itemHandler);
		chatAdapter.setUpdateHandler(clickHandler);

		footerView = getLayoutInflater().inflate(
				ResourceIds.LayoutRes.listview_footer, null);
		footerProgress = (ProgressBar) footerView
				.findViewById(ResourceIds.ViewIds.listview_foot_progress);
		footerMoreText = (TextView) footerView
				.findViewById(ResourceIds.ViewIds.listview_foot_more);
		// The "load more" row is added as a header so it sits above the oldest message, and it is
		// added before setAdapter, which older Android versions require for header views.
		listView.addHeaderView(footerView);

		listView.setAdapter(chatAdapter);
		listView.setOnScrollListener(new ChatListScrollListener(this));
		loadHandler = createLoadHandler(listView, chatAdapter, footerMoreText,
				footerProgress, 100);
	}

	/* 带条件的消息记录查询 */
	void loadMessages(int type, int hasMore, boolean isComplete) {
		List<ChatMsg> list = messageDbManager.getMessages(section,
				MyApplication.getUseID(), hasMore);
		loadedPage = hasMore;

		Message msg = new Message();
		msg.what = 0;
		if (list.size() > 0) {
			msg.obj = list;
			msg.arg1 = type;
			if (isComplete) {
				msg.arg2 = 1;
			}
			loadHandler.sendMessage(msg);
		} else {
			msg.obj = list;
			msg.arg1 = type;
			loadHandler.sendMessage(msg);
		}
	}

	private Handler createLoadHandler(ListView listView,
			BaseAdapter chatMsgViewAdapter, TextView moreText,
			ProgressBar protressBar, int pageSize) {
		return new LoadMoreHandler(this, protressBar, listView,
				chatMsgViewAdapter, moreText);
	}

	/**
	 * Type 3 adds an older page above the current items and advances pageIndex by hasMore; types
	 * 1, 2, 4 and 5 clear the list and rebuild it with pageIndex set to hasMore; any other type is
	 * ignored.
	 */
	void handleLoadResult(int hasMore, Object obj, int nLoadResultType) {
		switch (nLoadResultType) {
		case 3:
			List<ChatMsg> morePage = (List<ChatMsg>) obj;
			pageIndex += hasMore;
			if (morePage.size() < 0) {
				return;
			}

			buildMessageItems(morePage);
			break;
		case 1:
		case 2:
		case 4:
		case 5:
			List<ChatMsg> list = (List<ChatMsg>) obj;

			pageIndex = hasMore;

			messageList.clear();
			buildMessageItems(list);
			break;
		default:
			break;
		}
	}

	/**
	 * True when createTime, read as "yyyy-MM-dd HH:mm:ss" in the default time zone, is more than
	 * 60,000 ms from now in either direction: created 12:00:00 and checked at 12:01:30 gives
	 * 90,000 ms, so true.
	 */
	private boolean isExpired(String createTime) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date d = null;
		try {
			d = sdf.parse(createTime);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		long createtime = d.getTime();
		long currtime = new Date().getTime();
		long delta = currtime - createtime;
		return Math.abs(delta) > 1000 * 60;
	}

	/**
	 * Walks the page from its last entry to its first and inserts each item at index 0, so the
	 * page keeps its order and lands before existing items: page [A,B,C] inserts C, then B, then
	 * A, giving [A,B,C,...].
	 */
	protected void buildMessageItems(List<ChatMsg> list) {
		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + AppConfig.getInstance().mDownImg;
		for (int i = list.size() - 1; i >= 0; i--) {

			String createTime = "";
			ChatMessageInfo chatMsg = new ChatMessageInfo();
			createTime = list.get(i).getCreateTime();
			chatMsg.setCreateTime(createTime);

			// A message is outgoing when its sender id equals the current user id; the own name
			// prefers CN_Name and falls back to NIKE_Name.
			if (list.get(i).getSENDER_USER_ID().equals(MyApplication.getUseID())) {
				String name;
				if (StringUtils.isEmpty(MyApplication.getInstance().CN_Name)) {
					name = MyApplication.getInstance().NIKE_Name;
				} else {
					name = MyApplication.getInstance().CN_Name;
				}
				chatMsg.setName(name);
				chatMsg.setIncoming(false);
			} else {
				String name;
				if (StringUtils.isEmpty(list.get(i).getSENDER_USER_NAME())) {
					name = "";
				} else {
					name = list.get(i).getSENDER_USER_NAME();
				}

				chatMsg.setName(name);
				chatMsg.setIncoming(true);
				String face;
				// A non-empty sender face is turned into its thumbnail name by prefixing "thumb_";
				// an empty one stays empty.
				if (StringUtils.isEmpty(list.get(i).getSENDER_USER_FACE())) {
					face = "";
				} else {
					face = "thumb_" + list.get(i).getSENDER_USER_FACE();
				}
				chatMsg.setFace(face);
				chatMsg.setSenderGuid(list.get(i).getSEND_USER_GUIDS());
			}

			// Item types pair up as own/incoming: text 0/4, image 1/5, voice 2/6, video 3/7; any
			// other content type leaves the item type unset.
			if (list.get(i).getCONTEXT_TYPE().equals("TXT")) {// 文本
				chatMsg.setThumbnail(list.get(i).getCONTEXT());
				chatMsg.setMessageType(ChatMessageInfo.MessageType.text);// 文本
				String userId = list.get(i).getSENDER_USER_ID();
				if (userId.equals(MyApplication.getUseID())) {
					chatMsg.setItemType(0);
				} else {
					chatMsg.setItemType(4);
				}
			} else if (list.get(i).getCONTEXT_TYPE().equals("IMAGE")) {// 图片
				if (list.get(i).getCONTEXT().contains("file:///")) {
					chatMsg.setImagePath(list.get(i).getCONTEXT());
				} else {
					chatMsg.setImagePath("http://chat-files.example/thumb_"
							+ list.get(i).getCONTEXT());
				}
				Logger.e("图片地址：", list.get(i).getCONTEXT());

				chatMsg.setMessageType(ChatMessageInfo.MessageType.pic);// 图片
				String userId = list.get(i).getSENDER_USER_ID();
				if (userId.equals(MyApplication.getUseID())) {
					chatMsg.setItemType(1);
				} else {
					chatMsg.setItemType(5);
				}
			} else if (list.get(i).getCONTEXT_TYPE().equals("VOICE")) {// 语音
				String content = list.get(i).getCONTEXT();
				chatMsg.setVoicePath(content);
				// The thumbnail is the text after the last "/": "/sdcard/v/a.amr" gives "a.amr",
				// and a path with no "/" is kept whole because lastIndexOf returns -1.
				chatMsg.setThumbnail((content).substring(content.lastIndexOf("/") + 1));
				chatMsg.setMessageType(ChatMessageInfo.MessageType.voice);// 语音
				chatMsg.setDuration(StringUtils.toLong(list.get(i).getVoiceTimes()));// 长度
				String userId = list.get(i).getSENDER_USER_ID();
				if (userId.equals(MyApplication.getUseID())) {
					chatMsg.setItemType(2);
				} else {
					chatMsg.setItemType(6);
				}
			} else if (list.get(i).getCONTEXT_TYPE().equals("VIDEO")) {// 视频
				String content = list.get(i).getCONTEXT();
				chatMsg.setVideoPath(content);
				chatMsg.setThumbnail(content
						.substring(content.lastIndexOf("/") + 1));
				chatMsg.setMessageType(ChatMessageInfo.MessageType.video);// 视频
				chatMsg.setDuration(StringUtils.toLong(list.get(i).getVoiceTimes()));
				String userId = list.get(i).getSENDER_USER_ID();
				if (userId.equals(MyApplication.getUseID())) {
					chatMsg.setItemType(3);
				} else {
					chatMsg.setItemType(7);
				}
			}
			chatMsg.setAutoId(list.get(i).getAutoID());
			chatMsg.setMessageId(list.get(i).getCHAT_ID());
			// "true" shows as sent and "false" as failed; "process" older than one minute is
			// written back to the database as "false" and shown failed, else shown as still
			// sending. Any other state, null included, is shown as sent.
			boolean isDefault = true;
			String status = list.get(i).getSTATE();
			if ("true".equals(status)) {
				isDefault = true;
			} else if ("false".equals(status)) {
				isDefault = false;
			} else if ("process".equals(status)) {// 发送中的消息超过一分钟则记为发送失败
				if (isExpired(createTime)) {
					messageDbManager.updateMessageState("false",
							chatMsg.getMessageId(), section,
							StringUtils.getCurrentTimeFromLocalToXmpp());
					isDefault = false;
				} else {
					isDefault = true;
					chatMsg.setSending(true);
				}

			}

			// Only the exact string "false" marks the sender as out of the group; null or any
			// other value counts as in it.
			String insection = list.get(i).getInGroup();
			if ("false".equals(insection)) {
				chatMsg.setInGroup(false);
			} else {
				chatMsg.setInGroup(true);
			}
			chatMsg.setSendSuccess(isDefault);
			messageList.add(0, chatMsg);
		}
	}

	@Override
	public void onClick(View v) {
		// The speak button toggles between typing and the record button; both ways close whichever
		// panel is open, and switching to recording also clears the text and hides the keyboard.
		if (v.getId() == ResourceIds.ViewIds.btn_send_speak) {
			if (messageEdit.getVisibility() == View.GONE) {
				messageEdit.setVisibility(View.VISIBLE);
				messageEdit.requestFocus();
				recordButton.setVisibility(View.GONE);
				speakButton.setBackgroundDrawable(getResources().getDrawable(
						ResourceIds.Drawable2.chatting_setmode_voice_btn));
				if (appPanelGrid.getVisibility() == View.VISIBLE) {
					hideAppPanel();
				} else if (facesGrid.getVisibility() == View.VISIBLE) {
					hideFacesPanel();
				}
			} else {
				messageEdit.setText("");
				messageEdit.setVisibility(View.GONE);
				recordButton.setVisibility(View.VISIBLE);
				speakButton.setBackgroundDrawable(getResources().getDrawable(
						ResourceIds.Drawable2.chatting_setmode_keyboard_btn));
				inputMethodManager.hideSoftInputFromWindow(
						v.getWindowToken(), 0);
				if (appPanelGrid.getVisibility() == View.VISIBLE) {
					hideAppPanel();
				} else if (facesGrid.getVisibility() == View.VISIBLE) {
					hideFacesPanel();
				}
			}
		} else if (v.getId() == ResourceIds.ViewIds.btn_send_menu) {

			inputMethodManager.hideSoftInputFromWindow(
					v.getWindowToken(), 0);
			// Opening the menu first brings back the text input if recording mode had hidden it.
			if (messageEdit.getVisibility() == View.GONE) {
				messageEdit.setVisibility(View.VISIBLE);
				recordButton.setVisibility(View.GONE);
				speakButton.setBackgroundDrawable(getResources().getDrawable(
						ResourceIds.Drawable2.chatting_setmode_voice_btn));
			}
			if (sendMenuButton.getTag() == null) {
				showAppPanel();
			} else {
				hideAppPanel();
			}
		} else if (v.getId() == ResourceIds.ViewIds.btn_send) {
			sendTextInput();
		} else if (v.getId() == ResourceIds.ViewIds.top_left) {
			if (needResult) {
				setResult(RESULT_OK);
			}
			// Before leaving through the top-left button, the locally saved video file of each
			// video message in the adapter is deleted; its path is the save path, the video folder
			// and the thumbnail file name. The back key does not do this.
			List<ChatMessageInfo> infos = chatAdapter.getMessages();
			if (infos.size() > 0) {
				for (int k = 0; k < infos.size(); k++) {
					ChatMessageInfo info = infos.get(k);
					if (info.isVideo()) {// 消息类型是视频文件就执行删除动作
						File file = new File(AppConfig.getInstance().savePath
								+ AppConfig.getInstance().mDownVideo
								+ info.getThumbnail());
						if (file.exists()) {
							file.delete();
						}
					}
				}
			}
			this.finish();
			inputMethodManager.hideSoftInputFromWindow(
					v.getWindowToken(), 0);
		} else if (v.getId() == ResourceIds.ViewIds.top_right2) {
			// The font dialog is built once on first tap and afterwards toggled between shown and
			// hidden.
			if (fontSetDialog == null) {
				fontSetDialog = new ChatFontSetActivity(this);
				fontSetDialog.show();
			} else {
				if (fontSetDialog.isShowing()) {
					fontSetDialog.dismiss();
				} else {
					fontSetDialog.show();
				}
			}
		}
	}

	/**
	 * 发送录制好的语音
	 */
	final void sendVoiceFile() {
		// Shows the recording in the list as sending, stores it with state "process", then after a
		// 500 ms pause on the calling thread starts SendMessageTask on a new thread.
		recordButton.setBackgroundDrawable(getResources().getDrawable(
				ResourceIds.Drawable2.btn_style_white));
		ChatMessageInfo message = new ChatMessageInfo();
		message.setCreateTime(StringUtils.getCurrentTimeFromLocalToXmpp());
		message.setSending(true);
		String name;
		if (StringUtils.isEmpty(MyApplication.getInstance().CN_Name)) {
			name = MyApplication.getInstance().NIKE_Name;
		} else {
			name = MyApplication.getInstance().CN_Name;
		}
		message.setName(name);
		message.setIncoming(false);
		message.setImagePath(voicePath);
		message.setThumbnail(voicePath.substring(voicePath.lastIndexOf("/") + 1));
		message.setVoicePath(voicePath);// 设置为语音的文件位置
		message.setMessageType(ChatMessageInfo.MessageType.voice);
		message.setDuration(voiceDuration);
		message.setItemType(2);

		// The same random UUID goes into the ChatMsg as mUUID, linking the list row with the
		// stored and sent message.
		message.setMessageId(UUID.randomUUID().toString());
		messageList.add(message);
		// Message 0 on refreshHandler scrolls the list to the bottom after the new row is added.
		refreshHandler.sendEmptyMessage(0);

		messageEdit.setText("");
		ChatMsg chatMsg = new ChatMsg();
		chatMsg.setMESSAGE_BELONG_ID(MyApplication.getUseID());
		chatMsg.setCONTEXT(voicePath);
		chatMsg.setCONTEXT_TYPE("VOICE");
		chatMsg.setSECTION(section);
		chatMsg.setmUUID(message.getMessageId());
		chatMsg.setVoiceTimes(voiceDuration + "");
		chatMsg.setSENDER_USER_ID(MyApplication.getUseID());
		chatMsg.setRECEIVER_USER_IDS(receiverUserIds);
		chatMsg.setSTATE("process");
		if (isClass) {
			chatMsg.setSECTIONNAME(sectionName);
		} else {
			chatMsg.setSECTIONNAME("");
		}
		chatMsg.setCreateTime(StringUtils.getCurrentTimeFromLocalToXmpp());
		chatMsg.setReaded(0);
		String nickname;
		if (StringUtils.isEmpty(MyApplication.getInstance().CN_Name)) {
			nickname = MyApplication.getInstance().NIKE_Name;
		} else {
			nickname = MyApplication.getInstance().CN_Name;
		}
		chatMsg.setSENDER_USER_NAME(nickname);
		chatMsg.setRECEIVER_USER_NAME(receiverName);
		chatMsg.setInGroup("true");

		// 回复
		chatMsg.setReplyUserId(replyUserId);
		chatMsg.setReplyUserName(replyUserName);

		chatMsg.setSEND_USER_GUIDS(MyApplication.getGUID());
		chatMsg.setRECEIVER_USER_GUIDS(receiverGuids);

		saveMessage(chatMsg);

		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		Thread thread = new Thread(new SendMessageTask(this, chatMsg));
		thread.start();
	}

	/**
	 * 发送文本消息
	 */
	final void sendTextMessage(ChatMessageInfo message) {
		message.setSendSuccess(true);
		message.setSending(true);

		String contentString = message.getThumbnail();
		chatAdapter.notifyDataSetChanged();
		messageEdit.setText("");
		messageEdit.setTag(null);

		ChatMsg chatMsg = new ChatMsg();
		chatMsg.setCONTEXT(contentString);
		chatMsg.setCONTEXT_TYPE("TXT");
		chatMsg.setSECTION(section);
		chatMsg.setmUUID(message.getMessageId());
		chatMsg.setSENDER_USER_ID(MyApplication.getUseID());
		chatMsg.setSTATE("process");
		chatMsg.setAutoID(message.getAutoId());
		if (isClass) {
			chatMsg.setSECTIONNAME(sectionName);
		} else {
			chatMsg.setSECTIONNAME("");
		}
		chatMsg.setReaded(0);
		chatMsg.setVoiceTimes("0");
		chatMsg.setRECEIVER_USER_IDS(receiverUserIds);
		chatMsg.setMESSAGE_BELONG_ID(MyApplication.getUseID());
		chatMsg.setSENDER_USER_NAME(MyApplication.getInstance().CN_Name);
		chatMsg.setRECEIVER_USER_NAME(receiverName);
		chatMsg.setSEND_USER_GUIDS(MyApplication.getGUID());
		chatMsg.setRECEIVER_USER_GUIDS(receiverGuids);
		chatMsg.setCreateTime(StringUtils.getCurrentTimeFromLocalToXmpp());
		chatMsg.setCHAT_ID(UUID.randomUUID().toString());
		chatMsg.setSEND_USER_GUIDS(MyApplication.getGUID());
		chatMsg.setRECEIVER_USER_GUIDS(receiverGuids);

		sendChatMessage(chatMsg);
	}

	// 发送输入框中的文本消息
	private void sendTextInput() {
		// Empty input does nothing; otherwise the message is shown at once and the input and its
		// tag are cleared before the ChatMsg is built.
		String contString = messageEdit.getText().toString();
		if (contString.length() > 0) {

			ChatMessageInfo chatMessage = new ChatMessageInfo();
			chatMessage.setCreateTime(StringUtils.getCurrentTimeFromLocalToXmpp());
			String name;
			if (StringUtils.isEmpty(MyApplication.getInstance().CN_Name)) {
				name = MyApplication.getInstance().NIKE_Name;
			} else {
				name = MyApplication.getInstance().CN_Name;
			}
			chatMessage.setName(name);
			chatMessage.setIncoming(false);
			chatMessage.setThumbnail(contString);
			chatMessage.setMessageId(UUID.randomUUID().toString());
			chatMessage.setSending(true);
			chatMessage.setItemType(0);
			// The input's tag "face" marks text with emoticons so the adapter can render them.
			if (messageEdit.getTag() != null) {// 有表情
				if (messageEdit.getTag().toString().equals("face")) {
					chatMessage.setHasFace(true);
				}
			}
			messageList.add(chatMessage);
			chatAdapter.notifyDataSetChanged();
			messageEdit.setText("");
			messageEdit.setTag(null);
			// The count includes the header row, so count minus 1 is the last message row.
			listView.setSelection(listView.getCount() - 1);

			// 将要发送的内容
			ChatMsg msg = new ChatMsg();
			msg.setCONTEXT(contString);
			msg.setCONTEXT_TYPE("TXT");
			msg.setSECTION(section);
			msg.setmUUID(chatMessage.getMessageId());
			msg.setSENDER_USER_ID(MyApplication.getUseID());
			msg.setSTATE("process");
			if (isClass) {
				msg.setSECTIONNAME(sectionName);
			} else {
				msg.setSECTIONNAME("");
			}
			msg.setReaded(0);
			msg.setVoiceTimes("0");
			msg.setRECEIVER_USER_IDS(receiverUserIds);
			msg.setMESSAGE_BELONG_ID(MyApplication.getUseID());
			String nickname;
			if (StringUtils.isEmpty(MyApplication.getInstance().CN_Name)) {
				nickname = MyApplication.getInstance().NIKE_Name;
			} else {
				nickname = MyApplication.getInstance().CN_Name;
			}
			msg.setSENDER_USER_NAME(nickname);
			msg.setRECEIVER_USER_NAME(receiverName);
			msg.setCreateTime(StringUtils
					.getCurrentTimeFromLocalToXmpp());
			msg.setInGroup("true");

			// 回复
			msg.setReplyUserId(replyUserId);
			msg.setSEND_USER_GUIDS(MyApplication.getGUID());
			msg.setRECEIVER_USER_GUIDS(receiverGuids);
			msg.setReplyUserName(replyUserName);
			// For an unregistered partner nothing is saved or sent over XMPP: without a phone
			// number only a toast appears; with one, a hint dialog is set up whose listener holds
			// both the list item and the ChatMsg.
			if (!isRegistered) {
				if (StringUtils.isEmpty(receiverPhone)) {
					Toast.makeText(this, "该用户未注册!", 2000).show();
				} else {
					hintDialog.setYes("确定");
					hintDialog.setNo("取消");
					hintDialog.initData(
							"您的好友还没有注册此应用，需要短信发送吗?",
							1);
					hintDialog
							.setMyButtonOperateListener(new MessageOperateListener(
									this, chatMessage, msg));
				}
			} else {
				// Saved before sending, so the row in state "process" exists before any status
				// message is posted.
				saveMessage(msg);
				sendChatMessage(msg);
			}
		}
	}

	private void saveMessage(ChatMsg msg) {
		messageDbManager.saveMessage(msg);
	}

	/**
	 * Marks the item as sending, builds a VIDEO ChatMsg with the duration in VoiceTimes and, after
	 * a 500 ms pause on the calling thread, uploads the file; the uploader reports through
	 * sendCallbackHandler. Nothing is saved here.
	 */
	void sendVideoMessage(ChatMessageInfo message) {
		message.setSendSuccess(true);
		message.setSending(true);
		chatAdapter.notifyDataSetChanged();

		ChatMsg chatMsg = new ChatMsg();
		chatMsg.setMESSAGE_BELONG_ID(MyApplication.getUseID());
		chatMsg.setCONTEXT(message.getVideoPath());
		chatMsg.setCONTEXT_TYPE("VIDEO");
		chatMsg.setSECTION(section);
		chatMsg.setmUUID(message.getMessageId());
		chatMsg.setVoiceTimes(message.getDuration() + "");
		chatMsg.setSENDER_USER_ID(MyApplication.getUseID());
		chatMsg.setRECEIVER_USER_IDS(receiverUserIds);
		chatMsg.setSTATE("process");
		if (isClass) {
			chatMsg.setSECTIONNAME(sectionName);
		} else {
			chatMsg.setSECTIONNAME("");
		}
		chatMsg.setCreateTime(StringUtils.getCurrentTimeFromLocalToXmpp());
		chatMsg.setReaded(0);
		String nickname;
		if (StringUtils.isEmpty(MyApplication.getInstance().CN_Name)) {
			nickname = MyApplication.getInstance().NIKE_Name;
		} else {
			nickname = MyApplication.getInstance().CN_Name;
		}
		chatMsg.setSENDER_USER_NAME(nickname);
		chatMsg.setRECEIVER_USER_NAME(receiverName);
		chatMsg.setInGroup("true");

		chatMsg.setReplyUserId(replyUserId);
		chatMsg.setReplyUserName(replyUserName);
		chatMsg.setRECEIVER_USER_GUIDS(receiverGuids);
		chatMsg.setReplyUserName(replyUserName);

		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		new ChatMediaUploader(sendCallbackHandler, chatMsg)
				.startUpload(message.getVideoPath());
	}

	/**
	 * Same flow as sendVideoMessage for a VOICE item, also keeping the item's autoId; the upload
	 * source is the stored voice path.
	 */
	final void sendVoiceMessage(ChatMessageInfo message) {
		message.setSendSuccess(true);
		message.setSending(true);
		chatAdapter.notifyDataSetChanged();
		ChatMsg chatMsg = new ChatMsg();
		chatMsg.setCONTEXT(message.getVoicePath());
		chatMsg.setCONTEXT_TYPE("VOICE");
		chatMsg.setSECTION(section);
		chatMsg.setmUUID(message.getMessageId());
		chatMsg.setVoiceTimes(message.getDuration() + "");
		chatMsg.setSENDER_USER_ID(MyApplication.getUseID());
		chatMsg.setRECEIVER_USER_IDS(receiverUserIds);
		chatMsg.setSTATE("process");
		chatMsg.setAutoID(message.getAutoId());
		if (isClass) {
			chatMsg.setSECTIONNAME(sectionName);
		} else {
			chatMsg.setSECTIONNAME("");
		}
		chatMsg.setCreateTime(StringUtils.getCurrentTimeFromLocalToXmpp());
		chatMsg.setReaded(0);
		String nickname;
		if (StringUtils.isEmpty(MyApplication.getInstance().CN_Name)) {
			nickname = MyApplication.getInstance().NIKE_Name;
		} else {
			nickname = MyApplication.getInstance().CN_Name;
		}
		chatMsg.setSENDER_USER_NAME(nickname);
		chatMsg.setRECEIVER_USER_NAME(receiverName);
		chatMsg.setRECEIVER_USER_GUIDS(receiverGuids);
		chatMsg.setReplyUserName(replyUserName);
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		new ChatMediaUploader(sendCallbackHandler, chatMsg).startUpload(chatMsg
				.getCONTEXT());

	}

	final void sendImageMessage(ChatMessageInfo message) {
		message.setSendSuccess(true);
		message.setSending(true);
		chatAdapter.notifyDataSetChanged();
		ChatMsg chatMsg = new ChatMsg();
		chatMsg.setCONTEXT(message.getImagePath());
		chatMsg.setCONTEXT_TYPE("IMAGE");
		chatMsg.setmUUID(message.getMessageId());
		chatMsg.setSECTION(section);
		chatMsg.setSENDER_USER_ID(MyApplication.getUseID());
		chatMsg.setRECEIVER_USER_IDS(receiverUserIds);
		chatMsg.setCreateTime(StringUtils.getCurrentTimeFromLocalToXmpp());
		chatMsg.setSTATE("process");
		chatMsg.setAutoID(message.getAutoId());
		chatMsg.setRECEIVER_USER_GUIDS(receiverGuids);
		chatMsg.setReplyUserName(replyUserName);

		if (isClass) {
			chatMsg.setSECTIONNAME(sectionName);
		} else {
			chatMsg.setSECTIONNAME("");
		}
		chatMsg.setVoiceTimes("0");
		chatMsg.setReaded(0);
		chatMsg.setSENDER_USER_NAME(MyApplication.getInstance().CN_Name);
		chatMsg.setRECEIVER_USER_NAME(receiverName);

		new ChatMediaUploader(sendCallbackHandler, chatMsg)
				.startUpload(chatMsg.getCONTEXT().replace("file:///", ""));

	}

	/**
	 * Clears the image memory cache and unregisters the two listeners added in onCreate; any
	 * playing audio is stopped after the base class is destroyed.
	 */
	@Override
	protected void onDestroy() {
		MyApplication.ImageManager.clearMemoryCache();
		MyApplication.getInstance()
				.removeUIListener(ChatMsgListener.class, this);
		MyApplication.getInstance().removeUIListener(ValueChangeListener.class,
				this);
		super.onDestroy();
		if (audioHelper != null) {
			audioHelper.stop();
		}
	}

	/**
	 * 调用聊天接口进行聊天内容的发送
	 * 
	 * @param chatMsg
	 */
	public void sendChatMessage(ChatMsg chatMsg) {

		org.jivesoftware.smack.packet.Message packet = new org.jivesoftware.smack.packet.Message();
		if (chatMsg.getSECTION().indexOf("MULTI") > -1) {
			packet.setType(org.jivesoftware.smack.packet.Message.Type.groupchat);

		} else {
			packet.setType(org.jivesoftware.smack.packet.Message.Type.chat);
		}

		IMMessage message = new IMMessage();
		message.setContextString(chatMsg.getCONTEXT());
		message.setContexttypeString(chatMsg.getCONTEXT_TYPE());
		message.setSectionString(chatMsg.getSECTION());
		message.setVoicetimeString(chatMsg.getVoiceTimes());
		message.setIngroupString(chatMsg.getInGroup());
		message.setCreatetimestringString(StringUtils
				.getCurrentTimeFromLocalToXmpp());
		message.setSectionnameString(chatMsg.getSECTIONNAME());
		message.setUseridString(MyApplication.getUseID());
		message.setUserguidString(MyApplication.getGUID());
		String nikeName;
		if (StringUtils.isEmpty(MyApplication.getInstance().CN_Name)) {
			nikeName = MyApplication.getInstance().NIKE_Name;
		} else {
			nikeName = MyApplication.getInstance().CN_Name;
		}
		message.setSendusernameString(nikeName);
		message.setMessageGuid(chatMsg.getmUUID());
		message.setDeviceType("Android");
		message.setSenderuserfaceString(MyApplication.getInstance().USER_Face);
		String json = "";
		json = message.toJson(message);
		Logger.e("发送的消息内容", json.trim());

		packet.setBody(json);
		boolean result = MessageQueue.getInstance().sendMessage(xmppChat,
				packet);

		if (result) {
			Message msgstatus = new Message();
			Bundle data = new Bundle();
			String sendTime = StringUtils.getCurrentTimeFromLocalToXmpp();

			data.putString("datetime", sendTime);
			msgstatus.setData(data);
			msgstatus.arg1 = 1;
			msgstatus.what = 0;
			msgstatus.obj = chatMsg;
			sendStatusHandler.sendMessage(msgstatus);
		} else {
			Message msgstatus = new Message();
			Bundle data = new Bundle();
			String sendTime = StringUtils.getCurrentTimeFromLocalToXmpp();

			data.putString("datetime", sendTime);
			msgstatus.setData(data);
			msgstatus.arg1 = 1;
			msgstatus.obj = chatMsg;
			msgstatus.what = 1;
			sendStatusHandler.sendMessage(msgstatus);
		}

		// 回复的时候，再单独给被回复的人发送一份
		if (!StringUtils.isEmpty(replyUserId)
				&& !StringUtils.isEmpty(replyUserName)
				&& XmppConnectionManager.getInstance() != null
				&& XmppConnectionManager.getInstance().getConnection() != null) {
			// The extra copy goes to replyUserId at the same service and application id, on a chat
			// with no listener.
			Chat mChat = XmppConnectionManager
					.getInstance()
					.getConnection()
					.getChatManager()
					.createChat(
							replyUserId
									+ "@"
									+ this.getResources().getString(
											ResourceIds.StringIds.xmpp_service_name)
									+ "/"
									+ MyApplication.getInstance().mAppID,
							null);
			// Drops the "@name:" prefix, so "@Li:hello" becomes "hello"; this is the same ChatMsg
			// already posted to sendStatusHandler, which sees the shortened text if it runs after
			// this line.
			chatMsg.setCONTEXT(chatMsg.getCONTEXT().replace(
					"@" + replyUserName + ":", ""));
			sendXmppMessage(chatMsg, mChat);
		}

	}

	/**
	 * 给用户发送短信提醒
	 * 
	 * @param chatMsg
	 */
	public void sendSmsNotice(ChatMsg chatMsg) {

		SmsManager smsManager = SmsManager.getDefault();// 调用短信管理器
		String type = chatMsg.getCONTEXT_TYPE();
		Logger.e("type", "" + type);
		String content;
		String nikeName;
		if (StringUtils.isEmpty(MyApplication.getInstance().CN_Name)) {
			nikeName = MyApplication.getInstance().NIKE_Name;
		} else {
			nikeName = MyApplication.getInstance().CN_Name;
		}
		String sendFrom = nikeName + " 发来：";
		if ("TXT".equals(type)) {
			content = sendFrom + chatMsg.getCONTEXT();
			if (content.length() > 30) {
				content = content.substring(0, 30);
				content = content + "...";
			}
		} else if ("IMAGE".equals(type)) {
			content = sendFrom + "一张图片";
		} else if ("VOICE".equals(type)) {
			content = sendFrom + "一段语音";
		} else if ("VIDEO".equals(type)) {
			content = sendFrom + "一段视频";
		} else {
			return;
		}

		content = content + "  [来自" + getString(ResourceIds.StringIds.app_name) + "] 下载地址："
				+ getString(ResourceIds.StringIds.share_downaddress);

		// 拆分短信内容（手机短信长度限制）
		Intent itSend = new Intent("SMS_SEND_ACTIOIN");// 短信返回ACTION
		// Every part shares one broadcast PendingIntent with request code 0 and no flags.
		PendingIntent mSendPI = PendingIntent.getBroadcast(
				getApplicationContext(), 0, itSend, 0);
		try {
			List<String> divideContents = smsManager.divideMessage(content);
			for (String text : divideContents) {
				smsManager.sendTextMessage(receiverPhone, null, text, mSendPI,
						null);// 发送短信

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 发送xmpp消息
	 * 
	 * @param chatMsg
	 */
	public void sendXmppMessage(ChatMsg chatMsg, Chat chat) {

		org.jivesoftware.smack.packet.Message packet = new org.jivesoftware.smack.packet.Message();
		packet.setType(org.jivesoftware.smack.packet.Message.Type.chat);

		IMMessage message = new IMMessage();
		message.setContextString(chatMsg.getCONTEXT());
		message.setContexttypeString(chatMsg.getCONTEXT_TYPE());
		message.setSectionString(chatMsg.getSECTION());
		message.setVoicetimeString(chatMsg.getVoiceTimes());
		message.setIngroupString(chatMsg.getInGroup());
		message.setCreatetimestringString(StringUtils
				.getCurrentTimeFromLocalToXmpp());
		message.setSectionnameString(chatMsg.getSECTIONNAME());
		message.setUseridString(receiverUserIds);
		message.setUserguidString(receiverGuids);
		String nickname;
		if (StringUtils.isEmpty(MyApplication.getInstance().CN_Name)) {
			nickname = MyApplication.getInstance().NIKE_Name;
		} else {
			nickname = MyApplication.getInstance().CN_Name;
		}
		message.setSendusernameString(nickname);
		message.setMessageGuid(chatMsg.getmUUID());
		message.setDeviceType("Android");
		message.setSenderuserfaceString(MyApplication.getInstance().USER_Face);
		String json = "";
		json = message.toJson(message);
		Logger.e("发送的消息内容", json.trim());

		packet.setBody(json);
		boolean result = MessageQueue.getInstance().sendMessage(chat, packet);

		if (result) {
			Message msgstatus = new Message();
			Bundle data = new Bundle();
			String sendTime = StringUtils.getCurrentTimeFromLocalToXmpp();

			data.putString("datetime", sendTime);
			msgstatus.setData(data);
			msgstatus.arg1 = 1;
			msgstatus.what = 0;
			msgstatus.obj = chatMsg;
			sendStatusHandler.sendMessage(msgstatus);
		} else {
			Message msgstatus = new Message();
			Bundle data = new Bundle();
			String sendTime = StringUtils.getCurrentTimeFromLocalToXmpp();

			data.putString("datetime", sendTime);
			msgstatus.setData(data);
			msgstatus.arg1 = 1;
			msgstatus.obj = chatMsg;
			msgstatus.what = 1;
			sendStatusHandler.sendMessage(msgstatus);
		}

	}

	/**
	 * Repeats the paging calculation from onCreate to reload the latest page, notifies all
	 * CanContinueListeners, then marks the whole section read in the database.
	 */
	final void reloadMessages() {

		int messageCount = messageDbManager.countMessages(section,
				MyApplication.getUseID());
		if (messageCount > 0) {
			int remainder = messageCount % 100;
			int hasMore = messageCount / 100;
			if (remainder == 0) {
				hasMore = hasMore - 1;
			}

			loadMessages(1, hasMore, hasMore <= 0);
		} else {
			loadMessages(1, 0, true);
		}

		List<CanContinueListener> listeners = MyApplication.getInstance()
				.getUIListeners(CanContinueListener.class);
		for (CanContinueListener listener : listeners) {
			listener.canContinue();
		}

		messageDbManager.markSectionRead(section);
	}

	@Override
	protected void onPause() {

		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();

		AppConfig.getInstance();
		// Each resume reapplies the stored network state to the status bar through onValueChanged.
		onValueChanged(AppConfig.mNetWorkError);
	}

	// ~ ==== Video相关
	public void showVideoChoice() {
		hideAppPanel();
		// VideoPickerClickListener receives the index: 0 records a video, 1 picks one from the
		// album.
		CharSequence[] items = { "拍摄视频", "从手机相册选择" };
		showVideoDialog(items);
	}

	public void showVideoDialog(CharSequence[] items) {
		new AlertDialog.Builder(this).setTitle("上传视频")
				.setIcon(android.R.drawable.btn_star)
				.setItems(items, new VideoPickerClickListener(this)).create()
				.show();
	}

	/**
	 * Checks for a camera through the package manager of the given context.
	 */
	boolean hasCamera(Context context) {
		PackageManager pm = context.getPackageManager();
		if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		if (intent != null) {
			processIntent(intent);
		}
	}

	@Override
	public boolean onChatMessage(String type, ChatMsg chatMsg) {

		// A message for the open section is saved with its read flag set to 0, followed by a
		// reload that marks the section read, and returns true; otherwise the CanContinueListeners
		// are notified and false is returned.
		if (section.equals(chatMsg.getSECTION())) {
			chatMsg.setReaded(0);
			messageDbManager.saveMessage(chatMsg);
			reloadMessages();
			return true;
		} else {
			List<CanContinueListener> listeners = MyApplication.getInstance()
					.getUIListeners(CanContinueListener.class);
			for (CanContinueListener listener : listeners) {
				listener.canContinue();
			}

			return false;
		}
	}

	@Override
	public void onValueChanged(int value) {
		// 0 hides the status bar, 1 shows "connecting" with a spinner, 2 shows a failure text and
		// broadcasts the reconnect action; other values change nothing.
		switch (value) {
		case 0:
			uploadLayout.setVisibility(View.GONE);
			break;
		case 1:
			uploadLayout.setVisibility(View.VISIBLE);
			uploadProgress.setVisibility(View.VISIBLE);
			uploadText.setText("网络正在连接中...");
			break;
		case 2: {
			uploadLayout.setVisibility(View.VISIBLE);
			uploadProgress.setVisibility(View.GONE);
			uploadText.setText("网络连接失败，请点击重连!");
			Intent intent = new Intent();
			intent.setAction("com.bralevex.sdk.reconnectxmpp");
			sendBroadcast(intent);
			break;
		}

		default:
			break;
		}
	}

	@Override
	public void onSelected(ChatMessageInfo msg) {
		// Prefills "@sender:" like showReply but without setting the reply fields or showing the
		// reply bar.
		messageEdit.setText(SmileyParser.updateReplyColor("@"
				+ msg.getSenderName() + ":"));
		messageEdit.setFocusable(true);
		messageEdit.requestFocus();

		int selectionStart = messageEdit.getText().toString().trim().length();
		messageEdit.setSelection(selectionStart);
	}
}
