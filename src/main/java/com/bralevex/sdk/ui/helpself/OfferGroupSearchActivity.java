/*
 * Searches groups under a parent group code and lets the user mark them, keeping earlier picks
 * across pages and child screens. onCreate reads groupCode, groupName and searchName, then
 * initData takes the incoming selection from the offer_people bundle, builds the list and a
 * GroupSearchResultHandler, and requests the first page. Results return through onGroupsLoaded,
 * which fills groupList and flags rows that appear in the selection. Selections handed back by
 * child screens replace selectedGroups, and pressing back hands the adapter's checked groups to
 * GroupSearchCompleteCallback.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds.LayoutRes;
import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.GroupsList;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.request.GroupsListLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.helpself.adapter.GroupAdapter2;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索并选择群组
 */
public class OfferGroupSearchActivity extends FragmentBaseActivity{
    private TextView titleView;
    private ProgressBar progressBar;
    private ImageView leftImage;
    private Button rightButton;
    PullToRefreshListView listView;
    /**
     * Reported count of the last full load plus the counts of pages appended since.
     */
    int totalCount;
    /**
     * The launching intent, reused as the result intent when this screen finishes.
     */
    Intent intent;
    View footerView;
    TextView footerMoreText;
    ProgressBar footerProgress;
    GroupAdapter2 adapter;
    /**
     * Groups picked earlier that are not yet matched to a loaded row; checkSelected moves each
     * match out to checkedGroups.
     */
    List<Group> selectedGroups;
    List<Group> groupList = new ArrayList<Group>();
    private GroupsListLoader groupRequest;
    Handler loadHandler;
    private int pageIndex = 1;
    boolean loading = false;
    String searchName = "";
    protected String keyword = "";
    private String groupName = "";
    String groupCode = "";
    /**
     * Selected groups already matched on loaded rows; a full reload moves them back to
     * selectedGroups before matching again.
     */
    private List<Group> checkedGroups = new ArrayList<Group>();
    public static String childGroupTag = "ChildGroupActivity";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.talkcontainer_search_group);
		titleView = (TextView) findViewById(ViewIds.title);
		progressBar = (ProgressBar) findViewById(ViewIds.pb_left_upload);
		leftImage = (ImageView) findViewById(ViewIds.top_left);
		rightButton = (Button) findViewById(ViewIds.top_right2);
		rightButton.setText(getResources().getString(StringIds.contact_confrim));
		rightButton.setVisibility(View.VISIBLE);
        // groupCode and groupName go through StringUtils.getStr, while searchName is kept as given
        // and is null when the extra is absent.
        groupCode = StringUtils.getStr(getIntent().getStringExtra("groupCode"));
        groupName = StringUtils.getStr(getIntent().getStringExtra("groupName"));
        searchName = getIntent().getStringExtra("searchName");
		// Without a group name the title falls back to a fixed search label.
		titleView.setText(StringUtils.isEmpty(groupName)?"查找人员":groupName);
        // initData has to run before bindListeners, because it creates listView through initViews
        // and bindListeners attaches listeners to it.
        initData();
		bindListeners();
	}
	
	/**
	 * 绑定事件
	 */
	protected void bindListeners() {
		leftImage.setOnClickListener(new GroupSearchClickListener(OfferGroupSearchActivity.this));
		rightButton.setOnClickListener(new GroupSearchRefreshClickListener(this));
		listView.setOnItemClickListener(new GroupSearchItemClickListener(OfferGroupSearchActivity.this));
        listView.setOnScrollListener(new GroupSearchScrollListener(this));
        listView.setOnRefreshListener(new GroupSearchRefreshListener(this));
	}
	
	public void initData() {
        intent = getIntent();
        Bundle bundle = intent.getBundleExtra("offer_people");
        if (bundle != null) {
            // The caller's selection travels as a list under mGroups; a missing bundle or key
            // yields an empty list, so later code never meets null here.
            selectedGroups = (List<Group>) bundle.get("mGroups");
            if (selectedGroups == null) {
                selectedGroups = new ArrayList<Group>();
            }
        } else {
            selectedGroups = new ArrayList<Group>();
        }
        // Views and adapter are built before the handler, because createLoadHandler captures
        // listView, adapter and the footer widgets as they are at this moment.
        initViews();
        loadHandler = createLoadHandler(listView, adapter, footerMoreText, footerProgress, 10);
        loadData();
    }


    private void initViews() {
        listView = (PullToRefreshListView) findViewById(ViewIds.frame_listview_child_group);
        adapter = new GroupAdapter2(this, groupList, selectedGroups);
        footerView = getLayoutInflater().inflate(LayoutRes.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(ViewIds.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(ViewIds.listview_foot_more);
        // The footer is added before setAdapter, since older ListView versions accept
        // addFooterView only before an adapter is set.
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
    }
    
    private Handler createLoadHandler(final PullToRefreshListView listView, final BaseAdapter adapter, final TextView emptyView, final ProgressBar progressBar, final int pageSize){
    	return new GroupSearchResultHandler(this, progressBar, listView, emptyView, pageSize, adapter);
    }
    
    /**
     * Actions 1, 2 and 4 fall through to case 5, so all four replace the whole list; action 3
     * appends a page, and any other action is ignored.
     */
    final void onGroupsLoaded(int count, Object o, final int action) {
        switch (action) {
            case 1:
                
            case 2:
                
            case 4:
                
            case 5:                
                GroupsList groupsList = (GroupsList)o;
                this.totalCount = count;
                groupList.clear();
                groupList.addAll(groupsList.getGroupslist());
                // Groups matched by the previous load return to selectedGroups first, so the new
                // rows can match them again. Example: checked [A] and selected [B] become selected
                // [B, A] and checked [].
                selectedGroups.addAll(checkedGroups);
                checkedGroups.clear();
                // A full load matches every row, starting from index 0.
                checkSelected(0);
                break;

            case 3:
                GroupsList nextPage = (GroupsList)o;
                // totalCount grows by each page's count, e.g. 10 then 10 gives 20. Appended groups
                // are matched against the selection as in a full load.
                this.totalCount += count;
                // Only the appended rows, from the old size onward, are matched against the
                // selection.
                int start = groupList.size();
                if(groupList.size() > 0) {
                	groupList.addAll(nextPage.getGroupslist());
                } else {
                	groupList.addAll(nextPage.getGroupslist());
                }
                checkSelected(start);
                break;

            default:
                break;
        }
    }
    
    /**
     * Matches groupList from index start on against selectedGroups by group code, and each match
     * moves from selectedGroups to checkedGroups. The j-- keeps j on the element that shifted
     * into the removed slot. Example: selected [A, B] with A on the page gives checked [A] and
     * selected [B].
     */
    private void checkSelected(int start) {
        for(int i=start; i<groupList.size();i++){
        			for(int j=0;j<selectedGroups.size();j++){
        				if(selectedGroups.get(j).getGroupCode().equals(groupList.get(i).getGroupCode())){
        					groupList.get(i).setCheck(true);
        					checkedGroups.add(selectedGroups.get(j));
        					selectedGroups.remove(j);
        					j--;
        				}
        			}
        }
    }
    
    /**
     * 请求群组列表
     *
     * @param handler  结果回调句柄
     * @param request  请求类型
     */
    final void requestGroups(int pageSize, Handler handler, int request, String groupCode, boolean isGroupLeader, String searchText) {
        // Each call builds a new loader bound to the given handler, and groupRequest keeps only
        // the latest one.
        groupRequest = new GroupsListLoader(handler);
        // The first numeric argument goes out as a string, followed by "10", the current user id,
        // request type, leader flag, parent group code, app id and search text.
        groupRequest.loadGroups(pageSize + "", "10", MyApplication.getUseID(), request, isGroupLeader, groupCode, MyApplication.getInstance().mAppID, searchText);
    }
    
  
    private void loadData() {
        // Initial load: request type 1 with the leader flag set, filtered by searchName.
        requestGroups(1, loadHandler, 1, groupCode, true, searchName);
        Logger.e("数据更新", "刷新群组列表数据");
    }
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request codes 4 to 7 are handled alike. The returned selection, turned into Groups, replaces
		// selectedGroups.
		// With "close" set, it is passed up with result code 5 and this screen finishes, so the
		// whole chain closes. Otherwise the adapter receives the new list.
		if(requestCode == 2){
			Logger.e("onActivityResult", "requestCode == 2");
		}else if(requestCode == 4){
			if(data!=null){
				boolean close = data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				// selectedGroups now holds the child's whole selection, while checkedGroups keeps
				// its earlier matches.
				selectedGroups = toGroups(bundle);
				if(close){
					Bundle resultBundle = new Bundle();
					resultBundle.putSerializable("mGroups", (Serializable)selectedGroups);
					intent.putExtra("offer_people", resultBundle);
					intent.putExtra("close", true);
					setResult(5, intent);
					finish();
				}else{
					adapter.setSelectedGroups(selectedGroups);
				}
			}
		}else if(requestCode == 5){
			if(data!=null){
				boolean close = data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				selectedGroups = toGroups(bundle);
				if(close){
					Bundle resultBundle = new Bundle();
					resultBundle.putSerializable("mGroups", (Serializable)selectedGroups);
					intent.putExtra("offer_people", resultBundle);
					intent.putExtra("close", true);
					setResult(5, intent);
					finish();
				}else{
					adapter.setSelectedGroups(selectedGroups);
				}
			}
		}else if(requestCode == 6){
			if(data!=null){
				boolean close = data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				selectedGroups = toGroups(bundle);
				if(close){
					Bundle resultBundle = new Bundle();
					resultBundle.putSerializable("mGroups", (Serializable)selectedGroups);
					intent.putExtra("offer_people", resultBundle);
					intent.putExtra("close", true);
					setResult(5, intent);
					finish();
				}else{
					adapter.setSelectedGroups(selectedGroups);
				}
			}
		}else if(requestCode == 7){
        	if(data!=null){
				boolean close = data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				selectedGroups = toGroups(bundle);
				if(close){
					Bundle resultBundle = new Bundle();
					resultBundle.putSerializable("mGroups", (Serializable)selectedGroups);
					intent.putExtra("offer_people", resultBundle);
					intent.putExtra("close", true);
					setResult(5, intent);
					finish();
				}else{
					adapter.setSelectedGroups(selectedGroups);
				}
			}
        }
	}
    
	/** The child screens hand the selection back as ContactModels; this screen keeps Groups. */
	private static List<Group> toGroups(Bundle bundle) {
		List<Group> groups = new ArrayList<Group>();
		// Only code, name and user id carry over into each Group.
		for (ContactModel cm : (List<ContactModel>) bundle.getSerializable("mGroups")) {
			Group gp = new Group();
			gp.setGroupCode(cm.getGROUP_CODE());
			gp.setGroupName(cm.getGROUP_NAME());
			gp.setUserID(cm.getUSER_ID());
			groups.add(gp);
		}
		return groups;
	}

	@Override
	public void onBackPressed() {
		// Back does not call super, so the press alone does not close the screen; the adapter's
		// checked groups go to GroupSearchCompleteCallback instead.
		adapter.collectSelected(new GroupSearchCompleteCallback(this));
	}
}
