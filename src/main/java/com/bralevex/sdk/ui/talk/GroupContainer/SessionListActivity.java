package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.ChatMsgManager;
import com.bralevex.sdk.db.manager.GroupToastManager;
import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;
import com.bralevex.sdk.ui.absactivitygroup.ConfirmListener;
import com.bralevex.sdk.ui.base.FragmentBase;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.ChatMsgAdapter;
import com.bralevex.sdk.widget.ActionItem;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.bralevex.sdk.widget.QuickAction;

import java.util.ArrayList;
import java.util.List;

public class SessionListActivity extends FragmentBase implements ConfirmListener,
		IndexSelectListener, CanCloseListener, CanContinueListener {
	public static String TAG = "SessionListActivity";

	private ImageView rightButton;
	private TextView titleView;
	private ImageView backButton;

	QuickAction actionMenu;
	// 界面view
	/* 顶部search框部分 */
	private LinearLayout searchHeader;
	PullToRefreshListView sessionList;
	private ImageView userFaceView;

	private TextView userNameView;

	ChatMsgAdapter sessionAdapter;
	private LinearLayout uploadLayout;
	private ProgressBar uploadProgress;
	private TextView uploadText;
	View footerView;
	private SharedPreferences pushPrefs;
	private MediaPlayer player;
	ChatMsgManager sessionMsgDao;
	private List<ChatMsg> sessions = new ArrayList<ChatMsg>();
	private DisplayTypeUtils displayUtils;
	int page = 1;
	private GroupToastManager chatMsgManager;

	/**
	 * 刷新数据
	 */
	private BroadcastReceiver refreshReceiver = new SessionRefreshReceiver(this);

	/**
	 * 新消息
	 */
	private BroadcastReceiver newMessageReceiver = new NewMessageReceiver(this);

	private Handler sessionHandler = new SessionReloadHandler(this);
	Handler refreshHandler = new SessionAdapterHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		this.shareEnabled = true;
		super.onCreate(savedInstanceState);
		pushPrefs = getActivity().getSharedPreferences("push", Context.MODE_PRIVATE);
		chatMsgManager = new GroupToastManager(getActivity());
		displayUtils = new DisplayTypeUtils();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.bralevex.sdk.talk.newmsg");
		filter.setPriority(300);
		broadcastManager.registerReceiver(newMessageReceiver, filter);

		IntentFilter refreshIntentFilter = new IntentFilter();
		refreshIntentFilter.addAction("com.bralevex.sdk.refresh.talk");
		broadcastManager.registerReceiver(refreshReceiver, refreshIntentFilter);
		MyApplication.getInstance().addUIListener(IndexSelectListener.class, this);
		MyApplication.getInstance().addUIListener(CanCloseListener.class, this);
		MyApplication.getInstance().addUIListener(ConfirmListener.class, this);
		MyApplication.getInstance().addUIListener(CanContinueListener.class, this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(ResourceIds.LayoutRes.talk_session_activity, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		titleView = (TextView) getView().findViewById(ResourceIds.ViewIds.title);
		rightButton = (ImageView) getView().findViewById(ResourceIds.ViewIds.top_right);
		backButton = (ImageView) getView().findViewById(ResourceIds.ViewIds.top_left);
		backButton.setImageDrawable(getResources().getDrawable(ResourceIds.Drawable2.icon_back_logout));
		RelativeLayout.LayoutParams oldParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
		oldParams.width = (int) getResources().getDimension(ResourceIds.Dimen.back_logout_width);
		oldParams.height = (int) getResources().getDimension(ResourceIds.Dimen.back_logout_height);
		backButton.setBackgroundDrawable(null);
		titleView.setText(getResources().getString(ResourceIds.StringIds.bottom_menu_talk));
		rightButton.setVisibility(View.GONE);

		initHeaderViews();
		configureShare();
		registerShake();
	}

	protected void configureShare() {

		actionMenu.setOnActionItemClickListener(new SessionActionClickListener(this));
		searchHeader.setOnClickListener(new SelfInfoClickListener(this));
	}

	public void registerShake() {
		initAdapter();
		sessionMsgDao = new ChatMsgManager(getActivity());
		loadSessions(page, 0, refreshHandler, 1, "", false);
		Log.d("onCreate", "onCreate");
	}

	private void initHeaderViews() {
		searchHeader = (LinearLayout) getView().findViewById(ResourceIds.ViewIds.search_session_header_top);
		userFaceView = (ImageView) getView().findViewById(ResourceIds.ViewIds.userFaceImg);
		userNameView = (TextView) getView().findViewById(ResourceIds.ViewIds.userNameTv);
		sessionList = (PullToRefreshListView) getView().findViewById(ResourceIds.ViewIds.frame_listview_chatmsgs);
		uploadLayout = (LinearLayout) getView().findViewById(ResourceIds.ViewIds.layout_upload);
		uploadProgress = (ProgressBar) getView().findViewById(ResourceIds.ViewIds.text_foot_progress);
		uploadText = (TextView) getView().findViewById(ResourceIds.ViewIds.text_upload);
		sessionList = (PullToRefreshListView) getView().findViewById(ResourceIds.ViewIds.frame_listview_chatmsgs);
		// 加载一个自定义的popwindow到视图中
		actionMenu = new QuickAction(getActivity());
		actionMenu.addActionItem(new ActionItem(1, "删除"));
	}

	final void loadSessions(int page, int limit, Handler callback, int mode, String keyword, boolean isNotice) {
		sessions.clear();
		List<ChatMsg> chatMsgs = sessionMsgDao.getRecentSections();
		int count = chatMsgs.size();
		int totalNew = 0;
		for (int i = 0; i < count; i++) {
			// 获取最近联系人的总未读数
			totalNew = totalNew + chatMsgs.get(i).getNewMsgCount();
			List<ChatMsg> sectionMsgs = sessionMsgDao.getSectionMessages(chatMsgs.get(i).getSECTION());
			if (sectionMsgs.size() > 0) {
				int sectionCount = sectionMsgs.size();
				String face = "";
				ChatMsg session;
				for (int j = 0; j < sectionCount; j++) {
					//取最后一个不为空的face
					if(!StringUtils.isEmpty(sectionMsgs.get(j).getSENDER_USER_FACE()))
					face = sectionMsgs.get(j).getSENDER_USER_FACE();
				}
				session = sectionMsgs.get(0);
				session.setSENDER_USER_FACE(face);
				
				session.setNewMsgCount(chatMsgs.get(i).getNewMsgCount());
				sessions.add(session);
			}
		}
		// 显示总的未读消息
		totalNew = totalNew + pushPrefs.getInt("no_talk", 0);
		if (totalNew > 0) {
			((AbsActivityGroup) getActivity()).setBadge(1, String.valueOf(totalNew), true); // 显示未读消息
		} else {
			((AbsActivityGroup) getActivity()).hideBadge(1);// 不显示未读消息
		}

		if (mode == 1) {
			refreshHandler.sendEmptyMessage(0);
		} else {
			refreshHandler.sendEmptyMessage(3);
		}
	}

	private void initAdapter() {
		sessionAdapter = new ChatMsgAdapter(getActivity(), sessions, ResourceIds.LayoutRes.talkcontainer_session_item);
		sessionList.setAdapter(sessionAdapter);
		sessionList.setOnItemLongClickListener(new SessionItemLongClickListener(this));

		sessionList.setOnItemClickListener(new SessionItemClickListener(this));
		sessionList.setOnScrollListener(new SessionScrollListener(this));
		sessionList.setOnRefreshListener(new SessionRefreshListener(this));
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		if (player != null) {
			player.release();
		}
		broadcastManager.unregisterReceiver(newMessageReceiver);
		broadcastManager.unregisterReceiver(refreshReceiver);
		MyApplication.getInstance().removeUIListener(IndexSelectListener.class, this);
		MyApplication.getInstance().removeUIListener(CanCloseListener.class, this);
		MyApplication.getInstance().removeUIListener(ConfirmListener.class, this);
		MyApplication.getInstance().removeUIListener(CanContinueListener.class, this);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (StringUtils.isEmpty(MyApplication.getInstance().CN_Name) && StringUtils.isEmpty(MyApplication.getInstance().NIKE_Name)) {
			if(MyApplication.getInstance().USER_Face!= null && !MyApplication.getInstance().USER_Face.equals("null")){
				DisplayTypeUtils.displayImage(userFaceView,displayUtils.getCommon(),"http://image-cdn.example/"+MyApplication.getInstance().USER_Face, ResourceIds.Drawable2.child_image);
				userNameView.setText("为了让您的朋友更快的找到您，请设置个人名称!");
			}else{
				userNameView.setText("为了让您的朋友更快的找到您，请设置个人图像和名称!");
			}
			searchHeader.setVisibility(View.VISIBLE);
		} else {
			if(MyApplication.getInstance().USER_Face != null && !MyApplication.getInstance().USER_Face.equals("null")){
			searchHeader.setVisibility(View.GONE);
			}else{
				userNameView.setText("为了让您的朋友更快的找到您，请设置个人图像!");
				searchHeader.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public boolean onItemSelected(int toggleCounts) {
		uploadLayout.setVisibility(View.GONE);
		return false;
	}

	@Override
	public boolean canClose() {
		uploadLayout.setVisibility(View.VISIBLE);
		uploadProgress.setVisibility(View.VISIBLE);
		uploadText.setText("正在接收离线消息...");
		return false;
	}

	@Override
	public boolean isConfirmed() {
		sessionHandler.sendEmptyMessage(0);
		return false;
	}

	@Override
	public boolean canContinue() {
		MyApplication.getInstance().runOnUiThreadDelay(new SessionReloadRunnable(this), 100);
		return false;
	}
}
