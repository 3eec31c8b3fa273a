/*
 * Shows the members of one group as a selectable list and hands the chosen contacts back to the
 * screen that opened it. Members come from the local contact cache under the launch extra
 * groupCode; if the cache is empty the list is asked to refresh instead. The current selection
 * arrives and leaves as the "mGroups" list inside the "offer_people" bundle and is shared with the
 * adapter. Child screens return updated selections through onActivityResult, and a returned close
 * flag makes this screen finish too, passing the selection on. Listener and handler objects each
 * receive this activity, and the package-private fields and methods are reachable from them.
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
import com.bralevex.sdk.R;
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

public class OfferChildSelfGroupActivity extends FragmentBaseActivity {
    private TextView titleView;
    private ProgressBar leftProgress;
    private ImageView backIcon;
    private Button confirmButton;
    private TextView searchButton;
    AutoSelectEditText searchEdit;
    PullToRefreshListView listView;
    View footerView;
    TextView footerMoreText;
    ProgressBar footerProgress;
    Intent intent;
    /**
     * Both values come from the launch intent in loadIntentData. groupCode is the cache key for
     * every local read and is also sent with the request made when request code 1 returns.
     */
    String groupName = "", groupCode = "";
    /**
     * Current selection. It is handed to the adapter and replaced whenever a child screen returns
     * its own list.
     */
    List<ContactModel> groupList;
    private String createUserId = "";
    GroupAdapter adapter;
    /**
     * Starts as an empty list so the adapter has something to hold before the first cache read.
     * Each cache read replaces this reference, so the adapter is updated through setContacts.
     */
    List<ContactModel> contacts = new ArrayList<ContactModel>();
    private boolean loaded = false;
    List<ContactModel> pendingContacts = new ArrayList<ContactModel>();
    /**
     * Timestamp of the first cached contact, sent as the last argument of every request. It stays
     * "" while the cache for groupCode is empty.
     */
    private String lastUpdateTime = "";
    Handler refreshHandler;
    int count;
    private ContactListRequest dataRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_child_group_self);
        initViews();
    }

    /**
     * 页面初始化
     */
    private void initViews() {
        titleView = (TextView) findViewById(R.id.title);
        leftProgress = (ProgressBar) findViewById(R.id.pb_left_upload);
        backIcon = (ImageView) findViewById(R.id.top_left);
        confirmButton = (Button) findViewById(R.id.top_right2);
        confirmButton.setText(getResources().getString(R.string.contact_confrim));
        confirmButton.setVisibility(View.VISIBLE);
        // This title is only a placeholder: loadIntentData replaces it with groupName.
        titleView.setText(getResources().getString(R.string.contact_group));
        searchButton = (TextView) findViewById(R.id.btn_search);
        searchEdit = (AutoSelectEditText) findViewById(R.id.search_edit);
        listView = (PullToRefreshListView) findViewById(R.id.frame_listview_child_group);
        // The footer is inflated without a parent and attached here, before loadIntentData gives
        // the list its adapter.
        footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(R.id.listview_foot_more);
        listView.addFooterView(footerView);
        // Listeners are bound before loadIntentData because that method may call
        // listView.clickRefresh() straight away.
        bindListeners();
        loadIntentData();
    }

    /**
     * 事件绑定
     */
    private void bindListeners() {
        backIcon.setOnClickListener(new ConfirmClickListener(this));
        confirmButton.setOnClickListener(new SubmitClickListener(this));
        listView.setOnItemClickListener(new ItemClickListener(this));
        listView.setOnScrollListener(new ChildSelfGroupScrollListener(this));
        listView.setOnRefreshListener(new ChildSelfGroupRefreshListener(this));

        searchButton.setOnClickListener(new ChildSelfGroupSearchClickListener(this));
    }

    /**
     * 接收传递过来的群名字和群code 并加载群联系人
     */
    private void loadIntentData() {
        intent = getIntent();
        groupCode = StringUtils.getStr(intent.getStringExtra("groupCode"));
        groupName = StringUtils.getStr(intent.getStringExtra("groupName"));
        createUserId = StringUtils.getStr(intent.getStringExtra("createUserId"));
        titleView.setText(groupName);

        // A missing bundle and a bundle without "mGroups" both end in an empty list, so groupList
        // is never null after this block.
        Bundle bd = intent.getBundleExtra("offer_people");
        if (bd != null) {
            groupList = (List<com.bralevex.sdk.bean.ContactModel>) bd.get("mGroups");
            if (groupList == null) {
                groupList = new ArrayList<com.bralevex.sdk.bean.ContactModel>();
            }
        } else {
            groupList = new ArrayList<com.bralevex.sdk.bean.ContactModel>();
        }

        // The adapter first wraps the empty contacts list. The cached data is supplied below
        // through setContacts, because the next assignment replaces the field, not the list the
        // adapter holds.
        adapter = new GroupAdapter(this, contacts, groupList);
        listView.setAdapter(adapter);
        // The handler must exist before any refresh starts, since requests deliver their results
        // to the handler they are given.
        refreshHandler = createRefreshHandler(listView, adapter, footerMoreText, footerProgress, 10);
        contacts = ContactManager.getInstance().getContacts(groupCode);
        // With nothing cached, the list is asked to refresh and lastUpdateTime stays "".
        if (contacts.size() <= 0) {
            listView.clickRefresh();
        } else {
            // With cached data, the screen is put into the same finished state that refreshList(0)
            // produces: tag 3, load_full footer text, refresh stopped, scrolled to the top, footer
            // spinner hidden.
            lastUpdateTime = contacts.get(0).getLAST_UPDATE_TIME();
            adapter.setContacts(contacts);
            listView.setTag(3);
            adapter.notifyDataSetChanged();
            footerMoreText.setText(R.string.load_full);
            listView.onRefreshComplete();
            listView.setSelection(0);
            footerProgress.setVisibility(View.GONE);
        }
    }

    /**
     * 上拉加载更多的hanlder
     */
    private Handler createRefreshHandler(final PullToRefreshListView listView, final BaseAdapter adapter,
                                         final TextView txtLoadMore, final ProgressBar pbLoading, final int pageCount) {
        return new ChildSelfGroupHandler(this, pbLoading, listView, txtLoadMore);
    }

    /**
     * 刷新联系人列表数据
     */
    final void refreshList(int data) {
        // Only data == 0 reloads from the cache. Any other value keeps the adapter's current list
        // but still resets the footer and the refresh state. For example, refreshList(1) stops the
        // refresh indicator without changing the rows.
        if (data == 0) {
            contacts = ContactManager.getInstance().getContacts(groupCode);
            // An empty cache keeps the previous lastUpdateTime rather than clearing it.
            if (contacts.size() > 0) {
                lastUpdateTime = contacts.get(0).getLAST_UPDATE_TIME();
            }
            adapter.setContacts(contacts);
            listView.setTag(3);
            adapter.notifyDataSetChanged();
        }
        footerMoreText.setText(R.string.load_full);
        listView.onRefreshComplete();
        listView.setSelection(0);
        footerProgress.setVisibility(View.GONE);
    }

    final void requestContacts(int pageNum, Handler handler, int flag, String createUserId,
                               boolean onlyLocalGroup, String keywords) {
        // Each call replaces dataRequest. Results go to the handler argument, which need not be
        // refreshHandler.
        dataRequest = new ContactListRequest(handler);

        // Page size is fixed at "10", and the page number is sent as text, so page 1 becomes "1".
        dataRequest.sendRequest(pageNum + "", "10",
                MyApplication.getUseID(), flag, onlyLocalGroup, createUserId,
                MyApplication.getInstance().mAppID, keywords,
                lastUpdateTime);

    }

    //接收返回的界面选择的值
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is only logged. This if stands apart from the chain below, so code 2 then falls
        // through it without a match.
        if (requestCode == 2) {
            Logger.e("onActivityResult", "requestCode == 2");
        }
        if (requestCode == 1) {
            // A null result with RESULT_OK still reloads page 1 with flag 2. groupCode goes in the
            // createUserId slot and keywords are empty. Only an explicit exitGroup=true skips the
            // reload.
            if (resultCode == RESULT_OK) {
                if (data == null || !data.getBooleanExtra("exitGroup", false)) {
                    requestContacts(1, refreshHandler, 2, groupCode, false, "");
                }
            }
            //个人选择状态，以及已选择的群、个人的数据
        } else if (requestCode == 4) {
            if (data != null) {
                boolean isSubmit = data.getBooleanExtra("close", false);
                // Codes 4 to 7 are handled the same way: the child's selection replaces groupList
                // first, whether or not the child asked to close.
                groupList = (List<ContactModel>) data.getBundleExtra("offer_people").getSerializable("mGroups");
                if (isSubmit) {
                    // On close, the selection is repacked into this screen's own launch intent,
                    // which also still carries groupCode, groupName and createUserId. It is
                    // returned with result code 6, and finishing here lets the close travel up to
                    // the caller.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mGroups", (Serializable) groupList);
                    intent.putExtra("offer_people", bundle);
                    intent.putExtra("close", true);
                    setResult(6, intent);
                    finish();
                } else {
                    // Without close, only the adapter's marked selection changes and the screen
                    // stays open.
                    adapter.setSelected(groupList);
                }
            }

        } else if (requestCode == 5) {
            if (data != null) {
                boolean isSubmit = data.getBooleanExtra("close", false);
                groupList = (List<ContactModel>) data.getBundleExtra("offer_people").getSerializable("mGroups");
                if (isSubmit) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mGroups", (Serializable) groupList);
                    intent.putExtra("offer_people", bundle);
                    intent.putExtra("close", true);
                    setResult(6, intent);
                    finish();
                } else {
                    adapter.setSelected(groupList);
                }
            }
        } else if (requestCode == 6) {
            if (data != null) {
                boolean isSubmit = data.getBooleanExtra("close", false);
                groupList = (List<ContactModel>) data.getBundleExtra("offer_people").getSerializable("mGroups");
                if (isSubmit) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mGroups", (Serializable) groupList);
                    intent.putExtra("offer_people", bundle);
                    intent.putExtra("close", true);
                    setResult(6, intent);
                    finish();
                } else {
                    adapter.setSelected(groupList);
                }
            }
        } else if (requestCode == 7) {
            if (data != null) {
                boolean isSubmit = data.getBooleanExtra("close", false);
                groupList = (List<ContactModel>) data.getBundleExtra("offer_people").getSerializable("mGroups");
                if (isSubmit) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mGroups", (Serializable) groupList);
                    intent.putExtra("offer_people", bundle);
                    intent.putExtra("close", true);
                    setResult(6, intent);
                    finish();
                } else {
                    adapter.setSelected(groupList);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super. The selection is gathered by the adapter, and whether the
        // screen closes is left to ChildSelfGroupResultCallback.
        adapter.collectSelected(new ChildSelfGroupResultCallback(this));
    }
}
