/*
 * Shows a paged, pull-to-refresh list of groups for one group code inside a fragment, titled with
 * the group name. onCreate reads groupCode and groupName from the arguments. onActivityCreated
 * calls configureShare, which binds the views; registerShake then builds the list and sends the
 * first page request, and initListeners attaches back, item, scroll and refresh callbacks.
 * Requests go through requestGroups to a GroupsListLoader bound to the ListLoadHandler, and
 * updateGroups replaces or extends the groups list that the GroupListAdapter shows.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.GroupsList;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.request.GroupsListLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.base.FragmentBase;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.GroupListAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MyWorkMateListActivity extends FragmentBase {

    private ImageView backIcon;
    private TextView titleView;

    PullToRefreshListView listView;
    private GroupListAdapter adapter;
    TextView footerMoreText;
    View footerView;
    ProgressBar footerProgress;
    Handler handler;
    int page;
    private GroupsListLoader groupRequest;
    boolean loading = false;
    /**
     * Shared with the adapter and only changed in place by updateGroups, so the adapter keeps
     * seeing the current rows.
     */
    List<Group> groups = new ArrayList<Group>();
    String groupCode = "";
    private String groupName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments() must be non-null here; both values pass through StringUtils.getStr before
        // use.
        groupCode = StringUtils.getStr(bundle.getString("groupCode"));
        groupName = StringUtils.getStr(bundle.getString("groupName"));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.LayoutRes.activity_myworkmate_list, parent, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        configureShare();

    }

    /**
     * Runs from onActivityCreated because it looks up views through getView(), which only returns
     * the layout after onCreateView.
     */
    private void configureShare() {

        backIcon = (ImageView) getView().findViewById(ResourceIds.ViewIds.top_left);
        titleView = (TextView) getView().findViewById(ResourceIds.ViewIds.title);

        listView = (PullToRefreshListView) getView().findViewById(ResourceIds.ViewIds.list_workmate_list);

        registerShake();
        initListeners();
    }

    private void registerShake() {
        titleView.setText(groupName);
        adapter = new GroupListAdapter((FragmentBaseActivity) this.getActivity(),
                groups, listView);
        footerView = getActivity().getLayoutInflater().inflate(ResourceIds.LayoutRes.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.ViewIds.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(ResourceIds.ViewIds.listview_foot_more);
        // Added before setAdapter, which older ListView versions require for a footer to appear.
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);

        // The page size of 10 here matches the fixed size of 10 that requestGroups sends.
        handler = this.createHandler(listView, adapter, footerMoreText, footerProgress, 10);

        // A load is sent only while the list holds no rows yet, as page 1 with type 1.
        if (groups.isEmpty()) {
            requestGroups(1, handler, 1, groupCode, false, "");
        }
    }

    private void initListeners() {

        backIcon.setOnClickListener(new BackClickListener4(this));

        listView.setOnItemClickListener(new ListItemClickListener(this));
        listView.setOnScrollListener(new ListScrollListener(this));
        listView.setOnRefreshListener(new ListRefreshListener2(this));
    }

    private Handler createHandler(PullToRefreshListView listView, BaseAdapter adapter, TextView moreTxt, ProgressBar footProgress, int pagesize) {
        return new ListLoadHandler(this, footProgress, listView, moreTxt, pagesize, adapter);
    }

    /**
     * Types 1, 2, 4 and 5 replace the list and set page to pageIndex. Type 3 appends and adds
     * pageIndex to page, so page 1 followed by a type-3 result with pageIndex 1 gives page 2.
     * Other types are ignored, and data must be a GroupsList.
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

    /**
     * Builds a new loader per call, bound to the handler passed in, so each request reports to
     * that handler.
     */
    final void requestGroups(int page, Handler callbackHandler, int type, String groupCode, boolean withState, String appId) {
        this.groupRequest = new GroupsListLoader(callbackHandler);
        this.groupRequest.loadGroups(page + "", "10",MyApplication.getUseID(),  type, withState, groupCode, MyApplication.getInstance().mAppID, appId);
    }
}
