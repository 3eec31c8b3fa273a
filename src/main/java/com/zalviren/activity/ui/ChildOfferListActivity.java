/*
 * Lists the child activities of a parent activity in a pull-to-refresh list with a "load more"
 * footer. onCreate reads the "ParentID" and "ChildCount" extras, then initViews builds the header,
 * adapter, footer and load handler. If the list is empty it starts the first load. Every load goes
 * through loadActivities, which always queries by parentId. handleLoadResult replaces the shared
 * activities list for load types 1, 2, 4 and 5 and appends to it for type 3, tracking currentPage
 * as it goes. Returning from another screen with a matching request and result code, or calling
 * reloadAll, triggers a type-2 reload of the first page.
 */
package com.zalviren.activity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.bralevex.sdk.widget.DialogOperateHint;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.activity.AppResources;
import com.zalviren.activity.bean.Activitys;
import com.zalviren.activity.bean.ActivitysList;
import com.zalviren.activity.request.ActivityIdRequest;
import com.zalviren.activity.request.ActivityListLoader;
import com.zalviren.activity.ui.adapter.OfferListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChildOfferListActivity extends OfferListActivity {
    private View headerView;
    private TextView titleView;
    private ImageView backButton;
    private Button joinAllButton;
    PullToRefreshListView listView2;
    View footerView2;
    TextView footerMoreText;
    ProgressBar footerProgress;
    /**
     * This is the start position passed to each full reload. loadActivities ignores it.
     */
    int startPage = 1;
    private String filterKey = "";
    /**
     * Set to the load count on a replacing load and advanced by the load count on an appending
     * one.
     */
    int currentPage;
    /**
     * The adapter is built on this same list instance. handleLoadResult mutates it in place and
     * never reassigns it.
     */
    List<Activitys> activities = new ArrayList<Activitys>();
    private ActivityListLoader listLoader;
    private OfferListAdapter adapter;
    /**
     * Empty unless the launching intent carries "ParentID". Every request is sent with this id.
     */
    String parentId="";
    int childCount=0;
    private DialogOperateHint hintDialog;
    ActivityIdRequest stateHolder = null;
    Handler dataHandler = new ChildOfferListHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutResources.activity_movie_list);
        hintDialog = new DialogOperateHint(this,
                AppResources.StyleResources.dialog_hint);
        parentId=getIntent().getStringExtra("ParentID");
        // Defaults to 0 when the extra is missing, which leaves the join-all button at whatever
        // visibility the layout gives it.
        childCount=getIntent().getIntExtra("ChildCount", 0);
        initViews();
    }

    private void initViews() {
        headerView=findViewById(AppResources.IdResources.group_header_top);
        headerView.setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());
        backButton = (ImageView) findViewById(AppResources.IdResources.top_left);
        backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
        backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
        titleView = (TextView) findViewById(AppResources.IdResources.title);
        titleView.setText(getResources().getString(
                AppResources.StringResources.activity_title));
        titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
        joinAllButton = (Button) findViewById(AppResources.IdResources.top_right2);
        // The "全部参加" (join all) button is only made visible when there are children.
        if(childCount!=0){
            joinAllButton.setVisibility(View.VISIBLE);
        }
        joinAllButton.setTextColor(GetSdkDataUtil.getTopMenuButtonColor());
        joinAllButton.setText("全部参加");
        adapter = new OfferListAdapter(this, activities);
        footerView2 = getLayoutInflater().inflate(AppResources.LayoutResources.listview_footer, null);
        footerProgress = (ProgressBar) footerView2.findViewById(AppResources.IdResources.listview_foot_progress);
        footerMoreText = (TextView) footerView2.findViewById(AppResources.IdResources.listview_foot_more);
        listView2 = (PullToRefreshListView) findViewById(AppResources.IdResources.list_movie);
        listView2.addFooterView(footerView2);
        listView2.setAdapter(adapter);
        // The load handler is stored in the inherited loadHandler field, which every later load
        // reuses. It is given the list, adapter, footer views and a count of 10.
        loadHandler = createLoadHandler(listView2, adapter, footerMoreText,
                footerProgress, 10);
        // On a fresh screen the list is empty, so a type-1 load runs. A non-empty list only resets
        // the pull-to-refresh state and shows the footer as fully loaded.
        if (activities.isEmpty()) {
            this.loadActivities(startPage, 1, loadHandler,
                    1, "",
                    false);
        } else {
            listView2.onRefreshComplete();
            listView2.setSelection(0);
            footerMoreText.setText(AppResources.StringResources.load_full);
            footerProgress.setVisibility(View.GONE);
        }
        bindListeners();
    }

    private void bindListeners() {
        backButton.setOnClickListener(new ChildOfferBackListener(this));
        joinAllButton.setOnClickListener(new ChildOfferCreateListener(this));
        listView2.setOnScrollListener(new ChildOfferScrollListener(this));
        listView2.setOnRefreshListener(new ChildOfferRefreshListener(this));
    }



    private Handler createLoadHandler(
            final PullToRefreshListView listView2,
            final BaseAdapter adapter2,
            final TextView footerMoreText2,
            final ProgressBar footerProgress2,
            final int loadCount) {
        return new ChildOfferLoadHandler(this,footerProgress2,loadCount,listView2,adapter2,footerMoreText2);
    }
    /**
     * The Object is cast to ActivitysList for types 1 through 5. Any other type leaves the list
     * and currentPage unchanged.
     */
    final void handleLoadResult(int loadCount,Object object,int type) {
        switch (type) {
            case 1:
            case 2:
            case 4:
            case 5:
                ActivitysList loadedList = (ActivitysList) object;
                // A replacing load resets the page counter. For example, a reload with loadCount 1
                // sets currentPage to 1.
                currentPage = loadCount;
                activities.clear();
                activities.addAll(loadedList.getActivities());
                break;
            case 3:
                ActivitysList moreList = (ActivitysList) object;
                // An appending load advances the counter. For example, currentPage 1 plus
                // loadCount 1 becomes 2.
                currentPage += loadCount;
                if (activities.size() > 0) {
                    activities.addAll(moreList.getActivities());
                } else {
                    activities.addAll(moreList.getActivities());
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void loadActivities(int startPos, int loadCount, Handler handler,
                               int type, String keyWord, boolean b) {
        // A new loader is created for every call. The startPos and keyWord arguments are not used:
        // the request carries parentId, loadCount as text, the fixed string "10", the type and the
        // flag.
        listLoader = new ActivityListLoader(handler, this);
        listLoader.loadActivities(parentId, String.valueOf(loadCount),
                "10", type, b);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the matching request and result pairs 1/1, 2/2 and 3/3 reload the list. For the 1/1
        // pair the returned intent must also carry change=true.
        if (requestCode == 1 && resultCode == 1) {
            boolean change = data.getBooleanExtra("change", false);
            if (change) {
                this.loadActivities(startPage, 1, loadHandler,
                        2, "", false);
            }
        } else if (requestCode == 2 && resultCode == 2) {
            this.loadActivities(startPage, 1, loadHandler,
                    2, "", false);
        } else if (requestCode == 3 && resultCode == 3) {
            this.loadActivities(startPage, 1, loadHandler,
                    2, "", false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void reloadAll() {
        // Always reloads from startPage as a type-2 load, which replaces the list through
        // handleLoadResult.
        this.loadActivities(startPage, 1, loadHandler,
                2, "", false);
    }

    @Override
    public void setSearchKeyword(String key) {
        filterKey = key;
    }

    /**
     * This only sets the dialog's OK and Cancel labels, its text, its type and a
     * ChildOfferDialogListener bound to this activity. It never calls a show method itself.
     */
    protected void showConfirmDialog(String confirmText, int confirmType) {
        hintDialog.setYes("确定");
        hintDialog.setNo("取消");
        hintDialog.initData(confirmText,
                confirmType);
        hintDialog.setMyButtonOperateListener(new ChildOfferDialogListener(this));
    }
}
