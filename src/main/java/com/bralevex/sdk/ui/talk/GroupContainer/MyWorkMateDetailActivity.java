/*
 * Shows one group's members as a paged, pull-to-refresh list inside a fragment, with a one-item
 * delete action menu and an add row shown for two kinds of group name. onCreate reads groupCode
 * and groupName. onActivityCreated calls configureShare, which binds the views, builds the list
 * and sends the first page request in registerShake, then attaches listeners in initListeners.
 * Results are delivered to the WorkMateListHandler created here, and updateGroups rewrites the
 * shared list; it may lift the first returned entry out of the list and show it as the top-right
 * button. onActivityResult reloads page 1 when a started screen returns with code 2.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidsdk.logger.LogX;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.GroupsList;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.request.GroupsListLoader;
import com.bralevex.sdk.logical.request.ProfileRelay;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.base.FragmentBase;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.GroupAdapter;
import com.bralevex.sdk.widget.ActionItem;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.bralevex.sdk.widget.QuickAction;

import java.util.ArrayList;
import java.util.List;

public class MyWorkMateDetailActivity extends FragmentBase {


    private ImageView backIcon;
    private TextView titleView;
    private Button topRightButton;
    private LinearLayout addLayout;

    PullToRefreshListView listView;
    private GroupAdapter adapter;
    TextView footerMoreText;
    View footerView;
    ProgressBar footerProgress;
    Handler handler;
    int page;
    private GroupsListLoader groupRequest;
    ProfileRelay detailRequest;
    QuickAction actionMenu;
    boolean loading = false;
    /**
     * Shared with the GroupAdapter and only mutated in place, so the adapter always sees the
     * current rows.
     */
    List<Group> groups = new ArrayList<Group>();
    String groupCode = "";
    String groupName = "";
    public Handler actionHandler = new WorkMateDetailHandler(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Both values pass through StringUtils.getStr. registerShake later calls
        // groupName.contains, so groupName must not end up null.
        groupCode = StringUtils.getStr(bundle.getString("groupCode"));
        groupName = StringUtils.getStr(bundle.getString("groupName"));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.LayoutRes.activity_myworkmate_detail, parent, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        configureShare();

    }

    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Views are looked up through getView(), so this runs from onActivityCreated, after
     * onCreateView has inflated the layout.
     */
    private void configureShare() {
        // The action menu has a single item with id 1, labelled delete; its click handling is
        // attached in initListeners.
        actionMenu = new QuickAction(getActivity(), 0);
        ActionItem mActionItem = new ActionItem(1, "删除");
        actionMenu.addActionItem(mActionItem);

        backIcon = (ImageView) getView().findViewById(ResourceIds.ViewIds.top_left);
        titleView = (TextView) getView().findViewById(ResourceIds.ViewIds.title);

        topRightButton = (Button) getView().findViewById(ResourceIds.ViewIds.top_right2);
        // The button starts blank; updateGroups labels it and shows it only when the first
        // returned entry is not a PERSON_NODE.
        topRightButton.setText("");

        addLayout = (LinearLayout) getView().findViewById(ResourceIds.ViewIds.lay_add);
        listView = (PullToRefreshListView) getView().findViewById(ResourceIds.ViewIds.list_workmate_detail);

        registerShake();
        initListeners();
    }

    private void registerShake() {
        titleView.setText(groupName);
        // The add row is shown only when the group name contains either of the two marker
        // substrings; any other name hides it.
        if (groupName.contains("自建上级")) {
            addLayout.setVisibility(View.VISIBLE);
        } else if (groupName.contains("自建下级")) {
            addLayout.setVisibility(View.VISIBLE);
        } else {
            addLayout.setVisibility(View.GONE);
        }

        adapter = new GroupAdapter((FragmentBaseActivity) this.getActivity(),
                groups);
        footerView = getActivity().getLayoutInflater().inflate(ResourceIds.LayoutRes.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.ViewIds.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(ResourceIds.ViewIds.listview_foot_more);
        // The footer is added before setAdapter, which older ListView versions require for a
        // footer to show.
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);

        handler = this.createHandler(listView, adapter, footerMoreText, footerProgress, 10);
        LogX.d("MyWorkMateDetailActivity", "加载数据");

        // A load is sent only while the list holds no rows, as page 1 with type 1; when groups
        // already has rows, no request goes out.
        if (groups.isEmpty()) {
            requestGroups(1, handler, 1, groupCode, false, "");
        }
    }

    private void initListeners() {

        actionMenu.setOnActionItemClickListener(new BindActionItemClickListener(this));

        backIcon.setOnClickListener(new WorkMateBackClickListener(this));
        addLayout.setOnClickListener(new WorkMateBindClickListener(this));

        topRightButton.setOnClickListener(new SubGroupOpenClickListener(this));
        listView.setOnItemLongClickListener(new GroupItemLongClickListener(this));

        listView.setOnItemClickListener(new GroupItemClickListener3(this));

        listView.setOnScrollListener(new WorkMateListScrollListener(this));
        listView.setOnRefreshListener(new WorkMateListRefreshListener(this));
    }

    private Handler createHandler(PullToRefreshListView listView, BaseAdapter adapter, TextView moreTxt, ProgressBar footProgress, int pagesize) {
        return new WorkMateListHandler(this, footProgress, listView, moreTxt, pagesize, adapter);
    }

    /**
     * Applies a result to the shared list. Types 1, 2, 4 and 5 replace the list and set page to
     * pageIndex; type 3 appends and adds pageIndex to page; other types change nothing.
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
                if (fd.getGroupslist().size() > 0) {
                    Group group = fd.getGroupslist().get(0);
                    // isPerson is true when the first entry's NODE_TYPE is anything other than
                    // PERSON_NODE. In that case the entry becomes the top-right button instead of
                    // a list row.
                    boolean isPerson = "PERSON_NODE".equals(group.getNODE_TYPE()) ? false : true;
                    if (isPerson) {
                        topRightButton.setVisibility(View.VISIBLE);
                        String s = StringUtils.isEmpty(group.getGroupName()) ? "" : group.getGroupName();
                        // The label is the whole name when it has no dash and the second
                        // dash-separated part otherwise. A name of A-B-C gives B and a name of A
                        // gives A. An empty name gives an empty label, since splitting an empty
                        // string yields one empty part.
                        String[] list = s.split("-");
                        String buttonName = "";
                        if (list.length == 1) {
                            buttonName = list[0];
                        } else if (list.length > 1) {
                            buttonName = list[1];
                        }
                        topRightButton.setText(buttonName);
                        // The Group is kept as the button's tag, and remove(0) drops that same
                        // entry from the list after the full page has been added.
                        topRightButton.setTag(group);
                        groups.addAll(fd.getGroupslist());
                        groups.remove(0);
                    } else {
                        groups.addAll(fd.getGroupslist());
                        topRightButton.setVisibility(View.GONE);
                    }
                } else {
                    // An empty result leaves the list cleared and hides the button.
                    topRightButton.setVisibility(View.GONE);
                }


                break;
            // Appended pages are added as they are; their first entry is not checked for node
            // type.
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
     * Builds a new GroupsListLoader per call, bound to the given handler. The page number goes out
     * as a string with a fixed page size of 10, which matches the handler's page size.
     */
    final void requestGroups(int page, Handler callbackHandler, int type, String groupCode, boolean withState, String appId) {
        this.groupRequest = new GroupsListLoader(callbackHandler);
        this.groupRequest.loadGroups(page + "", "10", MyApplication.getUseID(), type, withState, groupCode, MyApplication.getInstance().mAppID, appId);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        System.out.println("pppppp");
        // Only request code 2 together with result code 2 triggers a reload, which refetches page
        // 1 as type 2 through the list handler.
        if (requestCode == 2 && resultCode == 2) {
            System.out.println("lllkkkkkkk");
            this.requestGroups(1, this.handler, 2, this.groupCode, false, "");
        }
    }


}
