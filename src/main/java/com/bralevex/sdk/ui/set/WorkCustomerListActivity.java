/*
 * Lists the current user's customers in a pull-to-refresh list loaded 10 at a time. onCreate sets
 * the title and back arrow, then builds the list view, adapter and footer. It then creates a load
 * handler bound to those views, and only after that requests page 1 with the handler. Loaded pages
 * arrive through the handler at applyCustomerData, which replaces or extends the customers list
 * backing the adapter. Item click, scroll and refresh listeners receive this activity and can use
 * its package-visible fields and methods.
 */
package com.bralevex.sdk.ui.set;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.common.WorkCustomer;
import com.bralevex.sdk.common.WorkCustomerList;
import com.bralevex.sdk.logical.loader.WorkCustomerListLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.set.adapter.CustomerAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class WorkCustomerListActivity extends FragmentBaseActivity {

    protected TextView titleView;
    protected ImageView backView;
    protected String keyword = "";

    PullToRefreshListView listView;
    private CustomerAdapter adapter;
    Handler handler;
    private WorkCustomerListLoader logic;
    View footerView;
    TextView footerMoreText;
    ProgressBar footerProgress;
    int pageNo;
    boolean loading = false;
    /**
     * Backing list for the adapter; it is cleared and refilled in place, so the adapter keeps the
     * same list object.
     */
    List<WorkCustomer> customers = new ArrayList<WorkCustomer>();
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_work_plan_customers);
        initViews();
        loadCustomers();
        // Must follow loadCustomers, which assigns handler; if called earlier, the loader would be
        // given null. Page 1 with category 1 replaces the list.
        requestCustomers(1, handler, 1, false, "");
    }

    private void initViews() {
        titleView = (TextView) this.findViewById(R.id.title);
        backView = (ImageView) findViewById(R.id.top_left);
        titleView.setText("客户");
        backView.setOnClickListener(new WorkCustomerListCloseListener(WorkCustomerListActivity.this));
    }

    public void loadCustomers() {
        initListView();
        // Page size 10 matches the "10" that requestCustomers sends.
        handler = createHandler(listView, adapter, footerMoreText, footerProgress, 10);
    }

    private void initListView() {
        // 绑定控件
        listView = (PullToRefreshListView) findViewById(R.id.frame_listview_repair_item);
        adapter = new CustomerAdapter(this, customers, R.layout.set_work_plan_customers_item);
        footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(R.id.listview_foot_more);
        // 添加listView底部
        listView.addFooterView(footerView);
        // 适配器绑定
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new WorkCustomerItemClickListener(WorkCustomerListActivity.this));
        listView.setOnScrollListener(new WorkCustomerScrollListener(this));
        listView.setOnRefreshListener(new WorkCustomerRefreshListener(this));
    }

    private Handler createHandler(PullToRefreshListView listView, BaseAdapter adapter, TextView footerMoreText, ProgressBar footerProgress, int pageSize) {
        return new WorkCustomerLoadHandler(this, footerProgress, listView, footerMoreText, pageSize, adapter);
    }


    /**
     * On a replacing load, action becomes the current page; on an append it is added, so pageNo 2
     * and action 1 give 3. A category outside 1 to 5 changes nothing. A response that is not a
     * WorkCustomerList makes the cast throw.
     */
    final void applyCustomerData(int action, Object response, int loadCategory) {
        switch (loadCategory) {
            // 1, 2, 4, 5 replace the list, 3 appends the next page
            case 1:
            case 2:
            case 4:
            case 5:
                WorkCustomerList customerListResponse = (WorkCustomerList) response;
                pageNo = action;
                customers.clear();
                customers.addAll(customerListResponse.getCustomerList());
                break;
            case 3:
                WorkCustomerList modelResponse = (WorkCustomerList) response;
                pageNo += action;
                if (customers.size() > 0) {
                    customers.addAll(modelResponse.getCustomerList());
                } else {
                    customers.addAll(modelResponse.getCustomerList());
                }
                break;
            default:
                break;
        }
    }

    void requestCustomers(int action,
                                  Handler handler, int loadCategory, boolean hasCache, String cacheCount) {
        // A new loader is built on every request, bound to the handler passed in on this call.
        logic = new WorkCustomerListLoader(handler);
        // The page number is sent as a string with a fixed page size of "10". The user id comes
        // from MyApplication.getUseID(), not from the intent.
        logic.load((action + ""), "10", loadCategory, hasCache,
                MyApplication.getUseID(), MyApplication.getInstance().mAppID);
    }
}
