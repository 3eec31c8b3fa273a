/*
 * Fragment that lists the members of one contact group, chosen by the "groupCode" and "groupName"
 * arguments, with pull-to-refresh, a status footer and a letter side bar. onActivityCreated binds
 * the views and reads the arguments. registerShake then builds the list, creates
 * ChildGroupLoadHandler, shows any contacts ContactManager already holds for the group and
 * triggers a refresh. Server loads go through requestGroupMembers, whose results reach that
 * handler, which calls back through dispatchLocalDataLoaded to reread ContactManager. The side bar
 * jumps using sortedContacts, a separately sorted copy of contacts.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds.Drawable2;
import com.bralevex.sdk.ResourceIds.LayoutRes;
import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.ContactManager;
import com.bralevex.sdk.db.manager.GroupToastManager;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.request.ContactListRequest;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.base.FragmentBase;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.ContactListAdapter;
import com.bralevex.sdk.utils.ComparatorPY;
import com.bralevex.sdk.utils.ScreenParameterUtil;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.MySideBar;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChildGroupActivity extends FragmentBase implements MySideBar.OnTouchingLetterChangedListener {
    public static String TAG = "ChildGroupActivity";

    private ScreenParameterUtil screenUtil;

    private ImageView backButton;
    private TextView titleText;
    private ImageView addButton;

    PullToRefreshListView listView;
    private ContactListAdapter adapter;

    private LayoutInflater inflater;
    private MySideBar sideBar;
    private TextView letterView;
    private TextView searchButton;
    AutoSelectEditText searchEdit;
    View footerView;
    TextView footerMoreText;
    ProgressBar footerProgress;
    Handler refreshHandler;
    int loadCount;
    /**
     * Contacts in the order ContactManager returns them; the adapter is built over this list, and
     * onResume checks whether it is empty to decide on a request.
     */
    List<ContactModel> contacts = new ArrayList<ContactModel>();
    /**
     * Copy of contacts sorted by ComparatorPY; the indexes from positionOf point into it, and
     * while it is empty the side bar does nothing.
     */
    private List<ContactModel> sortedContacts = new ArrayList<ContactModel>();
    private ContactListRequest requestLogic;
    private boolean loading = false;
    private int pageNo = 1;
    String groupName = "";
    String groupCode = "";
    private GroupToastManager contactDbManager;
    private int selectedFlag = 0;
    /**
     * Taken from the first cached contact and sent with every member request; stays empty until
     * ContactManager has contacts for the group.
     */
    private String lastUpdateTime = "";
    private Handler hideHandler = new ChildGroupHandler(this);
    private HideLetterTask hideLetterTask = new HideLetterTask();

    /**
     * The bundle should carry "groupCode" and "groupName"; onActivityCreated reads them, and
     * onResume also looks for "requestCode".
     */
    public static ChildGroupActivity newInstance(Bundle bundle) {
        ChildGroupActivity activity = new ChildGroupActivity();
        activity.setArguments(bundle);
        return activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        screenUtil = ScreenParameterUtil.getInstance(getActivity());
        contactDbManager = new GroupToastManager(getActivity());
        Logger.e("组织结构", "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.inflater = inflater;

        return inflater.inflate(LayoutRes.talkcontainer_child_group, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        titleText = (TextView) getView().findViewById(ViewIds.title);
        backButton = (ImageView) getView().findViewById(ViewIds.top_left);
        searchButton = (TextView) getView().findViewById(ViewIds.btn_search);
        searchEdit = (AutoSelectEditText) getView().findViewById(ViewIds.search_edit);
        sideBar = (MySideBar) getView().findViewById(ViewIds.myView);
        addButton = (ImageView) getView().findViewById(ViewIds.top_right);

        groupCode = StringUtils.getStr(getArguments().getString("groupCode"));
        groupName = StringUtils.getStr(getArguments().getString("groupName"));

        titleText.setText(groupName);

        Logger.e("人员列表", "onActivityCreated");
        Logger.e("mGroupCode", groupCode);
        Logger.e("mGroupName", groupName);

        // Only the custom group gets the add button, resized to 31 dp converted to pixels through
        // ScreenParameterUtil.
        if ("CUSTOMGROUP".equals(groupCode)) {
            addButton.setVisibility(View.VISIBLE);
            addButton.setImageDrawable(getResources().getDrawable(Drawable2.img_add_self));

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) addButton.getLayoutParams();
            params.width = screenUtil.dipsTopixs(31);
            params.height = screenUtil.dipsTopixs(31);

            addButton.setOnClickListener(new GroupCreateClickListener(this));

        }

        // registerShake creates the list and footer views itself before building the handler, and
        // configureShare needs backButton, searchButton and sideBar found above, so both come
        // after the lookups.
        initLetterView();

        registerShake();
        configureShare();


    }

    protected void configureShare() {
        backButton.setOnClickListener(new BackClickListener(this));
        searchButton.setOnClickListener(new GroupSearchClickListener(this));
        sideBar.setOnTouchingLetterChangedListener(this);
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Until contacts have been sorted, touching the bar has no effect.
        if (sortedContacts.size() > 0) {
            // Switching the adapter to the sorted list makes the list rows line up with the
            // indexes positionOf returns.
            adapter.updateContacts(sortedContacts);
            letterView.setText(s);
            letterView.setVisibility(View.VISIBLE);
            // Removing the pending hide first keeps the letter visible until one second after the
            // last change, not the first.
            hideHandler.removeCallbacks(hideLetterTask);
            hideHandler.postDelayed(hideLetterTask, 1000);

            int position = positionOf(s);
            if (position > -1) {
                // Selection is the sorted index plus one; a match at index 2 selects list position
                // 3.
                listView.setSelection(position + 1);
            }
        }

    }

    /**
     * Linear scan returning the first sorted contact whose upper-cased GROUP_NAME_SZM starts with
     * s, or -1 when none does. s itself is not upper-cased, so initials "zs" match "Z" but never
     * "z".
     */
    public int positionOf(String s) {
        for (int i = 0; i < sortedContacts.size(); i++) {
            if (sortedContacts.get(i).getGROUP_NAME_SZM().toUpperCase().startsWith(s))
                return i;
        }
        return -1;
    }

    private class HideLetterTask implements Runnable {
        @Override
        public void run() {
            letterView.setVisibility(View.GONE);
        }
    }

    public void registerShake() {
        // Must run first: the handler and the cache display below use the listView, adapter and
        // footer views it creates.
        initListView();

        refreshHandler = createRefreshHandler(listView, adapter, footerMoreText, footerProgress, 10);
        contacts = ContactManager.getInstance().getContacts(groupCode);

        // With nothing cached only a refresh is started; otherwise the cached members are shown at
        // once and a refresh is still triggered afterwards.
        if (contacts.size() <= 0)
            listView.clickRefresh();
        else {
            // Read from the unsorted list, so it comes from whichever contact ContactManager
            // returns first.
            lastUpdateTime = contacts.get(0).getLAST_UPDATE_TIME();
            sortContacts(contacts);
            adapter.updateContacts(contacts);
            listView.setTag(3);
            adapter.notifyDataSetChanged();
            footerMoreText.setText(StringIds.load_full);
            listView.onRefreshComplete();
            listView.setSelection(0);
            footerProgress.setVisibility(View.GONE);
            listView.clickRefresh();
        }

    }

    private void initLetterView() {
        letterView = (TextView) getView().findViewById(ViewIds.tvLetter);
        letterView.setVisibility(View.INVISIBLE);
    }

    private void initListView() {

        listView = (PullToRefreshListView) getView().findViewById(
                ViewIds.frame_listview_child_group);
        adapter = new ContactListAdapter((FragmentBaseActivity) getActivity(), contacts, listView);
        footerView = inflater.inflate(LayoutRes.listview_footer, null);
        footerProgress = (ProgressBar) footerView
                .findViewById(ViewIds.listview_foot_progress);
        footerMoreText = (TextView) footerView
                .findViewById(ViewIds.listview_foot_more);
        listView.addFooterView(footerView);

        // setShowRegister(false) is applied for the "NEWFRIENDS" group before the adapter is
        // attached to the list.
        if (groupCode.equals("NEWFRIENDS")) {
            adapter.setShowRegister(false);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new GroupItemClickListener(this));
        listView.setOnScrollListener(new GroupListScrollListener(this));
        listView.setOnRefreshListener(new GroupRefreshListener(this));
    }

    /**
     * Builds ChildGroupLoadHandler from this fragment, the list and the two footer views, so it
     * has to run after initListView.
     */
    private Handler createRefreshHandler(PullToRefreshListView listView, BaseAdapter adapter,
                                         TextView foot_more, ProgressBar foot_progress, int pageSize) {
        return new ChildGroupLoadHandler(this, foot_progress, listView, foot_more);
    }

    // Lets the refresh handler reach the private loader.
    static void dispatchLocalDataLoaded(ChildGroupActivity activity, int tag) {
        activity.onLocalDataLoaded(tag);
    }

    private void onLocalDataLoaded(int tag) {
        // Tag 0 rereads the group from ContactManager, updates lastUpdateTime only when contacts
        // exist, and re-sorts; any other tag only resets the footer and refresh state below.
        if (tag == 0) {
            contacts = ContactManager.getInstance().getContacts(groupCode);
            if (contacts.size() > 0)
                lastUpdateTime = contacts.get(0).getLAST_UPDATE_TIME();
            sortContacts(contacts);
            adapter.updateContacts(contacts);
            listView.setTag(3);
            adapter.notifyDataSetChanged();
        }
        // Runs for every tag: the footer shows the full-load text, the refresh is marked complete
        // and the list returns to the top.
        footerMoreText.setText(StringIds.load_full);
        listView.onRefreshComplete();
        listView.setSelection(0);
        footerProgress.setVisibility(View.GONE);
    }

    final void requestGroupMembers(int pageNo, Handler handler, int flag,
                                   String groupCode, boolean myGroup, String searchStr) {
        // Each call replaces requestLogic; results go to the handler passed in.
        requestLogic = new ContactListRequest(handler);
        // The page number is sent as text with a fixed page size of "10", along with the current
        // user and app ids and lastUpdateTime.
        requestLogic.sendRequest(pageNo + "", "10",
                MyApplication.getUseID(), flag, myGroup, groupCode,
                MyApplication.getInstance().mAppID, searchStr, lastUpdateTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A "requestCode" of "3" re-requests page 1 with flag 2; otherwise page 1 with flag 1 is
        // requested only when no contacts are loaded, which registerShake sets from the cache.
        if (getArguments().size() > 0) {
            if ("3".equals(getArguments().getString("requestCode"))) {
                requestGroupMembers(1, refreshHandler, 2, groupCode, false, "");
            } else if (contacts.isEmpty()) {
                requestGroupMembers(1, refreshHandler, 1, groupCode, false, "");
            }
        } else if (contacts.isEmpty()) {
            requestGroupMembers(1, refreshHandler, 1, groupCode, false, "");
        }
    }

    private void sortContacts(List<ContactModel> contacts) {
        // Builds a fresh list each time, so contacts keeps its original order for the adapter and
        // lastUpdateTime.
        sortedContacts = new ArrayList<ContactModel>();
        for (int i = 0; i < contacts.size(); i++) {
            sortedContacts.add(contacts.get(i));
        }
        Collections.sort(sortedContacts, new ComparatorPY());
    }

}
