package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds.LayoutRes;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.GroupsList;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.request.GroupsListLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.GroupListAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员搜索: people under groupCode whose names match searchName.
 */
public class GroupSearchActivity extends FragmentBaseActivity {

    PullToRefreshListView listView;
    View footerView;
    TextView footerMoreText;
    ProgressBar footerProgress;
    List<Group> groups = new ArrayList<Group>();
    int pageIndex;
    boolean loading = false;
    Handler loadHandler;
    String groupCode = "";
    String searchName = "";
    private GroupListAdapter adapter;
    private GroupsListLoader groupRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.talkcontainer_persons_list);
        groupCode = StringUtils.getStr(getIntent().getStringExtra("groupCode"));
        searchName = StringUtils.getStr(getIntent().getStringExtra("searchName"));
        String groupName = getIntent().getStringExtra("groupName");
        ((TextView) findViewById(ViewIds.title)).setText(StringUtils.isEmpty(groupName) ? "查找人员" : groupName);
        ((ImageView) findViewById(ViewIds.top_left)).setOnClickListener(new GroupSearchBackListener(this));

        listView = (PullToRefreshListView) findViewById(ViewIds.frame_listview_child_group);
        adapter = new GroupListAdapter(this, groups, listView);
        footerView = getLayoutInflater().inflate(LayoutRes.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(ViewIds.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(ViewIds.listview_foot_more);
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new GroupSearchItemClickListener(this));
        listView.setOnScrollListener(new GroupSearchScrollListener(this));
        listView.setOnRefreshListener(new GroupSearchRefreshListener(this));

        loadHandler = new GroupSearchResultHandler(this, footerProgress, listView, footerMoreText, 10, adapter);
        requestGroups(1, loadHandler, 1, groupCode, true, searchName);
    }

    /**
     * Types 1, 2, 4 and 5 replace the list, type 3 appends the next page.
     */
    final void handleGroupResult(int size, Object object, int requestType) {
        GroupsList list = (GroupsList) object;
        switch (requestType) {
            case 1:
            case 2:
            case 4:
            case 5:
                pageIndex = size;
                groups.clear();
                groups.addAll(list.getGroupslist());
                break;
            case 3:
                pageIndex += size;
                groups.addAll(list.getGroupslist());
                break;
        }
    }

    final void requestGroups(int page, Handler handler, int requestType, String parentCode,
                             boolean skipCache, String key) {
        groupRequest = new GroupsListLoader(handler);
        groupRequest.loadGroups(page + "", "10", MyApplication.getUseID(), requestType, skipCache,
                parentCode, MyApplication.getInstance().mAppID, key);
    }
}
