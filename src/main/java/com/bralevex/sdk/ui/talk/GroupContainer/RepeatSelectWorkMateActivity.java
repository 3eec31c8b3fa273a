/*
 * A full-screen activity that lists the workmates of a group as a paged, pull-to-refresh list.
 * onCreate sets the layout and calls initViews, which binds the views, runs setupList and attaches
 * listeners. setupList reads groupCode, groupName and bindType from the launching intent, builds a
 * WorkmateAdapter that receives bindType, and sends the first page request. Requests go through a
 * single GroupListRequest bound to the RepeatSelectLoadHandler, and updateGroups replaces or
 * extends the groups list the adapter shows.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidsdk.logger.LogX;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.GroupsList;
import com.bralevex.sdk.logical.request.GroupListRequest;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.WorkmateAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class RepeatSelectWorkMateActivity extends FragmentBaseActivity {

    private Intent intent;
    private ImageView backIcon;
    private TextView titleView;

    PullToRefreshListView listView;
    private WorkmateAdapter adapter;
    TextView footerMoreText;
    View footerView;
    ProgressBar footerProgress;
    Handler handler;
    int page;
    private GroupListRequest groupRequest;
    boolean loading = false;
    /**
     * Shared with the adapter and only mutated in place, so the adapter keeps seeing the current
     * rows.
     */
    List<Group> groups = new ArrayList<Group>();
    String groupCode = "";
    private String groupName = "";
    /**
     * Taken from the bindType extra and handed to the adapter; it is null when the extra is
     * missing.
     */
    String bindType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutRes.activity_selectworkmate_list);
        initViews();
    }


    private void initViews() {

        backIcon = (ImageView) findViewById(ResourceIds.ViewIds.top_left);
        titleView = (TextView) findViewById(ResourceIds.ViewIds.title);

        listView = (PullToRefreshListView) findViewById(ResourceIds.ViewIds.list_selectworkmate_list);


        // The title is cleared first; setupList then sets it to the group name.
        titleView.setText("");
        setupList();
        initListeners();
    }

    private void setupList() {

        intent = getIntent();
        // Each extra is null when the launching intent lacks it, which replaces the empty defaults
        // of these fields.
        groupCode = intent.getStringExtra("groupCode");
        groupName = intent.getStringExtra("groupName");
        bindType = intent.getStringExtra("bindType");
        titleView.setText(groupName);
        adapter = new WorkmateAdapter(this, groups, bindType);
        footerView = getLayoutInflater().inflate(ResourceIds.LayoutRes.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.ViewIds.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(ResourceIds.ViewIds.listview_foot_more);
        // The footer is added before setAdapter, which older ListView versions require for a
        // footer to appear.
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);

        handler = this.createHandler(listView, adapter, footerMoreText, footerProgress, 10);
        LogX.d("SelectWorkMateListActivity", "加载数据");

        // The first load is sent only while the list is empty, as page 1 with type 1.
        if (groups.isEmpty()) {
            requestGroups(1, handler, 1, groupCode, false,"");
        }
    }

    private void initListeners() {

        backIcon.setOnClickListener(new RepeatSelectCloseClickListener(this));

        listView.setOnItemClickListener(new RepeatSelectItemClickListener(this));
        listView.setOnScrollListener(new RepeatSelectScrollListener(this));
        listView.setOnRefreshListener(new RepeatSelectRefreshListener(this));
    }

    private Handler createHandler(PullToRefreshListView listView, BaseAdapter adapter, TextView moreTxt, ProgressBar footProgress, int pagesize) {
        return new RepeatSelectLoadHandler(this, footProgress, listView, moreTxt, pagesize, adapter);
    }

    /**
     * Types 1, 2, 4 and 5 replace the list and set page to pageIndex; type 3 appends and adds
     * pageIndex to page; other types change nothing. data must be a GroupsList, or the cast
     * throws.
     */
    final void updateGroups(int pageIndex, Object data, int loadType) {
        GroupsList fd;
        switch (loadType) {
            case 1:
            case 2:
            case 4:
            case 5:
                fd = (GroupsList) data;
                page = pageIndex;
                groups.clear();
                groups.addAll(fd.getGroupslist());
                break;
            case 3:
                fd = (GroupsList) data;
                page = page + pageIndex;
                if (groups.size() > 0) {
                    groups.addAll(fd.getGroupslist());
                } else {
                    groups.addAll(fd.getGroupslist());
                }

                break;

        }
    }

    final void requestGroups(int page, Handler callbackHandler, int type, String groupCode, boolean withState,String appId) {
        // The request object is created once and then reused, so it stays bound to the handler
        // from the first call; a different handler passed on a later call is ignored.
        if (this.groupRequest == null) {
            this.groupRequest = new GroupListRequest(callbackHandler);
        }
        this.groupRequest.load(page + "", "10", MyApplication.getUseID(), type, withState, groupCode,MyApplication.getInstance().mAppID,appId);
    }


    @Override
    public void onBackPressed() {
        finish();
    }


}
