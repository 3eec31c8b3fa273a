/*
 * Shows the comments for one entity, given by adsId and entityType from the intent, in a
 * pull-to-refresh list, and lets the user post text, voice or image comments to it. onCreate reads
 * the extras, builds the input views and the list, then requests page 1 through
 * CommentListProcessor. onCommentsLoaded and appendComments turn each page into ChatMessageInfo
 * rows in chatItems, the list NotificationAdapter displays. Sending puts the new row at the top at
 * once and hands a ChatMsg to SendChatMsgProcessor or ImageUploader, which report back through
 * handlers. The app and faces panels hide each other when shown, and back closes them before
 * leaving.
 */
package com.bralevex.sdk.ui.notification;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gauss.audio.AudioPlayer;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.bean.Comments;
import com.bralevex.sdk.bean.CommentsList;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.notice.CommentListProcessor;
import com.bralevex.sdk.logical.notice.SendChatMsgProcessor;
import com.bralevex.sdk.logical.appointment.ImageUploader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.notification.adapter.NotificationAdapter;
import com.bralevex.sdk.ui.set.adapter.AppPanelAdapter;
import com.bralevex.sdk.ui.set.adapter.AppPanelAdapter.AppPanelListener;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.FaceGridAdapter;
import com.bralevex.sdk.utils.ScreenParameterUtil;
import com.bralevex.sdk.widget.ActionItem;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.bralevex.sdk.widget.QuickAction;
import com.bralevex.sdk.widget.RecordButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/*
 * 评论列表
 */
