/*
 * Shows card library search results for a keyword passed in the launching intent, using the same
 * paging scheme as the library screen. The search bar is hidden, the list and footer are built,
 * and page 1 is requested with the keyword and a total count. Results go to a
 * SearchCardLibraryRefreshHandler, and applyResult merges each page into cards, the list given to
 * the adapter.
 */
package com.zalviren.personcard.ui;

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
import com.bralevex.sdk.utils.NetWorkUtil;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.personcard.AppResources;
import com.zalviren.personcard.adapter.PersonCardLibraryAdapter;
import com.zalviren.personcard.bean.PersonCard;
import com.zalviren.personcard.bean.PersonCardList;
import com.zalviren.personcard.network.CardListRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 名片库搜索
 * 
 */
public class SearchPersonCardLibraryActivity extends FragmentBaseActivity {
	private View headerView;
	private TextView titleView;
	private ImageView backButton;
	private LinearLayout searchBar;
	/**
	 * The search term comes from the "key" extra and is null when that extra is absent.
	 */
	String keyword;
	PullToRefreshListView listView;
	View footerView;
	TextView footerMoreText;
	ProgressBar footerProgress;
	boolean loading = false;
	Handler loadHandler;
	List<PersonCard> cards = new ArrayList<PersonCard>();
	int pageIndex;
	private CardListRequest loader;
	private PersonCardLibraryAdapter adapter;
	private Intent intent;
	private NetWorkUtil netWorkUtil;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		netWorkUtil = NetWorkUtil.getInstance(this);
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutRes.activity_person_card_libary_list);
		initViews();
		bindListeners();
	}

	private void initViews() {
		headerView = ((View) findViewById(AppResources.IdRes.group_header_top));
		headerView.setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());
		titleView = ((TextView) findViewById(AppResources.IdRes.title));
		titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
		backButton = ((ImageView) findViewById(AppResources.IdRes.top_left));
        backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
        backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
		searchBar = (LinearLayout) findViewById(AppResources.IdRes.group_searchbar);
		// The search bar is hidden because the keyword comes only from the intent, not from an
		// input field on this screen.
		searchBar.setVisibility(View.GONE);
		listView = ((PullToRefreshListView) findViewById(AppResources.IdRes.list_personcardlibary));
		titleView.setText(getResources().getString(
				AppResources.StringRes.personcard_libary));
		initList();
	}

	private void initList() {
		intent = getIntent();
		keyword = intent.getStringExtra("key");
		adapter = new PersonCardLibraryAdapter(this, cards);
		this.footerView = getLayoutInflater().inflate(
				AppResources.LayoutRes.listview_footer, null);
		this.footerProgress = ((ProgressBar) this.footerView
				.findViewById(AppResources.IdRes.listview_foot_progress));
		this.footerMoreText = ((TextView) this.footerView
				.findViewById(AppResources.IdRes.listview_foot_more));
		listView.addFooterView(this.footerView);
		listView.setAdapter(adapter);
		// loadHandler must be assigned before loadCards runs, because the loader is built with
		// this field.
		loadHandler = createHandler(listView, adapter, footerMoreText,
				footerProgress, 10);
		Logger.e("PersonalCardLibraryActivity", "加载数据");
		// First search request: page 1, kind 1, total count requested, filtered by keyword.
		loadCards(1, loadHandler, 1, true, keyword);
	}
	
	final void loadCards(final int pageIndex, final Handler handler, final int fromWhere, 
	    	 final boolean needCount, String keyword) {
	       // The loader is created once, bound to the loadHandler field, and reused for every
	       // later page.
	       if (loader == null) {
	          loader = new CardListRequest(this, loadHandler);
	       }
	       // The page size is fixed at "10", which matches the size given to the handler.
	       loader.loadCardList(pageIndex + "", "10", fromWhere,needCount, keyword);
	}

	private void bindListeners() {
		backButton.setOnClickListener(new SearchCardLibraryBackListener(this));
		listView.setOnItemClickListener(new SearchCardLibraryItemClickListener(this));
		listView.setOnScrollListener(new SearchCardLibraryScrollListener(this));	
		// The back, item click, scroll and refresh listeners each hold this activity and use its
		// package-private fields.
		listView.setOnRefreshListener(new SearchCardLibraryRefreshListener(this));	
	}
    private Handler createHandler(PullToRefreshListView lv,
			BaseAdapter bAdapter, TextView tv, ProgressBar pb, int size) {
		return new SearchCardLibraryRefreshHandler(this, pb,
				lv, tv, size, bAdapter);
	}
    
    
    /**
     * Kinds 1, 2, 4 and 5 replace the cards and reset pageIndex. Kind 3 appends and adds pageIdx,
     * so page 1 followed by page 2 gives a pageIndex of 3. Unknown kinds leave cards unchanged,
     * and the adapter is not notified here.
     */
    final void applyResult(int pageIdx, Object result, int fromWhere) {
    	PersonCardList filterData;
        switch (fromWhere) {
        case 1:
        case 2:
        case 4:
        case 5:
          filterData = (PersonCardList)result;
          this.pageIndex = pageIdx;
          cards.clear();
          this.cards.addAll(filterData.getCards());
          break;
        case 3:
        	PersonCardList appendData = (PersonCardList)result;
          this.pageIndex += pageIdx;
          if (cards.size() > 0) {
        	this.cards.addAll(appendData.getCards());
          } else {
        	this.cards.addAll(appendData.getCards());
          }
          break;
        default:
          break;
        }
      }
}
