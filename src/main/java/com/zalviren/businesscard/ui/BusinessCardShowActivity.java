/*
 * Shows the card entries for one request, either a person's or a company's, as chosen by the
 * "type" intent extra. onCreate builds the themed header and the list footer. initData then reads
 * the extras, wires a BusinessCardShowAdapter and a BusinessCardShowHandler over the cards list
 * and asks for page 1. requestData sends the request to a CardDetailCallback for "person" or to a
 * BusinessCardDetailLoader for "business", and each loader is created once on first use.
 * handleResult replaces or appends the list, and markRead updates one cached entry on disk and
 * then reloads page 1.
 */
package com.zalviren.businesscard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.businesscard.R;
import com.zalviren.businesscard.bean.BusinessCard;
import com.zalviren.businesscard.bean.BusinessCardList;
import com.zalviren.businesscard.model.BusinessCardDetailLoader;
import com.zalviren.businesscard.model.CardDetailCallback;
import com.zalviren.businesscard.ui.adapter.BusinessCardShowAdapter;
import com.welvovik.util.FileUtil;
import com.bralevex.sdk.utils.NetWorkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的名片索取详情
 */
public class BusinessCardShowActivity extends FragmentBaseActivity {

    private View headerView;
    private TextView titleView;
    private ImageView backButton;
    private PullToRefreshListView listView;
    View footerView;
    private TextView footerMoreText;
    private ProgressBar footerProgress;
    private int currentPage;
    private CardDetailCallback personLoader;
    private BusinessCardDetailLoader businessLoader;
    private BusinessCardShowAdapter adapter;
    Handler handler;
    boolean loading = false;
    private List<BusinessCard> cards = new ArrayList<BusinessCard>();
    /**
     * Empty until initData copies it from the intent; it decides which loader requestData uses and
     * which cache key markRead builds.
     */
    private String type = "";
    /**
     * Set only for "person"; it is sent to the person loader together with pageId.
     */
    private String userGuid = "";
    private String pageId = "";
    /**
     * Set only for "business", and not null after initData because a blank BusinessCard stands in
     * for a missing one; its title is what the business loader is sent.
     */
    private BusinessCard card;
    private Intent intent;
    private NetWorkUtil networkUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        networkUtil = NetWorkUtil.getInstance(this);
        setContentView(R.layout.activity_businesscard_show);
        initViews();
    }

    private void initViews() {
        headerView = (View) findViewById(R.id.group_header_top);
        headerView.setBackgroundColor(GetSdkDataUtil
                .getTopMenuBackgroundColor());

        titleView = (TextView) findViewById(R.id.title);
        titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
        titleView
                .setText(getResources().getString(R.string.businesscard_show));

        backButton = (ImageView) findViewById(R.id.top_left);
        backButton.setImageDrawable(GetSdkDataUtil
                .getTopMenuBackBtnDrawable());
        backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());

        listView = (PullToRefreshListView) findViewById(R.id.list_businesscard_show);
        footerView = getLayoutInflater().inflate(R.layout.listview_footer,
                null);
        footerProgress = (ProgressBar) footerView
                .findViewById(R.id.listview_foot_progress);
        footerMoreText = (TextView) footerView
                .findViewById(R.id.listview_foot_more);
        // The footer is attached here, before initData calls setAdapter.
        listView.addFooterView(footerView);
        // initData runs before bindListeners, so for a known type the adapter and handler already
        // exist when the refresh listener is attached.
        initData();
        bindListeners();
    }

    private void initData() {
        Logger.e("BusinessCardShowActivity", "加载数据");
        intent = getIntent();
        type = intent.getStringExtra("type");
        // Any other type, including a missing extra, sets up no adapter and no handler and sends
        // no request.
        if ("person".equals(type)) {
            userGuid = intent.getStringExtra("user_guid");
            pageId = intent.getStringExtra("page_id");
            adapter = new BusinessCardShowAdapter(BusinessCardShowActivity.this, cards);

            listView.setAdapter(adapter);

            handler = createHandler(listView, adapter, footerMoreText,
                    footerProgress, 10);
            // Page 1, mode 1 (replace), with false passed as the cache flag.
            requestData(1, handler, 1, false);
        }else if("business".equals(type)){
            adapter = new BusinessCardShowAdapter(BusinessCardShowActivity.this, cards);

            listView.setAdapter(adapter);

            handler = createHandler(listView, adapter, footerMoreText,
                    footerProgress, 10);
            Bundle b = intent.getExtras();
            // No extras, or no "object" entry, falls back to a new BusinessCard, so requestData
            // can always call card.getTitle().
            if(b == null) {
            	card = new BusinessCard();
            } else {
            	// The cast requires the "object" extra to be a BusinessCard when it is present.
            	card = (BusinessCard) b.getSerializable("object");
            	if(card == null) {
            		card = new BusinessCard();
            	}
            }
            requestData(1, handler, 1, false);
        }
    }

    final void requestData(int pageindex, Handler handler, int mode,
            boolean bCache) {
        // The loader is chosen from type on every call; with an unknown type the call does
        // nothing.
        if ("person".equals(type)) {
            if (personLoader == null) {
                personLoader = new CardDetailCallback(
                        BusinessCardShowActivity.this, handler);
            }
            // The page goes as text with a fixed page size of "10", plus the user and page ids
            // read from the intent.
            personLoader.loadCardDetail(pageindex + "", "10", mode, bCache, userGuid, pageId);
        }else if("business".equals(type)){
            if (businessLoader == null) {
            	businessLoader = new BusinessCardDetailLoader(
                        BusinessCardShowActivity.this, handler);
            }
            // The company request is identified by the title of the card read in initData.
            businessLoader.loadCardDetail(pageindex + "", "10", mode, bCache, card.getTitle());
        }
    }

    private void bindListeners() {
        // Only back and pull-to-refresh are bound here; this class attaches no scroll listener
        // that could lead to mode 3 appends.
        backButton.setOnClickListener(new ShowBackClickListener(BusinessCardShowActivity.this));

        listView.setOnRefreshListener(new ShowRefreshListener(BusinessCardShowActivity.this));
    }

    private Handler createHandler(PullToRefreshListView listView,
            BaseAdapter adapter, TextView moreView, ProgressBar progress,
            int PageSize) {
        return new BusinessCardShowHandler(BusinessCardShowActivity.this, progress,
                listView, moreView, adapter);
    }

    // 模式 3 为加载更多（追加），其余模式替换整个列表
    final void handleResult(int currentPage, Object result, int mode) {
        // Unknown modes leave cards and currentPage as they are.
        switch (mode) {
        case 1:
        case 2:
        case 4:
        case 5: {
            BusinessCardList datas = (BusinessCardList) result;

            // A replacing load sets the counter outright, for example to 1 after a refresh.
            this.currentPage = currentPage;

            cards.clear();
            cards.addAll(datas.getCards());
            break;
        }
        case 3: {
            BusinessCardList datas = (BusinessCardList) result;
            // An append adds its page value: a counter of 2 plus 1 becomes 3.
            this.currentPage += currentPage;
            if (cards.size() > 0) {
                cards.addAll(datas.getCards());
            } else {
                cards.addAll(datas.getCards());
            }

            break;
        }
        }
    }

    /**
     * Finds the cached card whose title equals title_id, sets its type to "1", saves the list back
     * and then reloads. Person lists are cached per page_id and all other lists per title_id, both
     * keyed with the app GUID.
     */
    public void markRead(String title_id, String page_id) {
    	try {
    		if("person".equals(type)) {
    			// Key example: GUID g1 and page_id p7 give "getcorpcarddetailbyddg1_p7".
    			String key = "getcorpcarddetailbydd" + MyApplication.getGUID() + "_" + page_id;
    			BusinessCardList bcl = (BusinessCardList)FileUtil.getInstance(BusinessCardShowActivity.this).readObject(key);
    			if(bcl != null) {
    				List<BusinessCard> bcs = bcl.getCards();
    				// Only the first card with a matching title changes, because of the break;
    				// with no match the list is saved back unchanged.
    				for (BusinessCard bc : bcs) {
						if(bc.getTitle().equals(title_id)) {
							bc.setType("1");
							break;
						}
					}
    				// The whole list is written back under the same key, so the next read of that
    				// key sees the change.
    				FileUtil.getInstance(BusinessCardShowActivity.this).saveObject(bcl, key);
    			}
    		} else {
    			// Every view that is not "person", including "business", keys the cache by
    			// title_id instead of page_id.
    			String key = "getcorpcarddetail" + MyApplication.getGUID() + "_" + title_id;
    			BusinessCardList bcl = (BusinessCardList)FileUtil.getInstance(BusinessCardShowActivity.this).readObject(key);
    			if(bcl != null) {
    				List<BusinessCard> bcs = bcl.getCards();
    				for (BusinessCard bc : bcs) {
						if(bc.getTitle().equals(title_id)) {
							bc.setType("1");
							break;
						}
					}
    				FileUtil.getInstance(BusinessCardShowActivity.this).saveObject(bcl, key);
    			}
    		}
		} catch (Exception e) {
			e.printStackTrace();
		    }
        // After the cache update attempt, it always reloads page 1 in mode 1, which replaces the
        // shown list.
        requestData(1, handler, 1, false);
    	}
}
