/*
 * Shows a paged, pull-to-refresh list of groups inside a fragment, in one of two modes chosen by
 * whether a groupName argument was passed: the user's own circle list with an add button, or one
 * named group with a quit button. onCreate reads the arguments. onActivityCreated binds the title
 * bar and calls registerShake, which builds the list, creates the result handler and sends the
 * first page request. Requests go out through requestGroups to a GroupsListLoader bound to that
 * handler, and updateGroups rewrites the shared groups list the adapter displays. onResume may
 * send more page-1 requests, depending on the arguments and on initialLoadPending.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.GroupsList;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.request.GroupsListLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.base.FragmentBase;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.GroupListAdapter;
import com.bralevex.sdk.utils.ScreenParameterUtil;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MyRelationShipGroupActivity extends FragmentBase {



    private TextView titleView, searchView;
    private Button topRightButton;
    private ImageView topLeftImage, topRightImage;


    PullToRefreshListView listView;
    private GroupListAdapter adapter;
    TextView footerMoreText;
    View footerView;
    ProgressBar footerProgress;
    Handler handler;
    int page;
    private GroupsListLoader groupRequest;
    /**
     * Backing list shared with the adapter; it is only cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the current rows.
     */
    List<Group> groups = new ArrayList<Group>();
    boolean loading = false;
    /**
     * Set by refreshGroupList when it sends the first request and consumed by the next onResume,
     * so that resume does not send a second page-1 load right after onActivityCreated.
     */
    private boolean initialLoadPending = false;
    private int pageIndex = 1;
    /**
     * Replaced in onCreate by the groupCode argument, which may be null, and again by FINDFRIENDS
     * when no groupName was passed.
     */
    String groupCode = "";
    private String groupName;//分组名称，
    /**
     * Non-null when a create argument exists; it switches the first page-1 load from type 1 to
     * type 2.
     */
    private String createFlag;
    /**
     * Holds only the preFragmentId extra, which onCreate adds when that argument is present.
     */
    Intent intent;

    /**
     * This is not the handler that requestGroups reports to: that method's parameter of the same
     * name shadows this field.
     */
    Handler callbackHandler = new QuitGroupHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = new Intent();
        // getArguments() must be non-null here; each read yields null when its key is absent, and
        // a null groupName selects the circle-list mode later.
        groupName = this.getArguments().getString("groupName");
        groupCode = this.getArguments().getString("groupCode");
        createFlag = this.getArguments().getString("create");
        if ((this.getArguments().getString("preFragmentId")) != null) {
            intent.putExtra("preFragmentId", StringUtils.getStr(getArguments().getString("preFragmentId")));
        }
        screenUtil = ScreenParameterUtil.getInstance(getActivity());
    }

    private ScreenParameterUtil screenUtil;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleView = (TextView) getView().findViewById(ResourceIds.ViewIds.title);
        topLeftImage = (ImageView) getView().findViewById(ResourceIds.ViewIds.top_left);
        topRightButton = (Button) getView().findViewById(ResourceIds.ViewIds.top_right2);
        topRightImage = (ImageView) getView().findViewById(ResourceIds.ViewIds.top_right);
        searchView = (TextView) getView().findViewById(ResourceIds.ViewIds.btn_search);//查找
        // No group name means circle-list mode; the group code is forced to FINDFRIENDS here
        // because registerShake below reads groupCode for its first request.
        if (groupName == null) {
            titleView.setText("我的圈子");
            groupCode = "FINDFRIENDS";
            topRightButton.setVisibility(View.GONE);
            topRightImage.setVisibility(View.VISIBLE);
            topRightImage.setImageDrawable(getResources().getDrawable(ResourceIds.Drawable2.img_add_self));
            // The cast requires the image's parent to be a RelativeLayout; the 31 dp size is
            // converted to pixels for the current screen density.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)topRightImage.getLayoutParams();
            params.width = screenUtil.dipsTopixs(31);
            params.height = screenUtil.dipsTopixs(31);
            topRightImage.setOnClickListener(new FindFriendsClickListener(this));
        } else {
            titleView.setText(groupName);
            topRightImage.setVisibility(View.GONE);
            topRightButton.setText("退出圈子");
            topRightButton.setVisibility(View.VISIBLE);
            topRightButton.setOnClickListener(new QuitGroupClickListener(this));
        }
        // Both calls look up views, and getView() only returns the inflated layout after
        // onCreateView, which is why they run here rather than in onCreate.
        registerShake();
        configureShare();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.LayoutRes.find_friends_my_group, parent, false);
    }

    protected void configureShare() {
        topLeftImage.setOnClickListener(new BackClickListener3(this));
    }


    /**
     * Order matters: initListView creates the list, adapter and footer views that createHandler
     * captures, and the handler must exist before refreshGroupList passes it to requestGroups.
     */
    public void registerShake() {
        initListView();
        handler = this.createHandler(listView, adapter, footerMoreText, footerProgress, 10);
        refreshGroupList();
    }

    private void initListView() {
        listView = (PullToRefreshListView) getView().findViewById(ResourceIds.ViewIds.frame_listview_child_group);
        adapter = new GroupListAdapter((FragmentBaseActivity) this.getActivity(),
                groups, listView);
        footerView = getActivity().getLayoutInflater().inflate(ResourceIds.LayoutRes.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.ViewIds.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(ResourceIds.ViewIds.listview_foot_more);
        // The footer is added before setAdapter, which older ListView versions require for a
        // footer to appear.
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new GroupItemClickListener2(this));
        listView.setOnScrollListener(new GroupListScrollListener2(this));
        listView.setOnRefreshListener(new GroupListRefreshListener(this));
    }

    /**
     * The page size of 10 given to the handler matches the fixed page size of 10 that
     * requestGroups sends.
     */
    private Handler createHandler(PullToRefreshListView listView, BaseAdapter adapter, TextView moreTxt, ProgressBar footProgress, int pagesize) {
        return new GroupListHandler(this, footProgress, listView, moreTxt, pagesize, adapter);
    }

    /**
     * Sends a page-1 load only while the list is empty, as type 2 when a create argument was given
     * and type 1 otherwise, and marks it pending so that onResume skips its own duplicate.
     */
    private void refreshGroupList() {
        if (groups.isEmpty()) {
            initialLoadPending = true;
            if (createFlag != null) {
                requestGroups(1, handler, 2, groupCode, false,"");
            } else {
                requestGroups(1, handler, 1, groupCode, false,"");
            }
        }
        Logger.e("数据更新", "刷新群组列表数据");
    }

    /**
     * Applies a result to the shared list. Type 3 appends the page and adds pageIndex to page;
     * types 1, 2, 4 and 5 replace the list and set page to pageIndex; any other type changes
     * nothing. For example, a replace with pageIndex 1 leaves page at 1, and a following type-3
     * result with pageIndex 1 makes page 2. data must be a GroupsList, or the cast throws.
     */
    final void updateGroups(int pageIndex, Object data, int loadType) {
        GroupsList fd;
        switch (loadType) {
            case 3:
                fd = (GroupsList) data;
                page = page + pageIndex;
                if (groups.size() > 0) {
                    groups.addAll(fd.getGroupslist());
                } else {
                    groups.addAll(fd.getGroupslist());
                }
                break;
            case 1:
            case 2:
            case 4:
            case 5:
                fd = (GroupsList) data;
                page = pageIndex;
                groups.clear();
                groups.addAll(fd.getGroupslist());
                break;

        }
    }

    /**
     * Each call builds a new GroupsListLoader bound to the given handler. The page number goes out
     * as a string with a fixed page size of 10, together with the current user ID and the
     * application's mAppID.
     */
    final void requestGroups(int page, Handler callbackHandler, int type, String groupCode, boolean withState,String  appId) {
        this.groupRequest = new GroupsListLoader(callbackHandler);
        this.groupRequest.loadGroups(page + "", "10", MyApplication.getUseID(), type, withState, groupCode, MyApplication.getInstance().mAppID,appId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is read and cleared in one step, so it suppresses only the first resume after
        // refreshGroupList sent its load; later resumes run the checks below normally.
        boolean skipInitialReload = initialLoadPending;
        initialLoadPending = false;

        // requestCode "7" forces a type-2 reload of page 1 on every resume. Otherwise page 1 is
        // reloaded only while the list is empty and the first load was not just sent.
        if (getArguments().size() > 0) {
            if ("7".equals(getArguments().getString("requestCode"))) {
                requestGroups(1, handler, 2, groupCode, false,"");
            } else {
                if (groups.isEmpty() && !skipInitialReload) {
                    requestGroups(1, handler, 1, groupCode, false,"");
                }
            }
        } else {
            if (createFlag != null) {
                requestGroups(1, handler, 2, groupCode, false,"");
            }
        }

    }
}
