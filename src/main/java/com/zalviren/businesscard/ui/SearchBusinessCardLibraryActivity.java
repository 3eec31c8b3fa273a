/*
 * Shows business cards that match a search key from the launching intent, in a pull-to-refresh
 * list with a load-more footer. onCreate builds the views and sends the first request, then
 * attaches the listeners. CardListCallback loads pages of 10 and reports to a SearchResultHandler.
 * updateCards replaces or appends entries in cards, the list the adapter shows. The refresh and
 * scroll listeners re-enter paging through loadPage, and loadedCount picks the next page.
 */
package com.zalviren.businesscard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.businesscard.AppResources;
import com.zalviren.businesscard.bean.BusinessCard;
import com.zalviren.businesscard.bean.BusinessCardList;
import com.zalviren.businesscard.model.CardListCallback;
import com.zalviren.businesscard.ui.adapter.BusinessCardLibraryAdapter;
import com.bralevex.sdk.utils.NetWorkUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchBusinessCardLibraryActivity extends FragmentBaseActivity {
	
	private View headerView;
	private TextView titleView;
	private ImageView backButton;
	private LinearLayout searchBar;
	private Intent intent;
	private BusinessCardLibraryAdapter listAdapter;
	private NetWorkUtil netWorkUtil;
	private CardListCallback libraryLoader;
	PullToRefreshListView listView;
	TextView footerMoreText;
	ProgressBar footerProgress;
	/**
	 * The text from the key extra, passed unchanged to every page request.
	 */
	String searchKey;
	Handler loadHandler;
	/**
	 * Backing list for listAdapter. updateCards changes it in place so the adapter sees the new
	 * entries.
	 */
	List<BusinessCard> cards = new ArrayList<BusinessCard>();
	View footerView;
	/**
	 * Running total of cards received. The scroll listener divides it by 10 to choose the next
	 * page.
	 */
	int loadedCount;
	boolean hasLoaded = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		netWorkUtil = NetWorkUtil.getInstance(this);
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutRes.activity_business_card_libary_list);
		// initViews also runs initData, which sends the first request, so the list and handler
		// exist before bindListeners attaches the listeners.
		initViews();
		bindListeners();
	}

	
	/**
	 * 初始化视图
	 */
	private void initViews() {
		headerView = findViewById(AppResources.IdRes.group_header_top);
		headerView.setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());
		titleView = (TextView) findViewById(AppResources.IdRes.title);
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		backButton = (ImageView) findViewById(AppResources.IdRes.top_left);
		backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
		backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
		searchBar=(LinearLayout) findViewById(AppResources.IdRes.group_searchbar);
		// The search bar is hidden; the query is the key extra.
		searchBar.setVisibility(View.GONE);
		listView=(PullToRefreshListView) findViewById(AppResources.IdRes.list_businesscardlibary);
		titleView.setText(getResources().getString(
				AppResources.StringRes.businesscard_libary2));
		initData();
	}
	
	private void initData() {
		intent = getIntent();
		searchKey=intent.getStringExtra("key");
		listAdapter = new BusinessCardLibraryAdapter(this,cards);
		footerView=getLayoutInflater().inflate(AppResources.LayoutRes.listview_footer, null);
		footerProgress=(ProgressBar) footerView.findViewById(AppResources.IdRes.listview_foot_progress);
		footerMoreText=(TextView) footerView.findViewById(AppResources.IdRes.listview_foot_more);
		// addFooterView is called before setAdapter, which older ListView versions require.
		listView.addFooterView(footerView);
		listView.setAdapter(listAdapter);
		
		// The page size of 10 here matches the "10" sent in requestPage.
		loadHandler=createLoadHandler(listView,listAdapter,footerMoreText,footerProgress,10);
		
		Logger.e("PersonalCardLibraryActivity", "加载数据");
		// First load: page 1, operation type 1, local true, filtered by searchKey.
		requestPage(1, loadHandler, 1,true,searchKey);
	}

	/**
	 * 供监听器调用的分页请求
	 */
	static void loadPage(SearchBusinessCardLibraryActivity activity, int page, Handler handler, int operateType,
			boolean local, String keywords) {
		// Static entry point that lets listeners in this package reach the private requestPage.
		activity.requestPage(page, handler, operateType, local, keywords);
	}
	
	/**
	 * 绑定事件监听
	 */
	private void bindListeners() {
		backButton.setOnClickListener(new SearchBusinessCardBackListener(this));
		listView.setOnItemClickListener(new SearchBusinessCardItemClickListener(this));
		listView.setOnScrollListener(new SearchBusinessCardScrollListener(this));
		listView.setOnRefreshListener(new SearchBusinessCardRefreshListener(this));
	}
	
	 /**
     * 创建加载处理器
     */
    private Handler createLoadHandler(PullToRefreshListView listView,
                                      BaseAdapter adapter,TextView loadingText,ProgressBar loadingProgress,int pageSize) {
        return new SearchResultHandler(this,loadingProgress,listView,loadingText,
        		pageSize,adapter);
    }

    /**
     * 请求指定页数据
     */
    private void requestPage(int page, Handler handler, int operateType,boolean local,String keywords) {
    	// The loader is created on the first request and reused after that; it is bound to
    	// loadHandler.
    	if(libraryLoader == null){
    		libraryLoader = new CardListCallback(this, loadHandler);
    	}
    	// The page number is sent as a string, with a fixed page size of "10".
    	libraryLoader.loadCards(page +"", "10", operateType,local, keywords);
    }
    
    
    final void updateCards(int totalItemCount, Object result, int operateType) {

		// Types 1, 2, 4 and 5 replace the list and reset loadedCount to this page's count. Type 3
		// appends and adds to loadedCount. Other types change nothing. For example, 10 cards
		// followed by a type 3 page of 4 gives 14, so the next request is for page 14 / 10 + 1 =
		// 2.
		switch (operateType) {
			case 1:
			case 2:
			case 4:
			case 5:
				BusinessCardList data = (BusinessCardList) result;
				loadedCount = totalItemCount;
				cards.clear();
				cards.addAll(data.getCards());
				break;
			case 3:
				data = (BusinessCardList) result;
				loadedCount += totalItemCount;
				if (cards.size() > 0) {
					cards.addAll(data.getCards());
				} else {
					cards.addAll(data.getCards());
				}
				break;
		}
	}
}
