/*
 * Shows the paged personal card library with search, pull-to-refresh and load-more. onCreate
 * builds the header, a list with a footer row and an adapter over cards, then fetches page 1
 * through a CardListRequest whose handler is a PersonalCardLibraryRefreshHandler. applyResult
 * merges each page into cards. The package-private fields are used by the listener classes wired
 * in bindListeners.
 */
package com.zalviren.personcard.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.utils.NetWorkUtil;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.personcard.AppResources;
import com.zalviren.personcard.adapter.PersonCardLibraryAdapter;
import com.zalviren.personcard.bean.PersonCard;
import com.zalviren.personcard.bean.PersonCardList;
import com.zalviren.personcard.network.CardListRequest;

import java.util.ArrayList;
import java.util.List;

public class PersonalCardLibraryActivity extends FragmentBaseActivity {
    private View headerView;
    private TextView titleView;
    private ImageView backButton;
    private TextView searchButton;
    AutoSelectEditText searchEdit;
    PullToRefreshListView listView;
    View footerView;
    TextView footerMoreText;
    ProgressBar footerProgress;
    /**
     * These fields are shared with the listener and handler classes; cards is the list given to
     * the adapter, so applyResult changes what the list shows.
     */
    boolean loading = false;
    Handler loadHandler;
    List<PersonCard> cards = new ArrayList<PersonCard>();
    int pageIndex;
    private CardListRequest loader;
    private PersonCardLibraryAdapter adapter;
    private NetWorkUtil netWorkUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        netWorkUtil = NetWorkUtil.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.activity_person_card_libary_list);
        // initViews must run before bindListeners, because the listeners are attached to the views
        // it looks up.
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
        searchEdit = ((AutoSelectEditText)findViewById(AppResources.IdRes.search_edit));
        searchEdit.setHint("请输入姓名/企业名称/职务");
        searchButton = ((TextView) findViewById(AppResources.IdRes.btn_search));
        listView = ((PullToRefreshListView) findViewById(AppResources.IdRes.list_personcardlibary));
        titleView.setText(getResources().getString(
                AppResources.StringRes.personcard_libary));
        initList();
    }
    private void initList() {
        adapter = new PersonCardLibraryAdapter(this, cards);
        this.footerView = getLayoutInflater().inflate(
        		AppResources.LayoutRes.listview_footer, null);
        this.footerProgress = ((ProgressBar) this.footerView
                .findViewById(AppResources.IdRes.listview_foot_progress));
        this.footerMoreText = ((TextView) this.footerView
                .findViewById(AppResources.IdRes.listview_foot_more));
        // The footer is added before setAdapter, because older Android versions reject
        // addFooterView once an adapter is set.
        listView.addFooterView(this.footerView);
        listView.setAdapter(adapter);
        // The page size of 10 here matches the "10" sent by loadCards, which lets the handler tell
        // a full page from the last one.
        loadHandler = createHandler(listView, adapter, footerMoreText,
        		footerProgress, 10);
        // Initial load: page 1, request kind 1, no total count and an empty keyword.
        loadCards(1, loadHandler, 1, false, "");
    }
    
    /**
     * 获取名片
     */
    final void loadCards(final int pageIndex, final Handler handler, final int fromWhere, 
    		final boolean needCount, String keyword) {
       // The loader is built only once, bound to the handler of the first call; later calls reuse
       // it, so a different handler passed afterwards is not used.
       if (loader == null) {
        loader = new CardListRequest(this, handler);
       }
       // The page index and the page size are sent as strings.
       loader.loadCardList(pageIndex + "", "10", fromWhere, needCount, keyword);
    }
    
    private void bindListeners() {
        backButton.setOnClickListener(new PersonalCardLibraryBackListener(this));
        searchButton.setOnClickListener(new PersonalCardLibrarySearchListener(this));
        listView.setOnItemClickListener(new PersonalCardLibraryItemClickListener(this));
        listView.setOnScrollListener(new PersonalCardLibraryScrollListener(this));
        listView.setOnRefreshListener(new PersonalCardLibraryRefreshListener(this));
    }
    
    private Handler createHandler(PullToRefreshListView lv, BaseAdapter bAdapter, TextView tv, ProgressBar pb, int size) {
        return new PersonalCardLibraryRefreshHandler(this,pb, lv, tv, size,bAdapter);
    }
    
    /**
     * Merges a loaded page into cards. Kinds 1, 2, 4 and 5 replace the list and set pageIndex to
     * pageIdx. Kind 3 appends and adds pageIdx to pageIndex, so loading page 2 after page 1 leaves
     * pageIndex at 3. Other kinds do nothing, and the adapter is not notified here.
     */
    final void applyResult(int pageIdx, Object result, int fromWhere) {
        switch (fromWhere) {
        case 1:
        case 2:
        case 4:
        case 5:
          PersonCardList filterData = (PersonCardList) result;
          PersonalCardLibraryActivity.this.pageIndex = pageIdx;
    	  cards.clear();
       	  this.cards.addAll(filterData.getCards());
          break;
          case 3:
            PersonCardList appendData = (PersonCardList) result;
            this.pageIndex += pageIdx;
          if (cards.size() > 0) {
      	    this.cards.addAll(appendData.getCards());
          } else {
    	    cards.addAll(appendData.getCards());
          }
          break;
        default:
          break;
        }
    }
}
