/*
 * Runs a two-page screen in a ViewPager. Page 0 is a chat with the supplier of the device passed
 * in as "newModel", with text, voice and image messages; page 1 lists repair shops. onCreate takes
 * the supplier name, uuid and phone flag from that device, then initViews builds both pages, their
 * adapters and their paging handlers, and only after that does initListeners wire the buttons,
 * tabs and voice recording. handleChatResult and handleRepairResult merge pages of results into
 * the shared chatMessages and repairItems lists that the two adapters display. Voice messages go
 * out through ChatMediaUploader with uploadHandler, and text messages go out through
 * FormSubmitHelper with sendMessageHandler.
 */
package com.bralevex.sdk.ui.repair;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gauss.audio.AudioPlayer;
import com.gauss.audio.AudioRecorder;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.bean.ChatMsgList;
import com.bralevex.sdk.common.Devices;
import com.bralevex.sdk.common.RepairItem;
import com.bralevex.sdk.common.RepairItemsList;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.appointment.ChatMessagesLoader;
import com.bralevex.sdk.logical.appointment.FormSubmitHelper;
import com.bralevex.sdk.logical.request.ChatMediaUploader;
import com.bralevex.sdk.logical.request.ContactListRequest;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.notification.adapter.NotificationAdapter;
import com.bralevex.sdk.ui.repair.appointment.AppGridAdapter;
import com.bralevex.sdk.ui.repair.appointment.RepairDistanceAdapter;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.FaceGridAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * The activity is its own click listener for the input area's speak, menu and send buttons, which
 * onClick tells apart by view id.
 */
public class NewAddMakeAnPointmentActivity extends FragmentBaseActivity implements android.view.View.OnClickListener {
	public static String TAG = "NewAddMakeAnPointmentActivity";
	protected TextView titleText;
	protected ImageButton leftButton;
	protected Button rightButton;
	
	private Devices device;
	private ViewPager tabPager;
	private LinearLayout deviceListTab;
	private LinearLayout repairTab;
	
	private Button sendButton;
	private Button speakMessageButton;
	private Button speakButton;
	private Button sendMenuButton;//切换表情及其他选项
	
	private GridView appPanel;
	private GridView facesGrid;
	private InputMethodManager inputMethodManager;
	
	/**
	 * Index of the page the pager shows, 0 for chat and 1 for repair shops; TabClickListener
	 * compares against it so that tapping the current tab does nothing.
	 */
	private int currentTab=0;
	
	public void setTitleText(String titleText) {
		this.titleText.setText(titleText);
	}
	
	/**
	 * The text argument is never read: a null listener hides the button, and any other listener
	 * shows the button and is attached to it.
	 */
	public void setLeftButton(String text, View.OnClickListener listener) {
		if (listener == null) {
			leftButton.setVisibility(View.GONE);
		} else {
			
			leftButton.setVisibility(View.VISIBLE);
			leftButton.setOnClickListener(listener);
		}
	}

	/**
	 * Built with this activity when the instance is constructed; initViews attaches it to tabPager
	 * only after tabPages holds both page views.
	 */
	protected PagerAdapter tabAdapter = new ImagePagerAdapter(this);
	/**
	 * Index 0 is the chat page and index 1 the repair list; initChatViews and initRepairViews look
	 * their widgets up by these indexes, so the order of the adds in initViews matters.
	 */
	List<View> tabPages;
	FaceGridAdapter facesAdapter;
	EditText messageInput;
	ListView chatListView;
	NotificationAdapter chatAdapter;
	PullToRefreshListView repairListView;
	RepairDistanceAdapter repairAdapter;
	
	private int repairPage;
	private Handler repairPageHandler;
	
	private AppGridAdapter appAdapter;
	
