/*
 * Lists companies, fetched as News items through NewsListLogic, with a search button, a paging
 * footer and pull to refresh. onCreate wires the close and search buttons. initList then builds
 * the adapter and list listeners, and loadData creates a CompanyListHandler and asks for the first
 * page when nothing is loaded yet. Loaded pages return through onCompaniesLoaded, which replaces
 * or extends the shared companies list that the adapter displays.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds.LayoutRes;
import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.bean.News;
import com.bralevex.sdk.bean.NewsList;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.NewsListLogic;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.helpself.adapter.NewsAdapter;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.NewDataToast;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class SelectCompanyActivity extends FragmentBaseActivity {
    /**
     * Page counter, starting at 1 for the first request.
     */
    int pageIndex = 1;
    AutoSelectEditText searchEdit;
    private TextView searchButton;
    private ImageButton leftButton;
    private Button rightButton;
    private TextView titleView;
    PullToRefreshListView listView;

    View footerView;
    TextView footerMoreText;
    ProgressBar footerProgress;

    private NewsAdapter companyAdapter;
    private NewsListLogic companyRequest;
    Intent intent;

    /**
     * Backing list of the adapter; it is changed in place, so the adapter keeps seeing the same
     * list object.
     */
    List<News> companies = new ArrayList<News>();
    Handler loadHandler;
    /**
     * Reported count of the last full load plus the counts of pages appended since.
     */
    int totalCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_select_company);
        titleView = (TextView) findViewById(ViewIds.title);
        leftButton = (ImageButton) findViewById(ViewIds.top_left);
        rightButton = (Button) findViewById(ViewIds.top_right);
        searchEdit = (AutoSelectEditText) findViewById(ViewIds.search_edit);
        intent = getIntent();
        titleView.setText("选择单位");
        leftButton.setOnClickListener(new SelectCompanyCloseClickListener(this));
        bindSearch();
        initData();
    }

    private void bindSearch() {
        searchButton = (TextView) findViewById(ViewIds.btn_search);
        searchButton.setOnClickListener(new SelectCompanySearchClickListener(this));
    }

    private void initData() {
        initList();
        loadData();
    }

    private void initList() {
        companyAdapter = new NewsAdapter(this, companies, LayoutRes.company_adapter_item);
        footerView = getLayoutInflater().inflate(LayoutRes.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(ViewIds.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(ViewIds.listview_foot_more);
        listView = (PullToRefreshListView) findViewById(ViewIds.list_select_company);
        // Footer before setAdapter, as older ListView versions require.
        listView.addFooterView(footerView);
        listView.setAdapter(companyAdapter);
        listView.setOnItemClickListener(new SelectCompanyItemClickListener(this));
        listView.setOnScrollListener(new SelectCompanyScrollListener(this));
        listView.setOnRefreshListener(new SelectCompanyRefreshListener(this));
    }

    private void loadData() {
        // Built after initList, because the handler captures listView, the adapter and the footer
        // views as they are at this point.
        loadHandler = createLoadHandler(listView, companyAdapter, footerMoreText, footerProgress, 10);
        // Requests only while companies is empty, so a call with data already loaded does nothing.
        if (companies.isEmpty()) {
            // Action 1 with the search box text and the update flag off.
            requestCompanies(pageIndex, 1, loadHandler, 1, searchEdit.getText().toString(), false);
        }
    }

    /**
     * 单位列表的加载句柄
     */
    private Handler createLoadHandler(final PullToRefreshListView listView, final BaseAdapter adapter, final TextView emptyView, final ProgressBar progressBar, final int pageSize) {
        return new CompanyListHandler(this, progressBar, pageSize, listView, adapter, emptyView);
    }

    /**
     * 单位列表回调函数
     *
     * @param count  数量
     * @param object 列表对象
     * @param action 列表动作类型
     */
    final void onCompaniesLoaded(int count, Object object, final int action) {
        switch (action) {
            case 1:
            case 2:
            case 4:
            case 5:
                NewsList newsList = (NewsList) object;
                this.totalCount = count;
                companies.clear();
                companies.addAll(newsList.getNewslist());
                // Action 2 also shows a toast with the new count, or a none message when the count
                // is 0.
                if (action == 2) {
                    // Sound follows the app's sound setting for a positive count and is always off
                    // for the none message.
                    if (count > 0) {
                        NewDataToast.makeText(this, getString(StringIds.new_data_toast_message, count) + "单位数据", MyApplication.getInstance().isAppSound()).show();
                    } else {
                        NewDataToast.makeText(this, getString(StringIds.new_data_toast_none) + "单位数据", false).show();
                    }
                }
                break;
            case 3:
                Logger.e("LISTVIEW_ACTION_SCROLL:", "LISTVIEW_ACTION_SCROLL");
                NewsList nextPage = (NewsList) object;
                // Each page adds its count to the running total, e.g. 10 then 7 gives 17.
                this.totalCount += count;
                if (companies.size() > 0) {
                    companies.addAll(nextPage.getNewslist());
                } else {
                    companies.addAll(nextPage.getNewslist());
                }
                break;
            default:
                break;
        }
    }


    /**
     * Every call makes a new NewsListLogic for the handler, replacing the one in companyRequest.
     * The pageSize value goes out as the first string, followed by "10", "0", the keyword, action
     * and update flag.
     */
    final void requestCompanies(int pageIndex, int pageSize, final Handler handler, final int action, String keyword, boolean isUpdate) {
        companyRequest = new NewsListLogic(handler);
        companyRequest.load(pageSize + "", "10", "0", keyword, action, isUpdate);
    }


}
