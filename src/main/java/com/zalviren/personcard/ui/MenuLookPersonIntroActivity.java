/*
 * Lists the user's card library in a paged, pull-to-refresh list with a top-right add menu.
 * onCreate registers the activity in PersonCardListHolder, builds the header, the add dialog and
 * the list with its footer, then requests page 1 in mode 1 and binds listeners. Requests go
 * through a PersonCardListLoader created once and bound to loadHandler; onLoadResult writes each
 * loaded page into the cards list shared with the adapter and recomputes every card's badge count
 * from pending message-centre rows. onActivityResult with codes 1/1, onNewIntent and
 * onResult(true) all reload page 1 in mode 2, while onResume only recounts badges and redraws.
 */
package com.zalviren.personcard.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.utils.ScreenParameterUtil;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.personcard.AppResources;
import com.zalviren.personcard.adapter.PersonCardListAdapter;
import com.zalviren.personcard.bean.PersonCard;
import com.zalviren.personcard.bean.PersonCardList;
import com.zalviren.personcard.network.PersonCardListLoader;
import com.bralevex.sdk.bean.MsgModel;
import com.zalviren.messagecenter.db.manager.MsgDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 进入名片
 */
public class MenuLookPersonIntroActivity extends FragmentBaseActivity implements ResultCallback{
	private View headerView;
	private ImageView backView;
	private TextView titleView;
	private ImageView addView;
	PullToRefreshListView listView;
	View footerView;
	TextView footerMoreView;
	ProgressBar footerProgress;
	int currentPage;
	Handler loadHandler;
	Dialog addDialog;
	private LinearLayout addDialogView;
	private TextView addMyCardView;
	private TextView addOtherCardView;
	private PersonCardListLoader cardRequestLoader;
	private PersonCardListAdapter cardAdapter;
	private ScreenParameterUtil screenParameter;
	boolean refreshing = false;
	List<PersonCard> cards = new ArrayList<PersonCard>();

