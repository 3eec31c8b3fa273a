/*
 * Lists the contacts of one group, chosen by the groupCode extra, in a pull-to-refresh list where
 * members can be selected. Contacts are first read from the local ContactManager; when none are
 * stored, loadData starts the list's refresh. requestContacts sends a ContactListRequest that
 * reports to the Handler it is given, and onDataLoaded re-reads the database and resets the
 * footer. Selections arrive in the offer_people bundle and are updated from child screens in
 * onActivityResult. On back, the adapter gathers the selection into a ChildGroupCallback without
 * super being called.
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
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.ContactManager;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.request.ContactListRequest;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.helpself.adapter.GroupAdapter;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfferChildGroupActivity extends FragmentBaseActivity {
    /**
     * Both start empty and are replaced from the intent extras in loadData.
     */
    String groupName = "";
    String groupCode = "";
    PullToRefreshListView listView;
    Handler refreshHandler;
    private TextView searchButton;
    AutoSelectEditText searchEdit;
    ProgressBar footerProgress;
    TextView footerMoreText;
    View footerView;
    private ProgressBar uploadProgress;
    GroupAdapter adapter;
    /**
     * Starts empty and is replaced by the database list in loadData and onDataLoaded; each time,
     * the adapter gets the new list through setContacts.
     */
    List<ContactModel> contacts = new ArrayList<ContactModel>();
    int page;
    private TextView titleView;
    private Button confirmButton;
    private ImageView backButton;
    private ContactListRequest contactLoader;
    private boolean loading = false;
    /**
     * The launch intent, kept so onActivityResult can reuse it as the result payload.
     */
    Intent intent;
    /**
     * Contacts already selected, taken from the offer_people bundle; loadData always leaves a
     * non-null list, and onActivityResult replaces it.
     */
    List<ContactModel> groupMembers;
    List<ContactModel> selectedContacts = new ArrayList<ContactModel>();
    /**
     * LAST_UPDATE_TIME of the first stored contact, sent with every request; stays empty until the
     * database returns a row.
     */
    private String lastUpdateTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutRes.activity_offer_child_group);
        initViews();
    }

    private void initViews() {
        uploadProgress = (ProgressBar) findViewById(ResourceIds.ViewIds.pb_left_upload);
        backButton = (ImageView) findViewById(ResourceIds.ViewIds.top_left);
        confirmButton = (Button) findViewById(ResourceIds.ViewIds.top_right2);
        confirmButton.setText(getResources().getString(ResourceIds.StringIds.contact_confrim));
        confirmButton.setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
        searchButton = (TextView) findViewById(ResourceIds.ViewIds.btn_search);
        searchEdit = (AutoSelectEditText) findViewById(ResourceIds.ViewIds.search_edit);
        listView = (PullToRefreshListView) findViewById(ResourceIds.ViewIds.frame_listview_child_group);
        // Inflated with no parent and added as a footer before loadData sets the adapter; older
        // ListView versions accept footers only before setAdapter.
        footerView = getLayoutInflater().inflate(
                ResourceIds.LayoutRes.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.ViewIds.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(ResourceIds.ViewIds.listview_foot_more);
        listView.addFooterView(footerView);

        // The listeners are attached before loadData, so they are already in place if loadData
        // calls clickRefresh.
        bindListeners();
        loadData();
    }

    private void bindListeners() {
        listView.setOnItemClickListener(new GroupItemClickListener2(this));
        listView.setOnScrollListener(new LoadMoreScrollListener(this));
        listView.setOnRefreshListener(new PullRefreshListener(this));

        backButton.setOnClickListener(new LoadGroupsClickListener(this));
        confirmButton.setOnClickListener(new GroupsClickListener(this));
        searchButton.setOnClickListener(new SearchClickListener(this));
    }


    private void loadData() {
        intent = getIntent();
        groupCode = StringUtils.getStr(intent
                .getStringExtra("groupCode"));
        groupName = StringUtils.getStr(intent
                .getStringExtra("groupName"));
        titleView.setText(groupName);
        Bundle bundle = intent
                .getBundleExtra("offer_people");
        // A missing bundle and a missing mGroups entry both fall back to an empty list, so
        // groupMembers is never null after this.
        if (bundle != null) {
            groupMembers = (List<ContactModel>) bundle
                    .get("mGroups");
            if (groupMembers == null) {
                groupMembers = new ArrayList<ContactModel>();
            }
        } else {
            groupMembers = new ArrayList<ContactModel>();
        }
        adapter = new GroupAdapter(this, contacts, groupMembers);
        // For the NEWFRIENDS group the adapter is made non-checkable.
        if (groupCode.equals("NEWFRIENDS")) {
            adapter.setCheckable(false);
        }
        listView.setAdapter(adapter);
        // The handler is created after setAdapter and is tied to this activity, the list, the
        // footer text and the footer progress bar.
        refreshHandler = createLoadHandler(listView, adapter,
                footerMoreText, footerProgress, 10);
        // 查询数据库
        contacts = ContactManager.getInstance().getContacts(groupCode);
        Logger.e("mGroupCode  ", groupCode + "");
        // Example: a group with no stored rows calls clickRefresh; a group with 20 stored rows is
        // shown at once, lastUpdateTime takes row 0's value, and no request is made here.
        if (contacts.size() <= 0) {
            Logger.e("0000000000000000  ", "000000000000000");
            listView.clickRefresh();
        } else {
            Logger.e("111111111111111111111111  ", "1111111111111111");
            lastUpdateTime = contacts.get(0).getLAST_UPDATE_TIME();
            adapter.setContacts(contacts);
            // The same tag value 3 is set in onDataLoaded after a successful load.
            listView.setTag(Integer.valueOf(3));
            adapter.notifyDataSetChanged();
            // The footer shows load_full and its progress is hidden, the same end state that
            // onDataLoaded sets.
            footerMoreText.setText(ResourceIds.StringIds.load_full);
            listView.onRefreshComplete();
            listView.setSelection(0);
            footerProgress.setVisibility(View.GONE);
        }

    }

    /**
     * 创建处理联系人加载结果的Handler
     */
    private Handler createLoadHandler(final PullToRefreshListView listView,
                                      final BaseAdapter adapter, final TextView textView,
                                      final ProgressBar progressBar, final int mPageSize) {
        // Returns a ChildGroupLoadHandler tied to this activity and its list and footer views.
        return new ChildGroupLoadHandler(this, progressBar, listView, textView);
    }


    /**
     * 数据请求回调
     */
    final void onDataLoaded(int fResultCode) {
        // Only result code 0 reloads the data; any other code leaves the list unchanged but still
        // ends the refresh below.
        if (fResultCode == 0) {
            contacts = ContactManager.getInstance().getContacts(groupCode);
            // An empty reload keeps the previous lastUpdateTime instead of clearing it.
            if (contacts.size() > 0) {
                lastUpdateTime = contacts.get(0).getLAST_UPDATE_TIME();
            }
            adapter.setContacts(contacts);
            listView.setTag(Integer.valueOf(3));
            adapter.notifyDataSetChanged();
        }
        // These steps run for every result code, so neither the refresh header nor the footer
        // progress is left active.
        footerMoreText.setText(ResourceIds.StringIds.load_full);
        listView.onRefreshComplete();
        listView.setSelection(0);
        footerProgress.setVisibility(View.GONE);
    }


    /**
     * 联系人请求
     *
     * @param mPage        当前页(动作，加载更多 刷新)
     * @param fHandler     返回接收处理
     * @param mRequestFlag 当前分页数分页尺寸
     * @param refreshflag  刷新标志位
     * @param synchron     是否是同步标志位
     * @param parentcode   群代码
     */
    final void requestContacts(int mPage, Handler fHandler, int mRequestFlag, String refreshflag, boolean synchron, String parentcode) {
        // A new request object replaces contactLoader on every call.
        contactLoader = new ContactListRequest(fHandler);
        // The page number is sent as text and the page size is fixed at "10". sendRequest takes
        // synchron before refreshflag, the reverse of this method's parameter order. Example: page
        // 2 sends "2", "10", then the user ID, the request flag, the sync switch, the refresh
        // flag, the app ID, the group code and lastUpdateTime.
        contactLoader.sendRequest(mPage + "", "10", MyApplication.getUseID(), mRequestFlag, synchron, refreshflag, MyApplication.getInstance().mAppID, parentcode, lastUpdateTime);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 is only logged.
        if (requestCode == 2) {
            Logger.e("onActivityResult", "requestCode == 2");
        } else if (requestCode == 4) {
            // A null result does nothing. Otherwise the returned intent must carry an offer_people
            // bundle, because its mGroups entry is read directly.
            if (data != null) {
                boolean selectcontact = data.getBooleanExtra("close", false);
                groupMembers = (List<ContactModel>) data
                        .getBundleExtra("offer_people")
                        .getSerializable("mGroups");
                // close=true means the child screen has already closed. This screen puts the
                // selection into its own launch intent and returns result 5 with close=true, so
                // the close passes up one more level.
                if (selectcontact) { // 从上上一个界面返回上一个界面，上一个界面已关闭上一个界面退出此界面
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mGroups", (Serializable) groupMembers);
                    intent.putExtra("offer_people", bundle);
                    intent.putExtra("close", true);// 退回到基础数据选择
                    setResult(5, intent);
                    finish();
                } else {// 更新选中人数
                    // Otherwise this screen stays open and the adapter shows the updated
                    // selection.
                    adapter.setSelected(groupMembers);
                }
            }
        } else if (requestCode == 5) {
            // Handled exactly as request code 4.
            if (data != null) {
                boolean selectcontact = data.getBooleanExtra("close", false);
                groupMembers = (List<ContactModel>) data
                        .getBundleExtra("offer_people")
                        .getSerializable("mGroups");
                if (selectcontact) { // 从上上一个界面返回上一个界面，上一个界面已关闭上一个界面退出此界面
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mGroups", (Serializable) groupMembers);
                    intent.putExtra("offer_people", bundle);
                    intent.putExtra("close", true);// 退回到基础数据选择
                    setResult(5, intent);
                    finish();
                } else {// 更新选中人数
                    adapter.setSelected(groupMembers);
                }
            }
        } else if (requestCode == 6) {
            // Handled exactly as request code 4.
            if (data != null) {
                boolean selectcontact = data.getBooleanExtra("close", false);
                groupMembers = (List<ContactModel>) data
                        .getBundleExtra("offer_people")
                        .getSerializable("mGroups");
                if (selectcontact) { // 从上上一个界面返回上一个界面，上一个界面已关闭上一个界面退出此界面
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mGroups", (Serializable) groupMembers);
                    intent.putExtra("offer_people", bundle);
                    intent.putExtra("close", true);// 退回到基础数据选择
                    setResult(5, intent);
                    finish();
                } else {// 更新选中人数
                    adapter.setSelected(groupMembers);
                }
            }
        } else if (requestCode == 7) {
            // Handled exactly as request code 4.
            if (data != null) {
                boolean selectcontact = data.getBooleanExtra("close", false);
                groupMembers = (List<ContactModel>) data
                        .getBundleExtra("offer_people")
                        .getSerializable("mGroups");
                if (selectcontact) { // 从上上一个界面返回上一个界面，上一个界面已关闭上一个界面退出此界面
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mGroups", (Serializable) groupMembers);
                    intent.putExtra("offer_people", bundle);
                    intent.putExtra("close", true);// 退回到基础数据选择
                    setResult(5, intent);
                    finish();
                } else {// 更新选中人数
                    adapter.setSelected(groupMembers);
                }
            }
        }
    }

    /**
     * 返回键处理方法
     */
    @Override
    public void onBackPressed() {
        // 设置回调方法
        adapter.collectSelected(new ChildGroupCallback(this));
    }

}
