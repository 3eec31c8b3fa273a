/*
 * Shows the records for one activity, chosen by the "id" intent extra, in a pull-to-refresh list
 * with a load-more footer and a comment and attention bar. onCreate reads the intent extras, then
 * initViews builds the views and starts the first load through ActivityLoader with a
 * MovieDetailListHandler. handleResult either replaces or appends activityList depending on the
 * mode, and on a replace it uses the first record to set the accept button and footer bar. The
 * back key sets a result built from the incoming intent before finishing.
 */
package com.zalviren.activity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.activity.AppResources;
import com.zalviren.activity.bean.Activitys;
import com.zalviren.activity.bean.ActivitysList;
import com.zalviren.activity.offer.OfferFooterView;
import com.zalviren.activity.request.ActivityActionSubmitter;
import com.zalviren.activity.request.ActivityLoader;
import com.zalviren.activity.ui.adapter.OfferDetailAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MovieDetailActivity extends FragmentBaseActivity {

	/** 标题栏和返回按钮 */
	private View headerView;
	private TextView titleView;
	private ImageView backButton;
	Button actionButton;
	
	private PullToRefreshListView listView;
	/***标准数据适配器*/
	private OfferDetailAdapter activityAdapter;
	
	/** 底部加载更多 */
	View footerView;
	private TextView footerMoreText;
	ProgressBar footerProgress;
	/** 当前页数 */
	private int currentPage;
	
	/** 列表加载handler */
	Handler loadHandler;
	
	/** 底部菜单 */
	private LinearLayout footerMenu;
	/** 底部评论条 */
	private OfferFooterView attentionFooter;
	
	
	/**
	 * 来自于待办的通知
	 */
	boolean isFromNotice;
	/**
	 * 来自通知已读未读状态
	 */
	String readState;
	
	/**过来intent*/
	Intent intent;
	/***活动ID*/
	String activityId;
	/***动态数据纪录list*/
	private List<Activitys> activityList = new ArrayList<Activitys>();
	int page = 1;
	boolean isLoading = false;
	
	/***加载数据网络请求*/
	private ActivityLoader activityLoader;
	/***参加活动数据请求*/
	ActivityActionSubmitter dataLoader;
		
	/** 数据有否改动 */
	boolean isChanged = false;
	
	Handler refreshHandler = new MovieDetailHandler(this);
	
	/**
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutResources.activity_movie_detail);
		intent = getIntent();
		// readState and activityId come straight from the extras and may be null when the caller
		// leaves them out.
		isFromNotice = intent.getBooleanExtra("isComeNotice",false);
		readState = intent.getStringExtra("read");
		activityId = intent.getStringExtra("id");
		initViews();
		bindListeners();
	}
	
	private void initViews(){
		headerView = (View)findViewById(AppResources.IdResources.group_header_top);
		headerView.setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());
		
		backButton = (ImageView) findViewById(AppResources.IdResources.top_left);
		backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
		backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());

		titleView = (TextView) findViewById(AppResources.IdResources.title);
		titleView.setText(getResources().getString(AppResources.StringResources.activity_detail));
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		
		actionButton = (Button) this
				.findViewById(AppResources.IdResources.top_right2);
		actionButton.setText(getResources().getString(AppResources.StringResources.activity_i_accept));
		actionButton.setTextColor(GetSdkDataUtil.getTopMenuButtonColor());
		
		footerMenu = (LinearLayout) this.findViewById(AppResources.IdResources.lay_footer_menu);
		attentionFooter = new OfferFooterView(AppResources.LayoutResources.util_offer_layout_footer, this);
		// Requests the comment count under the "MOB_BASE_ACTIVTY" type key; the bar stays hidden
		// until showActivityDetail gets a record.
		attentionFooter.loadCommentCount(activityId, "MOB_BASE_ACTIVTY");
		footerMenu.addView(attentionFooter);
		footerMenu.setVisibility(View.GONE);
		
		listView = (PullToRefreshListView) findViewById(AppResources.IdResources.list_offer_detail);
		activityAdapter = new OfferDetailAdapter(this,activityList);
		
		// 添加listviewFooter
		footerView = getLayoutInflater().inflate(AppResources.LayoutResources.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(AppResources.IdResources.listview_foot_progress);
		footerMoreText = (TextView) footerView.findViewById(AppResources.IdResources.listview_foot_more);
		// Adding the footer before setAdapter matters because older Android list views reject
		// footers added after an adapter is set.
		listView.addFooterView(footerView);
		listView.setAdapter(activityAdapter);
		
		loadHandler = createLoadHandler(listView, activityAdapter,
				footerMoreText, footerProgress, 10);
		
		/**加载活动*/
		loadActivities(page,1, loadHandler, 1,"",false);
	}
	
	/**
	 * 绑定监听器
	 */
	private void bindListeners() {
		backButton.setOnClickListener(new MovieDetailBackClickListener(this));
		
		actionButton.setOnClickListener(new MovieDetailSubmitClickListener(this));
		
		listView.setOnRefreshListener(new MovieDetailRefreshListener(this));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	private Handler createLoadHandler(PullToRefreshListView refreshListView,
			BaseAdapter listAdapter,TextView footMoreText,ProgressBar footProgress,final int pageSize) {
		return new MovieDetailListHandler(this,
				footProgress, refreshListView, footMoreText,
				listAdapter);
	}
	
	/**
	 * Modes 1, 2, 4 and 5 replace the list and need at least one record, because the first record
	 * is shown at once. Mode 3 appends and adds page to currentPage, so currentPage 1 plus page 1
	 * gives 2.
	 */
	final void handleResult(int page, Object response, final int mode) {

		switch (mode) {
		case 1:
		case 2:
		case 4:
		case 5:
			/**刷新*/
			ActivitysList activityNewList = (ActivitysList) response;
			currentPage = page;
			activityList.clear();
			activityList.addAll(activityNewList.getActivities());
			showActivityDetail(activityNewList.getActivities().get(0));
			break;
		case 3:
			/**添加*/
			ActivitysList activityMoreList = (ActivitysList) response;
			currentPage += page;
			if(activityList.size()>0){
				activityList.addAll(activityMoreList.getActivities());
			}else{
				activityList.addAll(activityMoreList.getActivities());
			}
			break;
		default:
			break;
		}
	}
	
	public void loadActivities(int page, int curPage, Handler loadHandler,
			final int mode, String syncTime, boolean isShow) {
		// The loader is built once, so the handler passed on the first call stays in use for every
		// later load.
		if(activityLoader==null){
			activityLoader = new ActivityLoader(MovieDetailActivity.this, loadHandler);
		}
		// The page number is sent as curPage in text form, with a fixed page size of "10".
		activityLoader.load(activityId,curPage+"","10", mode, isShow);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result with both request code 1 and result code 1 is ignored entirely.
		if(requestCode!=1||resultCode!=1){
			if (requestCode == 5){
				/***评论时触发*/
				attentionFooter.loadCommentCount(activityId+"", "MOB_BASE_ACTIVTY");
			}else if(requestCode==4){
				/**邀请人员去更改状态*/
				if(data!=null){
					isChanged = true;
					// After invited people change, the flag is reported on exit, and page 1 is
					// reloaded in mode 2 to replace the list.
					loadActivities(page,1, loadHandler, 2,"",false);
				}
			}
		}
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if ((event.getAction()) == KeyEvent.ACTION_DOWN
				&& (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
			if (isFromNotice) {
				// A notice-opened screen sets a result only when the read extra is "noread", and
				// then reuses the incoming intent unchanged.
				if (readState.equals("noread")) {
					setResult(intent.getIntExtra("requestCode", 1), intent);
				}
			} else {
				// The result code is the caller's "requestCode" extra (default 1), and "change"
				// tells the caller whether a reload happened.
				int requestCode = intent.getIntExtra("requestCode", 1);
				intent.putExtra("change",isChanged);
				setResult(requestCode, intent);
			}
			finish();
			// Consuming the key-down stops the default back handling, since finish has already
			// been called.
			return true;
		} else {
			return super.dispatchKeyEvent(event);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	public void showActivityDetail(Activitys activitys) {
		// A record whose name is "1" hides both the accept button and the footer bar.
		if(!"1".equals(activitys.getName())){
			String date = activitys.getWebUrl();
			String status = activitys.getContent();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			Date d = new Date();
			try {
				/**
				 * 开始时间大于现在
				 */
			    if (d.getTime() < sdf.parse(date).getTime()) {
			    	if(!"2".equals(status)){
				    	actionButton.setVisibility(View.VISIBLE);
				    }else{
				    	actionButton.setVisibility(View.GONE);
				    }
			    } else{
			        actionButton.setVisibility(View.GONE);
			    }
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			// The keywords field supplies the attention count shown in the footer bar.
			attentionFooter.setAttentNum(activitys.getKeywords());
			footerMenu.setVisibility(View.VISIBLE);
		}else{
			actionButton.setVisibility(View.GONE);
			footerMenu.setVisibility(View.GONE);
		}
	}

}
