/*
 * Shows the user's contacts as a pull-to-refresh list with a search header, a letter side bar for
 * jumping, and a button that opens the find-friends flow. Contacts come from the local
 * ContactManager store. They are loaded when the activity is created and reloaded whenever a load
 * for page 0 completes. Each load records the first contact's last-update time for later server
 * requests and keeps a sorted copy for side-bar lookups. Views must be found before setupListView
 * builds the adapter and footer, and touch callbacks rely on that adapter.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.db.manager.ContactManager;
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
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ContactActivity extends FragmentBase implements MySideBar.OnTouchingLetterChangedListener{

    public static String TAG = "ContactActivity";
    private ContactListAdapter adapter;
    /**
     * Unsorted list from the local store; loadContacts and onContactsLoaded replace it with a
     * fresh list on each load.
     */
    List<ContactModel> contacts = new ArrayList<>();
    /**
     * Copy of contacts in ComparatorPY order; its indexes are what findLetterPosition returns, and
     * while it is empty the side bar does nothing.
     */
    private List<ContactModel> sortedContacts = new ArrayList<>();
    PullToRefreshListView listView;

    private ImageView backButton, rightButton;
    private TextView titleView;
    private ScreenParameterUtil screenUtil;
    Fragment findFriendsFragment;
    private MySideBar sideBar;
    private TextView letterText;
    private LinearLayout headerLayout;
    private TextView searchButton;
    AutoSelectEditText searchEdit;
    View footerView;
    TextView footerMore;
    ProgressBar footProgress;
    int page;
    Handler loadHandler;
    private boolean hasPendingLoad = false;
    String dateKey = "";
    /**
     * Taken from the first stored contact and sent with every request; stays "" until the store
     * returns at least one contact.
     */
    private String lastUpdateTime="";
    private ContactListRequest contactRequest;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before the base onCreate runs.
        shareEnabled = true;
        super.onCreate(savedInstanceState);
        screenUtil = ScreenParameterUtil.getInstance(getActivity());
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH);
        int day = ca.get(Calendar.DAY_OF_YEAR);
        // Year, zero-based month and day of the year are concatenated as decimal text with no
        // separator.
        dateKey = "" + year + month + day;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.LayoutRes.talk_contact, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleView = (TextView) getView().findViewById(ResourceIds.ViewIds.title);
        backButton = (ImageView) getView().findViewById(ResourceIds.ViewIds.top_left);
        backButton.setImageDrawable(getResources().getDrawable(ResourceIds.Drawable2.icon_back_logout));
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)backButton.getLayoutParams();
        lp.width = (int)getResources().getDimension(ResourceIds.Dimen.back_logout_width);
        lp.height = (int)getResources().getDimension(ResourceIds.Dimen.back_logout_height);
        backButton.setBackgroundDrawable(null);
        // Must run before rightButton is styled below and before bindListeners, because it assigns
        // rightButton and sideBar.
        findViews();
        rightButton.setImageDrawable(getResources().getDrawable(ResourceIds.Drawable2.img_add_self));
        rightButton.setVisibility(View.VISIBLE);
        lp = (RelativeLayout.LayoutParams)rightButton.getLayoutParams();
        // 31 dp is converted to pixels through the screen utility, and the existing layout params
        // object is edited in place.
        lp.width = screenUtil.dipsTopixs(31);
        lp.height = screenUtil.dipsTopixs(31);
        titleView.setText(getResources().getString(ResourceIds.StringIds.bottom_menu_connect));
        hideLetter();
        // Builds the adapter and load handler, so it must come before any side-bar touch can reach
        // onTouchingLetterChanged.
        loadContacts();
        bindListeners();
    }

    private void findViews(){
        titleView.setText(getResources().getString(ResourceIds.StringIds.bottom_menu_talk));
        sideBar = (MySideBar) getView().findViewById(ResourceIds.ViewIds.myView);
        rightButton = (ImageView) getView().findViewById(ResourceIds.ViewIds.top_right);
        letterText = (TextView) getView().findViewById(ResourceIds.ViewIds.tvLetter);
        headerLayout = (LinearLayout) getView().findViewById(ResourceIds.ViewIds.search_group_header_top);
        headerLayout.setVisibility(View.VISIBLE);
        searchButton = (TextView) getView().findViewById(ResourceIds.ViewIds.btn_search);
        searchEdit = (AutoSelectEditText) getView().findViewById(ResourceIds.ViewIds.search_edit);
        listView = (PullToRefreshListView) getView().findViewById(ResourceIds.ViewIds.frame_listview_group);
    }

    protected void bindListeners() {
        rightButton.setOnClickListener(new ContactFindFriendsClickListener(this));
        sideBar.setOnTouchingLetterChangedListener(this);

    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // Skipped while nothing is loaded. Otherwise the adapter gets the sorted list, so list
        // rows line up with the indexes findLetterPosition returns.
        if(sortedContacts.size() > 0){
            adapter.updateContacts(sortedContacts);
            letterText.setText(s);
            letterText.setVisibility(View.VISIBLE);
            // Removing the pending hide first means only the most recent touch's 1000 ms timer
            // hides the letter.
            hideHandler.removeCallbacks(hideLetterTask);
            hideHandler.postDelayed(hideLetterTask, 1000);
            int position = findLetterPosition(s);
            if(position > -1){
                // The list row is one more than the sorted index, so a match at index 0 selects
                // row 1.
                listView.setSelection(position+1);
            }
        }
    }

    /**
     * 查找群组第一个字母所在的位置
     */
    public int findLetterPosition(String s){

        // Linear scan that returns the first match. Only the stored field is upper-cased, not s,
        // so with s "B" and fields "ax", "bx" it returns 1.
        for(int i=0;i<sortedContacts.size();i++){
            ContactModel cm = sortedContacts.get(i);
            if(cm.getGROUP_NAME_SZM().toUpperCase().startsWith(s))
                return i;
        }
        return -1;
    }
    /**
     * 请求联系人数据，并展示
     */
    public void loadContacts() {
        // setupListView creates the adapter, footerMore and footProgress that the handler below is
        // given.
        setupListView();
        listView.setTextFilterEnabled(true);
        loadHandler = createLoadHandler(listView, adapter,
                footerMore, footProgress, 10);
        contacts = ContactManager.getInstance().getContacts("0");
        if(contacts.size() > 0){
            // The first contact in store order supplies the timestamp, before any sorting.
            lastUpdateTime = contacts.get(0).getLAST_UPDATE_TIME();
            copyAndSort(contacts);
            adapter.updateContacts(contacts);
            listView.setTag(3);
            adapter.notifyDataSetChanged();
            footerMore.setText(ResourceIds.StringIds.load_full);
            listView.onRefreshComplete();
            listView.setSelection(0);
            footProgress.setVisibility(View.GONE);
            // Both branches finish the list the same way; they differ only in whether contacts are
            // copied, sorted and pushed to the adapter.
            listView.clickRefresh();
        }else{
            listView.setTag(3);
            adapter.notifyDataSetChanged();
            footerMore.setText(ResourceIds.StringIds.load_full);
            listView.onRefreshComplete();
            listView.setSelection(0);
            footProgress.setVisibility(View.GONE);
            listView.clickRefresh();
        }

    }

    /** 带定时的Handler - HideLetterTask */
    private Handler hideHandler = new ContactHandler(this);

    private class HideLetterTask implements Runnable {
        @Override
        public void run(){
            // Uses GONE, whereas hideLetter uses INVISIBLE for the initial state.
            letterText.setVisibility(View.GONE);
        }
    }
    private HideLetterTask hideLetterTask = new HideLetterTask();

    /** 隐藏当前第一个字母 */
    private void hideLetter() {
        letterText.setVisibility(View.INVISIBLE);
    }

    /**
     * 请求联系人方法
     */
    final void requestContacts(int pageIndex, Handler handler, int type,
                               String groupCode, boolean isFilterSearch, String search) {
        // A new request object is made per call and replaces the previous one in the field;
        // results are delivered to the handler passed in.
        contactRequest = new ContactListRequest(
                handler);
        // The page size is always sent as "10".
        contactRequest.sendRequest(String.valueOf(pageIndex), String.valueOf(10),
                MyApplication.getUseID(), type, isFilterSearch, groupCode,
                MyApplication.getInstance().mAppID, search,lastUpdateTime);

    }

    private void setupListView() {

        headerLayout.setVisibility(View.VISIBLE);
        // The search button and row-click, scroll and refresh listeners each receive this
        // fragment.
        searchButton.setOnClickListener(new ContactSearchClickListener(this));
        // The adapter starts with whatever list contacts refers to at this moment.
        adapter = new ContactListAdapter(
                (FragmentBaseActivity) getActivity(), contacts, listView);
        footerView = getActivity().getLayoutInflater()
                .inflate(ResourceIds.LayoutRes.listview_footer, null);
        footProgress = (ProgressBar) footerView
                .findViewById(ResourceIds.ViewIds.listview_foot_progress);
        footerMore =  (TextView) footerView
                .findViewById(ResourceIds.ViewIds.listview_foot_more);
        // The footer is added before setAdapter, which older Android ListView versions require.
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ContactItemClickListener(this));
        listView.setOnScrollListener(new ContactScrollListener(this));
        listView.setOnRefreshListener(new ContactRefreshListener(this));
    }

    /**
     * Handler更新UI完成页面刷新相关操作.
     *
     * @param listView
     *            :需处理的ListView
     * @param adapter
     *            :列表Adapter
     * @param footerMore
     *            :ListView底部footer刷新内容TextView
     * @param footProgress
     *            :ListView底部刷新进度条
     * @param pageSize
     *            :分页数
     */
    private Handler createLoadHandler(PullToRefreshListView listView,
                                      BaseAdapter adapter, TextView footerMore, ProgressBar footProgress,
                                      int pageSize) {
        // The returned handler keeps the fragment, progress bar, list and footer text.
        return new ContactLoadHandler(this,
                footProgress, listView, footerMore);
    }

    /**
     * ListView完成刷新操作（为0时从本地重新加载联系人）
     *
     * @param pageIndex
     *            :单前请求页码
     *
     */
    void onContactsLoaded(int pageIndex) {
        // Only page 0 reloads from the local store; other pages just reset the footer and list
        // position.
        if (pageIndex == 0) {

            contacts = ContactManager.getInstance().getContacts("0");
            // With an empty store the previous lastUpdateTime is kept, and sortedContacts becomes
            // empty.
            if(contacts.size() > 0)
                lastUpdateTime = contacts.get(0).getLAST_UPDATE_TIME();
            copyAndSort(contacts);
            adapter.updateContacts(contacts);
            listView.setTag(3);
            adapter.notifyDataSetChanged();

        }
        footerMore.setText(ResourceIds.StringIds.load_full);
        listView.onRefreshComplete();
        listView.setSelection(0);
        footProgress.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result from request 3 triggers a reload only when the returned intent sets
        // selfgroup_create to true. Request 6 reloads whatever the result code is.
        if (requestCode == 3 && resultCode==3) {
            if (data.getBooleanExtra("selfgroup_create", false)) {
                // Asks for page 1 with type 2 and group code "0", with no filter and an empty
                // search string.
                requestContacts(1, loadHandler, 2, "0", false, "");//刷新群列表,
            }
        } else if (requestCode == 6) {
            Logger.e("onActivityResult", "requestCode == 6");
            requestContacts(1, loadHandler, 2, "0", false, "");
        }
    }

    private void copyAndSort(List<ContactModel> list){
        // A new list is built rather than clearing the old one, so sorting never reorders contacts
        // or any list already handed out. The copy is shallow, so both lists share the same
        // ContactModel objects.
        sortedContacts = new ArrayList<>();
        for(int i=0;i<list.size();i++)
            sortedContacts.add(list.get(i));
        Collections.sort(sortedContacts, new ComparatorPY());
    }
}