	@Override
	public void onCreate(Bundle savedIStanceState) {
		super.onCreate(savedIStanceState);
		// Registers this instance in the shared PersonCardListHolder; onDestroy clears the whole
		// holder rather than removing only this entry.
		PersonCardListHolder.getInstance().add(this);
		setContentView(AppResources.LayoutRes.activity_my_person_card_libary_list);
		initViews();

	}
	/**
	 * 初始化Views
	 */
	private void initViews(){
		headerView = findViewById(AppResources.IdRes.group_header_top);
		headerView.setBackgroundColor(GetSdkDataUtil
				.getTopMenuBackgroundColor());
		titleView = (TextView) findViewById(AppResources.IdRes.title);
		titleView.setTextColor(GetSdkDataUtil
				.getTopMenuFontColor());
		titleView
		.setText(getResources().getString(
				AppResources.StringRes.personcard_mycardlibary));
		backView = (ImageView) findViewById(AppResources.IdRes.top_left);
		backView
		.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
		backView.setBackgroundColor(GetSdkDataUtil
				.getTopMenuButtonColor());
		addView = (ImageView) findViewById(AppResources.IdRes.top_right);
		addView.setVisibility(View.VISIBLE);
		addView.setBackgroundColor(GetSdkDataUtil
				.getTopMenuButtonColor());
		addView.setImageDrawable(GetSdkDataUtil
				.getTopMenuAddBtnDrawable());
		listView =(PullToRefreshListView) findViewById(AppResources.IdRes.list_mycardlibary);
		// screenParameter must be obtained before initAddDialog, which uses it to convert the
		// dialog's dip sizes to pixels.
		screenParameter = ScreenParameterUtil.getInstance(this);
		initAddDialog();
		initList();
		bindListeners();

	}
	/**
	 * 初始化对话框
	 */
	private void initAddDialog(){
		addDialogView = (LinearLayout) LayoutInflater.from(this).inflate(
				AppResources.LayoutRes.dialog_add_card, null);
		addMyCardView = (TextView) addDialogView.findViewById(AppResources.IdRes.tv_add_my_card);
		addMyCardView.setText(getResources().getString(
				AppResources.StringRes.personcard_addmycard));
		addOtherCardView = (TextView) addDialogView.findViewById(AppResources.IdRes.tv_add_other_card);
		addOtherCardView.setText(getResources().getString(
				AppResources.StringRes.personcard_addothercard));
		addDialog = new Dialog(this, AppResources.StyleRes.dialog);
		addDialog.setContentView(addDialogView);
		// 设置down对话框位置
		{
			Window win = addDialog.getWindow();
			WindowManager.LayoutParams l = win.getAttributes();
			// Anchors the popup to the top-right corner: 130 by 111 dip, pushed down 51 dip from
			// the top edge, each converted to pixels for the current screen density.
			win.setGravity(Gravity.TOP | Gravity.RIGHT);
			l.width = screenParameter.dipsTopixs(130);
			l.height = screenParameter.dipsTopixs(111);
			l.y = screenParameter.dipsTopixs(51);
			win.setAttributes(l);
		}
		// 设置可以取消
		addDialog.setCanceledOnTouchOutside(true);

	}
	/**
	 * 初始化List
	 */
	private void initList(){
		cardAdapter = new PersonCardListAdapter(this, cards);
		footerView = getLayoutInflater().inflate(AppResources.LayoutRes.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(AppResources.IdRes.listview_foot_progress);
		footerMoreView = (TextView) footerView.findViewById(AppResources.IdRes.listview_foot_more);

		// The footer is added before the adapter is set; the adapter wraps the same cards list, so
		// the clear and addAll calls in onLoadResult change what it shows.
		listView.addFooterView(footerView);
		listView.setAdapter(cardAdapter);
		// The handler receives the list, adapter, footer views and a page size of 10, the same
		// size requestCards sends.
		loadHandler = createLoadHandler(listView, cardAdapter, footerMoreView,
				footerProgress, 10);
		Logger.e("MenuLookPersonIntroActivity", "加载数据");
		requestCards(1, loadHandler, 1,"0",false,"");

	}

	
	/**
	 * Loads one page: startIndex and the fixed page size 10 are sent as strings (page 1 becomes
	 * "1" and "10") together with the load mode; the loader is created on the first call only and
	 * is bound to the loadHandler field.
	 */
	final void requestCards(int startIndex, Handler handler, int loadMode,
			  String groupGuid, boolean isloadCache, String searchContent) {
		if (cardRequestLoader == null) {
			cardRequestLoader = new PersonCardListLoader(this,this.loadHandler);
		}

		cardRequestLoader.loadCards(startIndex+"", 10+"", loadMode, false);
	}
	private void bindListeners() {
		// 返回按钮
		backView.setOnClickListener(new MenuLookPersonIntroCloseListener(this));
		// 添加按钮
		addView.setOnClickListener(new MenuLookPersonIntroMoreClickListener(this));
		//新建我的名片
		addMyCardView.setOnClickListener(new MenuLookPersonIntroAddClickListener(this));
		//添加他人名片
		addOtherCardView.setOnClickListener(new MenuLookPersonIntroLibraryClickListener(this));
		
		// 列表滚动和刷新事件
		listView.setOnScrollListener(new MenuLookPersonIntroScrollListener(this));
	    listView.setOnRefreshListener(new MenuLookPersonIntroRefreshListener(this));
	}

	private Handler createLoadHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView footerMoreView,
			ProgressBar footerProgress, int pageSize) {
		return new MenuLookPersonIntroLoadHandler(this, footerProgress, listView,
				footerMoreView, pageSize, adapter);
	}
	/**
	 * Applies a loaded page by mode: modes 1, 2, 4 and 5 replace the list and set currentPage to
	 * startIndex, mode 3 appends and adds startIndex to currentPage (currentPage 1 plus startIndex
	 * 1 gives 2), and any other mode leaves the list untouched. Each handled mode then recomputes
	 * badge totals. result must be a PersonCardList or the cast throws ClassCastException.
	 */
	final void onLoadResult(int startIndex, Object result, int loadMode) {
		switch (loadMode) {

		case 1: {		
			PersonCardList entities = (PersonCardList) result;
			this.currentPage = startIndex;
			cards.clear();
			cards.addAll(entities.getCards());	
			verifyCards();
		    break;
		}

		case 2: {			
			PersonCardList entities = (PersonCardList) result;
			this.currentPage = startIndex;
			cards.clear();
			cards.addAll(entities.getCards());	
			verifyCards();			
		    break;
		}
		case 3: {
			PersonCardList entities = (PersonCardList) result;

			this.currentPage += startIndex;
			if (cards.size() > 0) {
				cards.addAll(entities.getCards());		
			}else {
				cards.addAll(entities.getCards());					
			}	
			
			verifyCards();		
			break;
		}
		case 4: {			
			PersonCardList entities = (PersonCardList) result;
			this.currentPage = startIndex;
			cards.clear();
			cards.addAll(entities.getCards());	
			verifyCards();
			
		    break;
		}
		case 5: {
			
			PersonCardList entities = (PersonCardList) result;
			this.currentPage = startIndex;
			cards.clear();
			cards.addAll(entities.getCards());	
			verifyCards();	
		    break;
		}
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
 		// Only request code 1 combined with result code 1 triggers a reload; any other result is
 		// ignored.
 		if(requestCode==1&&resultCode==1){
			refreshData();
		} 
	}
	/**
	 * Shows a progress dialog, then reloads page 1 in mode 2, which replaces the whole list in
	 * onLoadResult.
	 */
	public void refreshData() {
		displayProgressDialog("正在刷新...");
		requestCards(1, loadHandler, 2,"0",false,"");	
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		refreshData();
	}
	@Override
	protected void onResume() {
		// Badge totals are recomputed on every resume so the counts match the message centre's
		// current rows each time the screen comes back.
		refreshAdapter();
		super.onResume();
	}

	/**
	 * Sets each card's total to its pending request count when the card is shared and to 0
	 * otherwise; it does not notify the adapter, so callers rely on a later redraw.
	 */
	private void verifyCards() {
		for (int index = 0; index < cards.size(); index++) {
			PersonCard card = cards.get(index);
			card.setTotal(card.isShared() ? countRequests(card) : 0);
		}
	}

	/** Access requests for the card still waiting in the message centre (badge count). */
	private int countRequests(PersonCard card) {
		int count = 0;
		for (MsgModel msg : MsgDao.getInstance().queryByTypeAndColumn1("vCard", card.getCardId())) {
			// Comparing from the constant side means a message whose READED value is null is
			// simply not counted instead of throwing.
			if ("Untreated".equals(msg.getREADED())) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Same badge recomputation as verifyCards, followed by notifyDataSetChanged so the list
	 * redraws with the new totals.
	 */
	public void refreshAdapter() {
		for (int index = 0; index < cards.size(); index++) {
			PersonCard card = cards.get(index);
			card.setTotal(card.isShared() ? countRequests(card) : 0);
		}
		cardAdapter.notifyDataSetChanged();
	}

	@Override
	public boolean onResult(boolean refreshData) {
		if (refreshData) {
			if (footerView != null) {
				footerView.setVisibility(View.GONE);
			}
			requestCards(1, loadHandler,
					2,"0",false,"");
		}
		return false;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		PersonCardListHolder.getInstance().clear();
	}
	
 

}