public class ConmentListActivity extends FragmentBaseActivity implements
		OnClickListener, AppPanelListener {

	/**
	 * Page number of the last loaded result; onCommentsLoaded replaces it on full reloads and adds
	 * to it on next-page loads.
	 */
	int pageIndex;

	ProgressBar footProgress;
	/**
	 * Created lazily in loadComments and then kept, so it stays bound to the handler passed on its
	 * first call.
	 */
	private CommentListProcessor commentListProcessor;
	ImageUploader chatSender;
	SendChatMsgProcessor chatMessageSender;

	String adsId;
	String entityType;
	String isStar;

	ScreenParameterUtil screenParams;

	private String title;

	private boolean isComeNotice;

	private int year;
	private int month;
	private int day;

	private TextView mTxvTitle;
	private ImageView top_left;
	private Button messageButton;
	private Button speakButton;
	EditText inputEdit;
	private RecordButton recordButton;
	private View bottomView;
	protected String chatTo = "";

	GridView appPanel;

	GridView facesPanel;// 表情框

	FaceGridAdapter facesPanelAdapter;

	private AppPanelAdapter appPanelAdapter;

	Button appMoreMenu;

	InputMethodManager inputMgmr;

	PullToRefreshListView mChatsView;

	NotificationAdapter chatsAdapter;

	private ProgressBar uploadProgress;

	/**
	 * Rows shared with NotificationAdapter: sent comments are inserted at index 0, loaded ones are
	 * appended in the order received.
	 */
	List<ChatMessageInfo> chatItems = new ArrayList<ChatMessageInfo>();

	/**
	 * Path of the last recording; sendVoiceComment reads it, so it must be set before that runs.
	 */
	String voicePath = null;
	AudioPlayer player = null;

	/**
	 * Recording length, copied to both the list row and the outgoing message.
	 */
	long voiceLength;

	@SuppressWarnings("unused")
	String uploadName;

	@SuppressWarnings("unused")
	String uploadUrl;

	boolean isLoading = false;
	View footerView;
	TextView footerMoreText;

	Handler voiceSendHandler = new ChatMessageHandler(this);

	Handler textSendHandler = new CommentStatusHandler(this);
	Handler loadHandler;
	private String speakToUserName = "";
	private Handler speakHandler = new CommentAlertHandler(this);
	private Handler adapterHandler = new CommentResultHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		screenParams = ScreenParameterUtil.getInstance(this);
		// Set after super.onCreate but before setContentView, so the inflated layout uses this
		// theme.
		this.setTheme(com.bralevex.sdk.ResourceIds.Style.Theme_HOME);

		this.getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
								| WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		this.setContentView(com.bralevex.sdk.ResourceIds.LayoutRes.activity_comment_list_new);
		mTxvTitle = (TextView) findViewById(com.bralevex.sdk.ResourceIds.ViewIds.title);
		// Extras are read before initDate, because initViews uses title and speakToUserName to
		// fill the header.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			adsId = extras.getString("AD_ID");

			Logger.e("mAdsID:", adsId);

			entityType = extras.getString("ENTITY_TYPE");
			title = extras.getString("title");
			isStar = extras.getString("ISSTAR");
			isComeNotice = extras.getBoolean("isComeNotice");
			speakToUserName = extras.getString("speak_to_use_name");

		}
		uploadProgress = (ProgressBar) findViewById(com.bralevex.sdk.ResourceIds.ViewIds.pb_left_upload);

		top_left = (ImageView) findViewById(com.bralevex.sdk.ResourceIds.ViewIds.top_left);

		bottomView = (View) findViewById(com.bralevex.sdk.ResourceIds.ViewIds.rl_bottom);
		inputMgmr = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		// Order matters: initDate builds the input views through initViews, initList creates
		// mChatsView and chatsAdapter that createLoadHandler needs, and bindListeners needs all of
		// those views to exist.
		initDate();
		initList();
		loadHandler = createLoadHandler(mChatsView, chatsAdapter,
				footerMoreText, footProgress, 10);
		// Starts at page 1; the results reach the screen through loadHandler.
		loadComments(1, loadHandler, 1, "", false, "");
		bindListeners();
	}

	protected void bindListeners() {
		top_left.setOnClickListener(new CommentBackListener(this));

		messageButton.setOnClickListener(this);
		speakButton.setOnClickListener(this);
		appMoreMenu.setOnClickListener(this);

		facesPanel.setOnItemClickListener(new FaceClickListener(this));
		recordButton
				.setOnFinishedRecordListener(new RecordFinishListener(this));

		inputEdit.setOnClickListener(new PanelHideClickListener(this));
		inputEdit.setOnFocusChangeListener(new InputFocusListener(this));
	}

	/**
	 * Sends broadcasts whose actions name other screens, chosen by entityType; a type that matches
	 * no branch sends nothing.
	 */
	public void sendbroadcast() {
		if ("MOB_BASE_ACTIVTY".equals(entityType)) {
			// Coming from a notice, this user's cached activity list is cleared instead of sending
			// the offer broadcast; the movie detail broadcast below goes out in both cases.
			if (isComeNotice) {

				MyApplication
						.getInstance()
						.clearTypeCacheFolder(
								MyApplication.getInstance().getFilesDir(),
								System.currentTimeMillis(),
								"activityslist_"
										+ MyApplication.getUseID());
			} else {
				Intent mIntent = new Intent();
				// 设置intent的Action属性
				mIntent.setAction("com.bralevex.sdk.ui.helpself.OfferActivity");
				// 发送广播
				sendBroadcast(mIntent);
			}
			Intent mIntent = new Intent();
			// 设置intent的Action属性
			mIntent.setAction("com.bralevex.sdk.ui.helpself.MovieDetailActivity");
			// 发送广播
			sendBroadcast(mIntent);

		} else if ("MOB_YEL_PAGES".equals(entityType)) {

			Intent mIntent = new Intent();
			// 设置intent的Action属性
			mIntent.setAction("com.bralevex.sdk.ui.talk.GroupContainer.CompanyList.LookCompanyIntroActivity");
			// 发送广播
			sendBroadcast(mIntent);

			Intent mIntent2 = new Intent();
			// 设置intent的Action属性
			mIntent2.setAction("com.bralevex.sdk.ui.talk.GroupContainer.Company.LookCompanyIntroActivity");
			// 发送广播
			sendBroadcast(mIntent2);
		} else if ("PERSONS".equals(entityType)) {

			Intent mIntent = new Intent();
			// 设置intent的Action属性
			mIntent.setAction("com.bralevex.sdk.ui.talk.GroupContainer.PersonList.LookCompanyIntroActivity");
			// 发送广播
			sendBroadcast(mIntent);

			Intent mIntent2 = new Intent();
			// 设置intent的Action属性
			mIntent2.setAction("com.bralevex.sdk.ui.talk.GroupContainer.Person.LookCompanyIntroActivity");
			// 发送广播
			sendBroadcast(mIntent2);

		} else if ("MOB_BASE_BOOK".equals(entityType)) {
			Intent mIntent = new Intent();
			// 设置intent的Action属性
			mIntent.setAction("com.bralevex.sdk.ui.set.BookOnlineActivity");
			// 发送广播
			sendBroadcast(mIntent);

		} else if ("MOB_YEL_NOTICES".equals(entityType)) {
			Intent mIntent = new Intent();
			// 设置intent的Action属性
			mIntent.setAction("com.bralevex.sdk.ui.notification.NotifationActivity");
			// 发送广播
			sendBroadcast(mIntent);

			Intent mIntent2 = new Intent();
			// 设置intent的Action属性
			mIntent2.setAction("com.bralevex.sdk.ui.notification.NoticeDetailActivity");
			// 发送广播
			sendBroadcast(mIntent2);
		}
	}

	/**
	 * Shows the recording in the list at once, then uploads the file with its message; voicePath
	 * and voiceLength must be set first.
	 */
	final void sendVoiceComment() {

		ChatMessageInfo item = new ChatMessageInfo();
		item.setFileName(currentTimeString());
		item.setSent(true);
		item.setThumbnail(voicePath.substring(voicePath.lastIndexOf("/") + 1));
		item.setText(voicePath.substring(voicePath.lastIndexOf("/") + 1));
		item.setType(ChatMessageInfo.MessageType.voice);
		item.setTime(voiceLength);
		// The same random UUID goes on the row and on the ChatMsg, linking the two.
		item.setUrl(UUID.randomUUID().toString());
		item.setContent(MyApplication.getInstance().CN_Name);
		item.setSender(MyApplication.getInstance().USER_Face);

		// Index 0 together with setSelection(0) keeps the newest comment at the top and in view.
		chatItems.add(0, item);

		chatsAdapter.notifyDataSetChanged();
		inputEdit.setText("");

		ChatMsg chatMsg = new ChatMsg();
		chatMsg.setCONTEXT(voicePath.substring(voicePath.lastIndexOf("/") + 1));
		chatMsg.setCONTEXT_TYPE("VOICE");
		chatMsg.setmUUID(item.getUrl());
		chatMsg.setVoiceTimes(voiceLength + "");
		chatMsg.setCreateTime(currentTimeString());

		mChatsView.setSelection(0);

		try {
			// Blocks the calling thread for half a second before the upload starts.
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// Created once and reused, always reporting to voiceSendHandler.
		if (chatSender == null) {
			chatSender = new ImageUploader(voiceSendHandler);
		}
		System.out.println("fileName: " + voicePath);
		chatSender.uploadFileWithMsg(voicePath, chatMsg);
	}

	/**
	 * Builds "year-month-day hour:minute" with no zero padding, so 9:05 gives "9:5"; one is added
	 * because Calendar months start at zero.
	 */
	final String currentTimeString() {
		Calendar cal = Calendar.getInstance();
		String curYear = String.valueOf(cal.get(Calendar.YEAR));
		String curMonth = String.valueOf(cal.get(Calendar.MONTH) + 1);
		String curDate = String.valueOf(cal.get(Calendar.DATE));
		String curHour = String.valueOf(cal.get(Calendar.HOUR_OF_DAY));
		String curMin = String.valueOf(cal.get(Calendar.MINUTE));
		StringBuffer sb = new StringBuffer();
		sb.append(curYear + "-").append(curMonth).append("-").append(curDate)
				.append(" ").append(curHour).append(":").append(curMin);
		return sb.toString();
	}

	/**
	 * 初始化时间变量
	 */
	public void initDate() {

		Calendar calendar = Calendar.getInstance();

		this.year = calendar.get(Calendar.YEAR);
		// Kept zero-based, as Calendar returns it.
		this.month = calendar.get(Calendar.MONTH);
		this.day = calendar.get(Calendar.DATE);

		initViews();
	}

	public void initViews() {
		messageButton = (Button) this
				.findViewById(com.bralevex.sdk.ResourceIds.ViewIds.MessageButton);
		appMoreMenu = (Button) this
				.findViewById(com.bralevex.sdk.ResourceIds.ViewIds.btn_send_menu);
		appPanel = (GridView) this
				.findViewById(com.bralevex.sdk.ResourceIds.ViewIds.chatting_app_panel);
		facesPanel = (GridView) this
				.findViewById(com.bralevex.sdk.ResourceIds.ViewIds.tweet_pub_faces);
		recordButton = (RecordButton) this
				.findViewById(com.bralevex.sdk.ResourceIds.ViewIds.btn_send_speak_message);
		speakButton = (Button) this
				.findViewById(com.bralevex.sdk.ResourceIds.ViewIds.btn_send_speak);
		inputEdit = (EditText) this
				.findViewById(com.bralevex.sdk.ResourceIds.ViewIds.et_sendmessage);
		inputEdit.setVisibility(View.VISIBLE);
		facesPanelAdapter = new FaceGridAdapter(this);
		facesPanel.setAdapter(facesPanelAdapter);

		appPanelAdapter = new AppPanelAdapter(this, this);
		appPanel.setAdapter(appPanelAdapter);
		// The title extra replaces the default text, and a non-empty speakToUserName replaces
		// both.
		if (title != null && !"".equals(title)) {
			mTxvTitle.setText(title);
		} else {
			mTxvTitle.setText("评价列表");
		}

		if (!StringUtils.isEmpty(speakToUserName)) {
			mTxvTitle.setText(speakToUserName);
		}

	}

	/**
	 * 显示附加输入面板
	 */
	public void showAppPanel() {
		// A non-null tag marks the app panel as open; the menu button in onClick toggles on it.
		appMoreMenu.setTag(1);
		appPanel.setVisibility(View.VISIBLE);
		facesPanel.setVisibility(View.GONE);
	}

	/**
	 * 隐藏附加输入面板
	 */
	public void hideAppPanel() {
		appMoreMenu.setTag(null);
		appPanel.setVisibility(View.GONE);
	}

	@Override
	public void onPhotoClick() {
		this.hideAppPanel();
		CharSequence[] items = { getString(StringIds.img_from_album),
				getString(StringIds.img_from_camera) };
		showImageDialog(items);
	}

	/*
	 * view the select dialog for selecting the image source
	 */
	public void showImageDialog(CharSequence[] items) {

		new AlertDialog.Builder(this)
				.setTitle(StringIds.ui_insert_image)
				.setIcon(android.R.drawable.btn_star)
				.setItems(items, new ImageSourceListener(this)).create().show();
	}

	@Override
	public void onEmojiClick() {
		// Clearing the tag makes the next menu click open the app panel again.
		appMoreMenu.setTag(null);
		facesPanel.setVisibility(View.VISIBLE);
		appPanel.setVisibility(View.GONE);
	}

	/*
	 * hide the face panel
	 */
	public void hideFacePanel() {
		facesPanel.setVisibility(View.GONE);
	}

	/*
	 * override the dispatchKeyEvent method for listening the back key down
	 * event
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back closes the app panel first, then the faces panel, and finishes the activity only
		// when neither is shown; returning true stops the default handling.
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (appPanel.getVisibility() == View.VISIBLE) {
				hideAppPanel();
			} else if (facesPanel.getVisibility() == View.VISIBLE) {
				hideFacePanel();
			} else {
				this.finish();
			}
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Toggles between typing and recording: showing the text field raises the keyboard and
		// closes any open panel, while showing the record button hides the keyboard.
		if (id == com.bralevex.sdk.ResourceIds.ViewIds.btn_send_speak) {
			if (inputEdit.getVisibility() == View.GONE) {
				inputEdit.setVisibility(View.VISIBLE);
				recordButton.setVisibility(View.GONE);
				speakButton.setBackgroundDrawable(getResources().getDrawable(
						com.bralevex.sdk.ResourceIds.Drawable2.chatting_setmode_voice_btn));
				inputEdit.requestFocus();
				inputMgmr.showSoftInput(inputEdit, 0);
				if (appPanel.getVisibility() == View.VISIBLE) {
					hideAppPanel();
				} else if (facesPanel.getVisibility() == View.VISIBLE) {
					hideFacePanel();
				}
			} else {
				inputEdit.setVisibility(View.GONE);
				recordButton.setVisibility(View.VISIBLE);
				speakButton
						.setBackgroundDrawable(getResources()
								.getDrawable(
										com.bralevex.sdk.ResourceIds.Drawable2.chatting_setmode_keyboard_btn));
				inputMgmr.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
		} else if (id == com.bralevex.sdk.ResourceIds.ViewIds.btn_send_menu) {
			// The keyboard is hidden first so it does not cover the panel.
			inputMgmr.hideSoftInputFromWindow(v.getWindowToken(), 0);
			if (appMoreMenu.getTag() == null) {
				showAppPanel();

			} else {
				hideAppPanel();
			}
		} else if (id == com.bralevex.sdk.ResourceIds.ViewIds.MessageButton) {
			sendTextComment();
		} else if (id == com.bralevex.sdk.ResourceIds.ViewIds.top_left) {
			this.finish();
		}

	}

	/**
	 * Row and message are built before the length check, but only non-empty text is shown and
	 * sent; spaces alone still count as content.
	 */
	private void sendTextComment() {
		String content = inputEdit.getText().toString();

		ChatMessageInfo item = new ChatMessageInfo();
		item.setUrl(UUID.randomUUID().toString());
		item.setThumbnail(content);
		item.setFileName(currentTimeString());
		item.setSent(true);
		item.setType(ChatMessageInfo.MessageType.text);
		item.setVisible(true);
		item.setContent(MyApplication.getInstance().CN_Name);
		item.setSender(MyApplication.getInstance().USER_Face);

		ChatMsg chatMsg = new ChatMsg();
		chatMsg.setmUUID(item.getUrl());
		chatMsg.setCONTEXT(item.getThumbnail());
		chatMsg.setCONTEXT_TYPE("TXT");
		chatMsg.setVoiceTimes("0");
		chatMsg.setCreateTime(item.getFileName());

		if (content.length() > 0) {
			chatItems.add(0, item);

			chatsAdapter.notifyDataSetChanged();
			inputEdit.setText("");
			mChatsView.setSelection(0);

			if (chatMessageSender == null) {
				chatMessageSender = new SendChatMsgProcessor(textSendHandler);
			}
			// Sends with this screen's adsId and entityType, so the comment goes to the same
			// entity the list was loaded for.
			chatMessageSender.sendChatMsgWithContext(content, "TXT", adsId,
					MyApplication.getUseID(), "0", entityType, "0", chatMsg);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		// Results other than OK do nothing; both image sources are handled on a background thread
		// that reports to CommentImageHandler.
		if (resultCode == Activity.RESULT_OK) {

			CommentImageHandler resizeHandler = new CommentImageHandler(this);

			// 997 is the camera request and 998 the album request, as the branch comments state.
			if (requestCode == 997) {
				// from camera
				ImageThumbnailThread thread = new ImageThumbnailThread(this,
						resizeHandler);
				thread.start();
			} else if (requestCode == 998) {
				// from album
				IntentImageThread thread = new IntentImageThread(this, intent,
						resizeHandler);
				thread.start();
			}
		}
	}

	private Handler createLoadHandler(PullToRefreshListView tweetsView,
			BaseAdapter tweetAdapter, TextView footerMoreText,
			ProgressBar footerPbar, int pageCount) {
		return new CommentListHandler(this, footerPbar, tweetsView,
				footerMoreText, pageCount, tweetAdapter);
	}

	private void initList() {
		mChatsView = (PullToRefreshListView) findViewById(com.bralevex.sdk.ResourceIds.ViewIds.frame_listview_repair_item);
		chatsAdapter = new NotificationAdapter(this, chatItems, adapterHandler);
		chatsAdapter.setListView(mChatsView);

		footerView = getLayoutInflater().inflate(
				com.bralevex.sdk.ResourceIds.LayoutRes.listview_footer, null);
		footProgress = (ProgressBar) footerView
				.findViewById(com.bralevex.sdk.ResourceIds.ViewIds.listview_foot_progress);
		footerMoreText = (TextView) footerView
				.findViewById(com.bralevex.sdk.ResourceIds.ViewIds.listview_foot_more);
		mChatsView.addFooterView(footerView);
		mChatsView.setAdapter(chatsAdapter);

		mChatsView
				.setOnItemLongClickListener(new CommentLongClickListener(this));

		mChatsView.setOnScrollListener(new CommentScrollListener(this));
		mChatsView.setOnRefreshListener(new CommentRefreshListener(this));
	}

	/**
	 * Asks for one page of ten for adsId and entityType; only pageIndex and commentsCount are
	 * passed on to the processor.
	 */
	final void loadComments(int pageIndex, Handler commentsHandler,
			int commentsCount, String state, boolean isnew, String lastcurt) {
		if (commentListProcessor == null)
			commentListProcessor = new CommentListProcessor(commentsHandler);

		commentListProcessor.loadComments(String.valueOf(pageIndex), "10",
				adsId, commentsCount, entityType);

	}

	/**
	 * Directions 1, 2, 4 and 5 replace the list and set pageIndex; 3 appends and adds pageId, so
	 * pageIndex 1 with pageId 1 becomes 2. Any other value changes nothing.
	 */
	final void onCommentsLoaded(int pageId, Object result, int retrieveDirection) {

		switch (retrieveDirection) {
		case 1:
		case 2:
		case 4:
		case 5:
			CommentsList commentsList = (CommentsList) result;

			pageIndex = pageId;
			// Cleared before appending, so a reload replaces the rows instead of adding
			// duplicates.
			chatItems.clear();

			appendComments(commentsList.getCommentslist());

			break;
		case 3:
			// next page: keep the current items and append
			CommentsList commentsListNext = (CommentsList) result;
			pageIndex += pageId;
			appendComments(commentsListNext.getCommentslist());
			break;

		}

	}

	/**
	 * Converts each server comment into a row appended at the end of chatItems; items must be
	 * non-null.
	 */
	protected void appendComments(List<Comments> items) {
		items.size();

		for (int i = 0; i < items.size(); i++) {

			ChatMessageInfo item = new ChatMessageInfo();

			String  contentType;
			// A missing or empty type is treated as text.
			if(items.get(i).getCONTEXT_TYPE()==null||"".equals(items.get(i).getCONTEXT_TYPE())){
				contentType="TXT";
			}else{
				contentType=items.get(i).getCONTEXT_TYPE();
			}
			
			if (contentType.equals("TXT")) {
				item.setThumbnail(items.get(i).getCONMENT_TEXT());
				item.setType(ChatMessageInfo.MessageType.text);
			} else if (contentType.equals("IMAGE")) {
				item.setAvatar(items.get(i).getCONMENT_TEXT());
				item.setType(ChatMessageInfo.MessageType.pic);
			} else if (contentType.equals("VOICE")) {
				// Voice rows keep the full URL as text and the part after the last slash as
				// thumbnail; LENGTH becomes the duration through StringUtils.toLong.
				String voiceUrl = items.get(i).getCONMENT_TEXT();
				item.setText(voiceUrl);
				item.setThumbnail(voiceUrl.substring(voiceUrl.lastIndexOf("/") + 1));
				item.setType(ChatMessageInfo.MessageType.voice);
				item.setTime(StringUtils.toLong(items.get(i).getLENGTH()));
			}

			// Sender, name and time are set on every row, including types other than the three
			// above, which get no content or type.
			item.setSender(items.get(i).getPHOTO_NAME());
			item.setContent(items.get(i).getNikeName());
			item.setFileName(items.get(i).getCREATETIME());
			chatItems.add(item);
		}
	}

	/**
	 * Rows that are not visible get delete (1) and resend (3), text rows get copy (2); the popup
	 * opens only when at least one action was added.
	 */
	final void showMessageMenu(final ChatMessageInfo item, View view) {
		boolean showMenu = false;
		QuickAction caption = new QuickAction(this, 0);

		if (!item.isVisible()) {
			caption.addActionItem(new ActionItem(1,
					"删除"));
			caption.addActionItem(new ActionItem(3,
					"重发"));

			showMenu = true;
		}

		if (item.getType() == ChatMessageInfo.MessageType.text) {
			caption.addActionItem(new ActionItem(2,
					"复制"));

			showMenu = true;
		}

		if (showMenu)
			caption.show(view);

		// Tag and click listener are set after show; clicks go to CommentActionListener together
		// with this item.
		caption.setTag(item);

		caption.setOnActionItemClickListener(new CommentActionListener(this,
				item));

	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		// Releases the voice player only if one was created.
		if (player != null)
			player.release();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

}