	boolean voiceMode = false;
	/**
	 * Only the exact value "talk" makes sendVoiceMessage skip sending; any other value, including
	 * this initial empty string, sends the recording.
	 */
	String mode = ""; 
	/**
	 * Backs chatAdapter. addChatMessages puts server messages at the front and sendVoiceMessage
	 * appends local ones at the end, so each change needs notifyDataSetChanged before the list
	 * shows it.
	 */
	List<ChatMessageInfo> chatMessages = new ArrayList<ChatMessageInfo>();
	/**
	 * Full path of the last recording; the part after the last slash becomes the message text, so
	 * "/a/b/123.amr" gives "123.amr".
	 */
	String voicePath = null;

	AudioPlayer audioPlayer = null;
	AudioRecorder audioRecorder = null;
	
	String supplierName="";
	
	boolean loading = false;
	private int pageCount = 1;

	/**
	 * Backs repairAdapter; it starts with the three sample shops and handleRepairResult replaces
	 * or extends it.
	 */
	List<RepairItem> repairItems = new ArrayList<RepairItem>();
	
	private ChatMessagesLoader repairItemsRequest;
	private boolean hasLoaded = false;
	File imageFile;
	String sourceId;
	String supplierUuid="";
	String sourceName;
	String chatUserName = "";
	private String fromSource = "";
	
	Handler chatPageHandler;

	int chatPage;
	int selectedPosition;
	int pageSize;
	
	View footerView;
	ProgressBar footerProgress;
	TextView footerMoreText;
	
	View repairFooterView;
	ProgressBar repairFooterProgress;
	TextView repairFooterMoreText;
	
	/**
	 * Becomes "1" when the device's supplier phone value is anything other than "0", and stays "0"
	 * when there is no device; sent as the last argument of submitForm.
	 */
	String hasSupplierPhone="0";
	
