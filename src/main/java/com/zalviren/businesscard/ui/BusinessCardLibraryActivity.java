/*
 * Shows a pull-to-refresh list of business cards, loaded ten at a time through a CardListCallback
 * loader. onCreate builds the themed header and the list and requests page 1 in mode 1, then
 * attaches the back, search, item-click, scroll and refresh listeners. Results come back through a
 * BusinessCardLibraryHandler, which is built around the same list view, adapter and footer. They
 * end up in handleResult, which either replaces or appends to the cards list the adapter was
 * given. Fields such as loading, currentPage and handler are package-private, so the listener
 * classes in this package can reach them.
 */
package com.zalviren.businesscard.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.businesscard.R;
import com.zalviren.businesscard.bean.BusinessCard;
import com.zalviren.businesscard.bean.BusinessCardList;
import com.zalviren.businesscard.model.CardListCallback;
import com.zalviren.businesscard.ui.adapter.BusinessCardLibraryAdapter;
import com.bralevex.sdk.utils.NetWorkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业或个人名片库
 */
public class BusinessCardLibraryActivity extends FragmentBaseActivity{

    private View headerView;
    private ImageView backButton;
    private TextView titleView;
    AutoSelectEditText searchEdit;
    private TextView searchButton;
    PullToRefreshListView listView;
    View footerView;
    TextView footerMoreText;
    ProgressBar footerProgress;
    /**
     * Page number reached so far: a replacing load sets it outright, and each append adds the page
     * value it receives.
     */
    int currentPage;

    private BusinessCardLibraryAdapter adapter;
    private CardListCallback loader;
    Handler handler;
    boolean loading = false;
    /**
     * The list the adapter is built on; handleResult changes it in place with clear and addAll and
     * never reassigns it.
     */
    List<BusinessCard> cards = new ArrayList<BusinessCard>();

    private NetWorkUtil networkUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Obtained before super.onCreate, so the network helper exists before any base-class setup
        // runs.
        networkUtil = NetWorkUtil.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_card_libary_list);
        initViews();
        // Listeners are bound after initViews so every view they attach to has already been found.
        bindListeners();
    }

    private void initViews(){
        headerView = (View) findViewById(R.id.group_header_top);
        headerView.setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());

        titleView = (TextView) findViewById(R.id.title);
        titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());

        backButton = (ImageView) findViewById(R.id.top_left);
        backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
        backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());

        searchEdit = (AutoSelectEditText) findViewById(R.id.search_edit);
    	searchEdit.setHint(getResources().getString(R.string.businesscard_hintcardsearch));

        searchButton = (TextView) findViewById(R.id.btn_search);

        listView = (PullToRefreshListView) findViewById(R.id.list_businesscardlibary);

        titleView.setText(getResources().getString(R.string.businesscard_libary));

        initList();
    }

    private void initList(){
        adapter = new BusinessCardLibraryAdapter(BusinessCardLibraryActivity.this, cards);

        // Inflated with no parent; its progress bar and "more" text are passed to the handler
        // below.
        footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(R.id.listview_foot_more);
        // The footer is added before setAdapter, the order older ListView versions need for a
        // footer to show.
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);

        // The page size of 10 given to the handler matches the "10" that requestData sends.
        handler = createHandler(listView, adapter, footerMoreText, footerProgress, 10);
        Logger.e("PersonalCardLibraryActivity", "加载数据");
        // First load: page 1, mode 1 (replace the list), no search and an empty keyword.
        requestData(1, handler, 1, false, "");
    }

    final void requestData(int page, Handler handler,int mode, boolean isSearch, String keyword){
        // Created once and reused; it is built with the handler field rather than the handler
        // argument, so initList has to assign that field before this first call.
        if(loader == null){
            loader = new CardListCallback(BusinessCardLibraryActivity.this, this.handler);
        }
        // The page goes as text and the page size is fixed at "10"; for example, page 2 is sent as
        // "2", "10".
        loader.loadCards(page + "", "10", mode, isSearch, keyword);
    }

    private void bindListeners(){
        backButton.setOnClickListener(new CloseClickListener(BusinessCardLibraryActivity.this));

        searchButton.setOnClickListener(new SearchClickListener(BusinessCardLibraryActivity.this));

        listView.setOnItemClickListener(new BusinessCardItemClickListener(BusinessCardLibraryActivity.this));

        listView.setOnScrollListener(new LoadMoreScrollListener(BusinessCardLibraryActivity.this));

        listView.setOnRefreshListener(new RefreshListener(BusinessCardLibraryActivity.this));
    }

	private Handler createHandler(PullToRefreshListView listView,BaseAdapter adapter,TextView moreView,ProgressBar progress, int PageSize) {
        return new BusinessCardLibraryHandler(BusinessCardLibraryActivity.this, progress, listView, moreView, PageSize, adapter);
    }

    // 模式 3 为加载更多（追加），其余模式替换整个列表
    final void handleResult(int currentPage, Object result, int mode)
	{
		// Modes outside 1 to 5 match no case and leave both the list and the page counter
		// untouched.
		switch (mode)
		{
		case 1:
        case 2:
        case 4:
        case 5:{
            // The cast requires the result to be a BusinessCardList; any other object throws
            // ClassCastException.
            BusinessCardList datas = (BusinessCardList)result;
			// A replacing load resets the counter to the page just loaded, for example back to 1
			// after a refresh.
			this.currentPage = currentPage;

			cards.clear();
			cards.addAll(datas.getCards());

			break;
        }
		case 3:{
            BusinessCardList datas = (BusinessCardList)result;
            // An append adds to the counter: after page 1, a load-more result carrying 1 makes it
            // 2.
            this.currentPage += currentPage;
            if (cards.size() > 0)
            {
            	cards.addAll(datas.getCards());
            } else
            {
            	cards.addAll(datas.getCards());
            }

			break;
        }
		}
	}
}