	protected String originText = "";
	/**
	 * 初始化基本信息
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes.repair_new_make_input);
		titleText=(TextView) findViewById(ResourceIds.ViewIds.title);
		leftButton=(ImageButton)findViewById(ResourceIds.ViewIds.top_left);
		rightButton=(Button) findViewById(ResourceIds.ViewIds.top_right);
		
		inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Keeps the soft keyboard hidden when the screen opens, even though the chat input is
		// visible.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		// Without this extra, the supplier fields and fromSource keep their empty defaults, so the
		// title falls to the online-chat text.
		device=(Devices)getIntent().getSerializableExtra("newModel");
		if(device!=null){
			supplierName=device.getStrSupplier();
			supplierUuid=device.getStrUUID();
			fromSource = getIntent().getExtras().getString("from");
			// Only "0" maps to "0"; "6", which still shows the submit button below, maps to "1".
			if(device.getStrSupplierPhone().equals("0")){
				hasSupplierPhone="0";
			}else{
				hasSupplierPhone="1";
			}
		}
		
		if(!fromSource.equals("deviceList")){
			setTitleText("在线交流");
		}else{
			setTitleText("预约信息录入");
		}
		
		// The submit button is shown only for supplier phone values "0" and "6". Every other value,
		// or no device, hides it.
		if(device!=null&&(device.getStrSupplierPhone().equals("0")||device.getStrSupplierPhone().equals("6"))){
			rightButton.setText("预约提交");
			rightButton.setVisibility(View.VISIBLE);
			rightButton.setOnClickListener(new AddAppointmentClickListener2(this));
		}else {
			rightButton.setText("");
			rightButton.setVisibility(View.GONE);
		}
		
		// initListeners must come after initViews, because every listener is attached to a view
		// that initViews looks up.
		initViews();
		initListeners();
		
	}
	
	protected void initListeners() {
		setLeftButton("返回", new CloseClickListener2(this));
		deviceListTab.setOnClickListener(new TabClickListener(0));
		repairTab.setOnClickListener(new TabClickListener(1));
		tabPager.setOnPageChangeListener(new MyOnPageChangeListener());
		
		sendButton.setOnClickListener(this);
		speakButton.setOnClickListener(this);
		sendMenuButton.setOnClickListener(this);
		
		facesGrid.setOnItemClickListener(new FaceItemClickListener2(this));
		
		// Both listeners get this activity, so they can reach its package-visible recording fields
		// such as recordStartTime, voicePath and mode.
		speakMessageButton.setOnLongClickListener(new VoiceRecordLongClickListener2(this));
		speakMessageButton.setOnTouchListener(new VoiceRecordTouchListener(this));
	}
	
	/**
	 * 发送语音信息
	 */
	final void sendVoiceMessage(){
		// In "talk" mode only the button colour is restored; no message is created or uploaded.
		if(mode.equals("talk")){
			speakMessageButton.setBackgroundDrawable(getResources().getDrawable(ResourceIds.Drawable2.btn_style_blue));
		}else{
			speakMessageButton.setBackgroundDrawable(getResources().getDrawable(ResourceIds.Drawable2.btn_style_white));

       		ChatMessageInfo chatMessage = new ChatMessageInfo();
    		chatMessage.setFileName(getCurrentDateTime());
    		chatMessage.setSent(false);
    		chatMessage.setThumbnail(voicePath.substring(voicePath.lastIndexOf("/")+1));
    		chatMessage.setText(voicePath.substring(voicePath.lastIndexOf("/")+1));
    		// Duration in milliseconds since recordStartTime; a start of 1000 and an end of 4500
    		// give 3500.
    		recordEndTime = System.currentTimeMillis();
    		long duration=(recordEndTime - recordStartTime);
    		chatMessage.setType(ChatMessageInfo.MessageType.voice);
    		
    		chatMessage.setTime(duration);
    		// This random id is also given to the upload request as mUUID, which ties the list
    		// entry to its upload.
    		chatMessage.setUrl(UUID.randomUUID().toString());

    		// Added before the upload starts, so the message shows right away whatever the
    		// upload's outcome.
    		chatMessages.add(chatMessage);
			chatAdapter.notifyDataSetChanged();			
			//后台上传语音
			
			messageInput.setText("");
			final ChatMsg request = new ChatMsg();
    		request.setCONTEXT(voicePath.substring(voicePath.lastIndexOf("/")+1));
    		request.setCONTEXT_TYPE("VOICE");
    		request.setmUUID(chatMessage.getUrl());
    		// The millisecond duration is sent as a decimal string, e.g. "3500".
    		request.setVoiceTimes(duration+"");
    		request.setCreateTime(getCurrentDateTime());
    		// Scrolls to the new entry, which sits at the end of the list.
    		chatListView.setSelection(chatListView.getCount() - 1);
    		try {
				// Blocks the calling thread for half a second before the upload begins.
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
    		// The upload's outcome is reported to uploadHandler, which is built when the activity
    		// is constructed.
    		ChatMediaUploader uploader = new ChatMediaUploader(uploadHandler, request);
    		Logger.e("上传的语音地址:", voicePath);
    		uploader.startUpload(voicePath);
		}
	}
	
	/**
	 * Set outside sendVoiceMessage, which subtracts it from the end time to get the duration.
	 */
	long recordStartTime;  
    private long recordEndTime;
    
	/**
	 * 获取当前时间
	 */
	final String getCurrentDateTime(){
		Calendar myCalendar = Calendar.getInstance();
		String strYear = String.valueOf(myCalendar.get(Calendar.YEAR));  
		String strMonth = String.valueOf(myCalendar.get(Calendar.MONTH)+1);  
		String strDate = String.valueOf(myCalendar.get(Calendar.DAY_OF_MONTH));  
		String strHour = String.valueOf(myCalendar.get(Calendar.HOUR_OF_DAY));  
		String strMinute = String.valueOf(myCalendar.get(Calendar.MINUTE));  
		StringBuffer sBuffer= new StringBuffer();
		sBuffer.append(strYear+"-");
		sBuffer.append(strMonth+"-");
		sBuffer.append(strDate+" ");
		sBuffer.append(strHour+":");
		sBuffer.append(strMinute);
		return sBuffer.toString();
	}
	/**
	 * 初始化View
	 */
	public void initViews() {
		tabPages = new ArrayList<View>();

		tabPager = (ViewPager) findViewById(ResourceIds.ViewIds.tabpager);
		
		deviceListTab = (LinearLayout) findViewById(ResourceIds.ViewIds.llyout_device_list);
		repairTab = (LinearLayout) findViewById(ResourceIds.ViewIds.llyout_make_repair);
		LayoutInflater lf = LayoutInflater.from(this);
		View inputQuestionsView = lf.inflate(ResourceIds.LayoutRes.repair_input_questions, null);
		View selectListView = lf.inflate(ResourceIds.LayoutRes.repair_select_list, null);
		
		// The chat page must be added first, because both init methods read index 0 as chat and
		// index 1 as repair.
		tabPages.add(inputQuestionsView);
		tabPages.add(selectListView);
		tabPager.setAdapter(tabAdapter);

		initChatViews();
		chatAdapter = new NotificationAdapter(this, chatMessages, voiceClickHandler);
		footerView = getLayoutInflater().inflate(ResourceIds.LayoutRes.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.ViewIds.listview_foot_progress);
		footerMoreText = (TextView) footerView.findViewById(ResourceIds.ViewIds.listview_foot_more);
		// The load-more view goes in as a header at the top, the end where addChatMessages inserts
		// server messages; on older platform versions header views must be added before
		// setAdapter.
		chatListView.addHeaderView(footerView);
		chatListView.setAdapter(chatAdapter);
		chatListView.setOnScrollListener(new NewHistoryScrollListener(this));
		
		// Runs before initRepairViews, so the adapter created there starts with these three items.
		addSampleRepairItems();
		
		initRepairViews();
		
		// The handlers are built after the adapters and footers exist, since those are passed in,
		// and both use a page size of 10.
		repairPageHandler= createRepairPageHandler(repairListView, repairAdapter, repairFooterMoreText, repairFooterProgress, 10);
		chatPageHandler= createChatPageHandler(chatListView, chatAdapter, footerMoreText, footerProgress, 10);
		// Comes last because the chat load uses chatPageHandler, which is assigned just above.
		loadTabData(0);
	}
	
	private Handler createChatPageHandler(ListView listView,
			BaseAdapter listViewAdapter,
			TextView footerMore,
			ProgressBar footerProgress,
			int pageSize){
		return new ChatMsgListHandler(this, footerProgress, pageSize, listView, listViewAdapter, footerMore);
	}
	
	/**
	 * Types 1, 2, 4 and 5 replace the list and set chatPage to curPage; type 3 appends and adds
	 * curPage to chatPage, so chatPage 2 with curPage 1 becomes 3. Any other type changes nothing.
	 */
	final void handleChatResult(int curPage, Object data, int operaType){
		ChatMsgList chatList = null;
		switch (operaType) {
		case 1:
		case 2:
		case 4:
		case 5:
			// data must be a ChatMsgList for these types, or the cast throws ClassCastException.
			chatList = (ChatMsgList) data;
			this.chatPage = curPage;
			this.chatMessages.clear();
			addChatMessages(chatList.getChatMsglist());
			break;
		case 3:
			chatList = (ChatMsgList) data;
			this.chatPage += curPage;
			if(chatList.getChatMsglist().size() >= 0){			
				addChatMessages(chatList.getChatMsglist());
			}
			break;
		}
	}
	
	/**
	 * Each record is inserted at index 0, so a page [a, b, c] ends up as [c, b, a] ahead of the
	 * messages already in the list.
	 */
	protected void addChatMessages(List<ChatMsg> chatMsgList){
		for (int i = 0; i < chatMsgList.size(); i++) {
   		 ChatMessageInfo chatMessage = new ChatMessageInfo();
   		 chatMessage.setFileName(chatMsgList.get(i).getCreateTime());
   		 // Records whose sender id equals the current user's id get sent=false, and all others get
   		 // sent=true.
   		 if(chatMsgList.get(i).getSENDER_USER_ID().equals(MyApplication.getUseID())){
   			 chatMessage.setSent(false);
   		 }else{
   			 chatMessage.setSent(true);
   		 }
   		 // A name that StringUtils.isEmpty rejects is stored as "".
   		 chatMessage.setContent(StringUtils.isEmpty(chatMsgList.get(i).getSENDER_USER_NAME()) ? "" : chatMsgList.get(i).getSENDER_USER_NAME());
   		 chatMessage.setSender(chatMsgList.get(i).getSENDER_USER_FACE());
      	 	// Only TXT, IMAGE and VOICE set a type and a body; any other context type leaves both
      	 	// unset.
      	 	if(chatMsgList.get(i).getCONTEXT_TYPE().equals("TXT")){	 		
      	 		chatMessage.setThumbnail(chatMsgList.get(i).getCONTEXT());
      	 		chatMessage.setType(ChatMessageInfo.MessageType.text);
      	 	}else if (chatMsgList.get(i).getCONTEXT_TYPE().equals("IMAGE")) {
      	 		Logger.e("图片地址：", chatMsgList.get(i).getCONTEXT());
      	 		chatMessage.setAvatar(chatMsgList.get(i).getCONTEXT());
      	 		chatMessage.setType(ChatMessageInfo.MessageType.pic);
      	 	} else if(chatMsgList.get(i).getCONTEXT_TYPE().equals("VOICE")){
      	 		chatMessage.setText(chatMsgList.get(i).getCONTEXT());
      	 		chatMessage.setThumbnail(chatMsgList.get(i).getCONTEXT());
      	 		chatMessage.setType(ChatMessageInfo.MessageType.voice);
      	 		// The voice length arrives as a string and is parsed with StringUtils.toLong.
      	 		chatMessage.setTime(StringUtils.toLong(chatMsgList.get(i).getVoiceTimes()));
      	 	}
             // Each converted record gets a fresh random id, so loading the same record twice
             // gives two different ids.
             chatMessage.setUrl(UUID.randomUUID().toString());
             chatMessages.add(0, chatMessage);
		}
	}
	
	public void initChatViews() {
		//找到各个view
		chatListView = (ListView) tabPages.get(0).findViewById(ResourceIds.ViewIds.listview);
		sendButton = (Button)tabPages.get(0).findViewById(ResourceIds.ViewIds.btn_send);
		sendMenuButton = (Button)tabPages.get(0).findViewById(ResourceIds.ViewIds.btn_send_menu);
		appPanel = (GridView) tabPages.get(0).findViewById(ResourceIds.ViewIds.chatting_app_panel);
		facesGrid = (GridView) tabPages.get(0).findViewById(ResourceIds.ViewIds.tweet_pub_faces);
		speakMessageButton = (Button)tabPages.get(0).findViewById(ResourceIds.ViewIds.btn_send_speak_message);
		speakButton = (Button)tabPages.get(0).findViewById(ResourceIds.ViewIds.btn_send_speak);
		messageInput = (EditText) tabPages.get(0).findViewById(ResourceIds.ViewIds.et_sendmessage);
		
		// The input starts visible, so the first tap on the speak button switches to voice mode.
		messageInput.setVisibility(View.VISIBLE);
		//设置facesGrid显示
		facesAdapter = new FaceGridAdapter(this);
		facesGrid.setAdapter(facesAdapter);
		appAdapter = new AppGridAdapter(this, this);
		appPanel.setAdapter(appAdapter);
	}

	private void initRepairViews(){
		repairListView = (PullToRefreshListView) tabPages.get(1).findViewById(ResourceIds.ViewIds.frame_listview_repair_item);
		
		repairAdapter = new RepairDistanceAdapter(this, repairItems, ResourceIds.LayoutRes.repair_ssss_item);
		repairFooterView = getLayoutInflater().inflate(ResourceIds.LayoutRes.listview_footer, null);
		repairFooterProgress = (ProgressBar) repairFooterView.findViewById(ResourceIds.ViewIds.listview_foot_progress);
		repairFooterMoreText = (TextView) repairFooterView.findViewById(ResourceIds.ViewIds.listview_foot_more);
		repairListView.addFooterView(repairFooterView);  // 添加底部view，必须在setAdapter前
		repairListView.setAdapter(repairAdapter);
		// The list starts in its finished state, with the progress bar hidden, tag 3 and the
		// load_full text, because it holds only the sample items.
		repairListView.onRefreshComplete();
		repairFooterProgress.setVisibility(View.GONE);
		repairListView.setTag(3);
		repairFooterMoreText.setText(ResourceIds.StringIds.load_full);
		
		repairListView.setOnItemClickListener(new RepairItemClickListener(this));
		repairListView.setOnScrollListener(new RepairListScrollListener(this));
		repairListView.setOnRefreshListener(new RepairRefreshListener(this));
	}
	
	private Handler createRepairPageHandler(PullToRefreshListView listView,
			BaseAdapter listViewAdapter, 
			TextView footerMore,
			ProgressBar footerProgress,
			int pageSize){
		return new RepairItemsListHandler(this, footerProgress, listView, footerMore, pageSize, listViewAdapter);
	}
	
	/**
	 * Same rules as handleChatResult: types 1, 2, 4 and 5 replace repairItems and set repairPage,
	 * while type 3 appends and adds curPage to repairPage. Both branches of the size check append
	 * in the same way.
	 */
	final void handleRepairResult(int curPage, Object data, int operaType) {
		RepairItemsList repairList = null;
		switch (operaType) {
		case 1:
		case 2:
		case 4:
		case 5:
			repairList = (RepairItemsList) data;
			this.repairPage = curPage;
			this.repairItems.clear();
			this.repairItems.addAll(repairList.getItemslist());
			break;
		case 3:
			repairList = (RepairItemsList) data;
			this.repairPage += curPage;
			if(repairItems.size()>0){
				repairItems.addAll(repairList.getItemslist());
			}else{
				this.repairItems.addAll(repairList.getItemslist());
			}
			break;
		}
	}
	
	
	private ContactListRequest uploadTask;
	
	
	/**
	 * The request is created on the first call with that call's handler and kept afterwards;
	 * handlers passed in later calls don't replace it.
	 */
	private void startUploadTask(int curPage, Handler messageHandler,
			int operaType, String searchWord, boolean keywordSearch, String supCode) {

		if (uploadTask == null) {
			uploadTask = new ContactListRequest(messageHandler);
		}
		
	}
	/**
	 * 启动数据请求
	 * 
	 * @param curPage
	 *            当前页
	 * @param listViewHandler
	 *            处理器
	 * @param operaType
	 *            操作类型
	 * @param isWSave
	 *            是否保存数据
	 */
	final void startRepairListTask(int curPage,
			Handler listViewHandler, int operaType, boolean isWSave) {
		// Created once with the first handler passed in; loadTabData passes chatPageHandler, so
		// that handler stays bound to the loader.
		if (repairItemsRequest == null) {
			repairItemsRequest = new ChatMessagesLoader(listViewHandler);
		}
		
		// Always asks for 10 items per page for the device's supplier, which stays empty without
		// a device.
		repairItemsRequest.loadChatMessages(curPage + "", "10", supplierName, operaType,
				isWSave);
	}
	
	//监听tab变化
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		/**
		 * Highlights the selected tab, records it in currentTab and then loads that page's data.
		 */
		public void onPageSelected(int position) {
			
			switch(position){
			case 0:
				deviceListTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
				repairTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				break;
			case 1:
				deviceListTab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
				repairTab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
				break;
			}
			currentTab = position;
			//如果tab被选中，加载tab的内容
			loadTabData(currentTab);

		}

		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}
		public void onPageScrollStateChanged(int arg0) {
			
		}
	}
	
	/**
	 * 加载指定tab的数据
	 */
	private void loadTabData(int tabIndex){
		// Negative indexes are ignored. Page 0 loads only while chatMessages is empty, so
		// returning to the chat does not reload it; page 1 starts its request on every selection.
		if(tabIndex >= 0)
		{
			if(tabIndex==0){
				if(chatMessages.isEmpty()){
					// Asks for page 1 with operaType 1, which handleChatResult treats as a full
					// replace.
					this.startRepairListTask(1, this.chatPageHandler, 1, false);
				}
			}
			else if(tabIndex==1){
				startUploadTask(1,this.repairPageHandler, 1, "", false,"");				
			}
		}
	}
	
	public class TabClickListener implements View.OnClickListener {
		private int tabIndex = 0;

		public TabClickListener(int tabIndex) {
			this.tabIndex = tabIndex;
		}

		public void onClick(View v) {
			// Only changes the page; highlighting and loading follow from
			// MyOnPageChangeListener.onPageSelected.
			if(currentTab!=tabIndex){
				tabPager.setCurrentItem(tabIndex);
			}
		}
	}

	/**
	 * 显示应用菜单图标
	 */
	public void showAppPanel() {
		// A tag of 1 marks the panel as open; onClick opens it when the tag is null and closes it
		// otherwise.
		sendMenuButton.setTag(1);
		appPanel.setVisibility(View.VISIBLE);
		facesGrid.setVisibility(View.GONE);
	}
	
	/**
	 * 隐藏应用菜单图标
	 */
	public void hideAppPanel() {
		sendMenuButton.setTag(null);
		appPanel.setVisibility(View.GONE);
	}
	
	/**
	 * 显示图片选择对话框
	 */
	public void showImageChooser() {
		hideAppPanel();
		// The album entry comes first and the camera entry second, and ImageSourceClickListener
		// receives the tapped entry's index.
		CharSequence[] items = { getString(ResourceIds.StringIds.img_from_album), getString(ResourceIds.StringIds.img_from_camera) };
		showImageDialog(items);
	}

	/**
	 * 显示图片选择对话框
	 */
	public void showImageDialog(CharSequence[] items) {

		new AlertDialog.Builder(this)
		.setTitle(ResourceIds.StringIds.ui_insert_image)
		.setIcon(android.R.drawable.btn_star)
		.setItems(items, new ImageSourceClickListener(this)).create().show();
	}
	
	/**
	 * 显示表情图标
	 */
	public void showFacesPanel() {
		// Clearing the tag makes the next menu tap open the app panel instead of closing it.
		sendMenuButton.setTag(null);
		
		facesGrid.setVisibility(View.VISIBLE);
		appPanel.setVisibility(View.GONE);
	}
	
	/**
	 * 隐藏表情图标
	 */
	public void hideFacesPanel() {
		facesGrid.setVisibility(View.GONE);
	}
	
	/**
	 * Back closes one panel per press, the app panel first, and only finishes the activity when
	 * neither is visible. Both back presses and back releases are consumed; only presses act.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (appPanel.getVisibility() == View.VISIBLE) {
				hideAppPanel();
			} else if (facesGrid.getVisibility() == View.VISIBLE) {
				hideFacesPanel();
			} else {
				finish();
			}
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}
	
	/**
	 *  处理输入区按钮的点击事件
	 */
	@Override
	public void onClick(View v) {
		//判断是键盘发送还是文字发送?
		if(v.getId()==(ResourceIds.ViewIds.btn_send_speak)){
			// Toggles between the typing and voice modes, and swaps the speak button's icon so it
			// shows the other mode.
			if(messageInput.getVisibility() == View.GONE)
			{
				messageInput.setVisibility(View.VISIBLE);
				speakMessageButton.setVisibility(View.GONE);
				speakButton.setBackgroundDrawable(getResources().getDrawable(ResourceIds.Drawable2.chatting_setmode_voice_btn));
				
				messageInput.requestFocus();
				// Focus is requested first so that the keyboard attaches to the message input.
				inputMethodManager.showSoftInput(messageInput, 0);
				//判断是否是界面选择
				if (appPanel.getVisibility() == View.VISIBLE) {
					hideAppPanel();
				} else if (facesGrid.getVisibility() == View.VISIBLE) {
					hideFacesPanel();
				}
			}else{
				messageInput.setVisibility(View.GONE);
				speakMessageButton.setVisibility(View.VISIBLE);
				speakButton.setBackgroundDrawable(getResources().getDrawable(ResourceIds.Drawable2.chatting_setmode_keyboard_btn));
				
				inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
		}else if(v.getId()==(ResourceIds.ViewIds.btn_send_menu)){
			// The keyboard is hidden before the panel toggles, so the two are never shown
			// together.
			inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
			if (sendMenuButton.getTag() == null) {
				showAppPanel();
			} else {
				hideAppPanel();
			}
		}else if(v.getId()==(ResourceIds.ViewIds.btn_send)){
	       	sendTextMessage();
		} else if(v.getId()==(ResourceIds.ViewIds.top_left)){
			finish();
		}
	}
	
	Handler uploadHandler = new NewChatMessageHandler(this);
	Handler sendMessageHandler = new ChatMsgStatusHandler(this);
	
	/**
	 * 发送文字消息
	 * 包括后台操作
	 */
	private void sendTextMessage(){
		final String text = messageInput.getText().toString();
		// Empty text sends nothing; the input is not cleared here after a send.
		if (text.length() > 0) { //发送文字信息
			FormSubmitHelper helper = new FormSubmitHelper(this, this.sendMessageHandler);
			helper.submitForm(text, "TXT", supplierName, MyApplication.getUseID(), "0", hasSupplierPhone);
			inputMethodManager.hideSoftInputFromWindow(sendButton.getWindowToken(), 0);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than RESULT_OK is ignored. Otherwise a new thread handles the chosen
		// image and reports to ImageUploadHandler.
		if (resultCode == RESULT_OK) {
			final Handler imageUploadHandler = new ImageUploadHandler(this);
			Thread thread = new ImageChooseThread(this, requestCode, data, imageUploadHandler);
			thread.start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player may never have been created, hence the null check before release.
		if(this.audioPlayer!=null){
			this.audioPlayer.release();
		}
	}	
	
	/**
	 * Adds three fixed shops with codes "1" to "3", which the repair list shows until a loaded
	 * page replaces them.
	 */
	private void addSampleRepairItems() {
		RepairItem firstItem = new RepairItem();
		firstItem.setStrItemCode("1");
		firstItem.setStrItemName("【南京恒顺白下区】东风悦达起亚4S店");
		firstItem.setStrDistance("附近5公里");
		repairItems.add(firstItem);
		
		RepairItem secondItem = new RepairItem();
		secondItem.setStrItemCode("2");
		secondItem.setStrItemName("【南京恒顺建邺区】东风悦达起亚4S店");
		secondItem.setStrDistance("附近3公里");
		repairItems.add(secondItem);

		RepairItem thirdItem = new RepairItem();
		thirdItem.setStrItemCode("3");
		thirdItem.setStrItemName("【南京恒顺江宁区】东风悦达起亚4S店");
		thirdItem.setStrDistance("附近800米");
		repairItems.add(thirdItem);
	}
	
	/**
	 * Field initializers run when the instance is constructed, before onCreate, so this handler is
	 * already set when initViews passes it to NotificationAdapter.
	 */
	private Handler voiceClickHandler = new AlertMessageHandler(this);
}
