/*
 * Shows the local address-book contacts, cached under the fixed key "LOCALCONTACT", as a
 * selectable list seeded with an incoming selection. The selection travels in and out as the
 * "mGroups" list in the "offer_people" bundle and is shared with ContactAdapter. Cached data is
 * shown at once; an empty cache makes the list refresh. Results from child screens either update
 * the marked contacts or, when they ask to close, end this screen with result code 4 and the
 * selection attached. Listener and handler objects each receive this activity, and the
 * package-private members are reachable from them.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.db.manager.ContactManager;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.request.ContactListRequest;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.helpself.adapter.ContactAdapter;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfferContactPhoneActivity extends FragmentBaseActivity {
    /**
     * groupCode is fixed, so every cache read and the reload for request code 1 use "LOCALCONTACT"
     * rather than a value from the intent.
     */
    String title = "", groupCode = "LOCALCONTACT";
    private TextView searchButton;
    private TextView titleView;
    private ProgressBar leftProgress;
    private ImageView backIcon;
    private Button confirmButton;
    AutoSelectEditText searchEdit;
    PullToRefreshListView listView;
    View footerView;
    TextView footerMoreText;
    ProgressBar footerProgress;
    Intent intent;
    /**
     * Current selection shared with the adapter. Child screens replace it through
     * onActivityResult.
     */
    List<ContactModel> groupList;
    ContactAdapter adapter;
    /**
     * Empty placeholder for the adapter's constructor. Each cache read replaces this reference,
     * and the adapter receives the new list through setContacts.
     */
    List<ContactModel> contacts = new ArrayList<ContactModel>();
    private boolean loaded = false;
    List<ContactModel> pendingContacts = new ArrayList<ContactModel>();
    /**
     * Taken from the first cached contact and sent as the last request argument. It stays "" until
     * the cache holds something.
     */
    private String lastUpdateTime = "";
    Handler refreshHandler;
    int count;
    private ContactListRequest dataRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen uses the same layout and list id as the group-member screen and changes only
        // the title, adapter and listeners.
        setContentView(R.layout.activity_offer_child_group_self);
        initViews();
    }

    /**
     * 页面初始化
     */
    private void initViews() {
        title = getResources().getString(R.string.contact_addressbook);
        titleView = (TextView) findViewById(R.id.title);
        leftProgress = (ProgressBar) findViewById(R.id.pb_left_upload);
        backIcon = (ImageView) findViewById(R.id.top_left);
        confirmButton = (Button) findViewById(R.id.top_right2);
        confirmButton.setText(getResources().getString(R.string.contact_confrim));
        confirmButton.setVisibility(View.VISIBLE);
        titleView.setText(title);
        searchButton = (TextView) findViewById(R.id.btn_search);
        searchEdit = (AutoSelectEditText) findViewById(R.id.search_edit);
        listView = (PullToRefreshListView) findViewById(R.id.frame_listview_child_group);
        // The footer is inflated without a parent and added before loadIntentData sets the
        // adapter.
        footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(R.id.listview_foot_more);
        listView.addFooterView(footerView);
        // Listeners are bound first because loadIntentData may call listView.clickRefresh()
        // immediately.
        bindListeners();
        loadIntentData();
    }

    /**
     * 事件绑定
     */
    private void bindListeners() {
        backIcon.setOnClickListener(new ContactPhoneSelectClickListener(this));
        confirmButton.setOnClickListener(new ContactPhoneCloseClickListener(this));
        listView.setOnItemClickListener(new ContactPhoneItemClickListener(this));
        listView.setOnScrollListener(new ContactPhoneScrollListener(this));
        listView.setOnRefreshListener(new ContactPhoneRefreshListener(this));

        searchButton.setOnClickListener(new ContactPhoneSearchClickListener(this));
    }

    /**
     * 接收已选择的数据 并加载通讯录联系人
     */
    private void loadIntentData() {
        intent = getIntent();
        Bundle bd = intent.getBundleExtra("offer_people");
        // A missing bundle or missing "mGroups" both give an empty list, so groupList is non-null
        // from here on.
        if (bd != null) {
            groupList = (List<ContactModel>) bd.get("mGroups");
            if (groupList == null) {
                groupList = new ArrayList<ContactModel>();
            }
        } else {
            groupList = new ArrayList<ContactModel>();
        }
        // Debug log of the incoming selection size. For example, three selected contacts log "3
        // kk".
        Log.d("mGroups", groupList.size() + " kk");
        // The adapter starts on the empty contacts list. The next assignment replaces the field,
        // so the cached rows only reach the adapter through setContacts below.
        adapter = new ContactAdapter(this, contacts, groupList);
        listView.setAdapter(adapter);
        // The handler is created before any refresh can start, because requests post to the
        // handler passed to them.
        refreshHandler = createRefreshHandler(listView, adapter, footerMoreText, footerProgress, 10);
        contacts = ContactManager.getInstance().getContacts(groupCode);
        // Empty cache: the list is asked to refresh and lastUpdateTime remains "".
        if (contacts.size() <= 0) {
            listView.clickRefresh();
        } else {
            // Cached data puts the list into the same finished state as refreshList(0): tag 3,
            // load_full footer, refresh stopped, first row selected, spinner hidden.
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
        return new ContactPhoneHandler(this, pbLoading, listView, txtLoadMore);
    }

    /**
     * 刷新联系人列表数据
     */
    final void refreshList(int data) {
        // Only 0 reloads the "LOCALCONTACT" cache. Other values leave the rows alone but still end
        // the refresh and hide the footer spinner.
        if (data == 0) {
            contacts = ContactManager.getInstance().getContacts(groupCode);
            // If the reload finds nothing, the earlier lastUpdateTime is kept.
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
        // A new request object replaces dataRequest on each call, and its results go to the
        // supplied handler.
        dataRequest = new ContactListRequest(handler);
        // Fixed page size "10"; the page number is sent as text, so page 2 becomes "2".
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
        // Request code 2 is only logged. It is a separate if, so it then passes through the chain
        // below unmatched.
        if (requestCode == 2) {
            Logger.e("onActivityResult", "requestCode == 2");
        }
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // After RESULT_OK, the first page is reloaded with flag 2 and "LOCALCONTACT" in
                // the createUserId slot, even when data is null. Only exitGroup=true skips it.
                if (data == null || !data.getBooleanExtra("exitGroup", false)) {
                    requestContacts(1, refreshHandler, 2, groupCode, false, "");
                }
            }
        } else if (requestCode == 4) {
            if (data != null) {
                boolean isSubmit = data.getBooleanExtra("close", false);
                // Codes 4 to 7 behave identically. The returned list replaces groupList before the
                // close flag is checked.
                groupList = (List<ContactModel>) data.getBundleExtra("offer_people").getSerializable("mGroups");
                if (isSubmit) {
                    // Closing repacks the selection into the launch intent. That intent still
                    // holds whatever extras this screen was started with, and it is returned with
                    // result code 4 before finishing.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mGroups", (Serializable) groupList);
                    intent.putExtra("offer_people", bundle);
                    intent.putExtra("close", true);
                    setResult(4, intent);
                    finish();
                } else {
                    // Without close, only the adapter's marked contacts are updated.
                    adapter.setSelectedContacts(groupList);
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
                    setResult(4, intent);
                    finish();
                } else {
                    adapter.setSelectedContacts(groupList);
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
                    setResult(4, intent);
                    finish();
                } else {
                    adapter.setSelectedContacts(groupList);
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
                    setResult(4, intent);
                    finish();
                } else {
                    adapter.setSelectedContacts(groupList);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back skips super. The adapter collects the checked contacts, and closing is left to
        // ContactPhoneResultCallback.
        adapter.collectChecked(new ContactPhoneResultCallback(this));
    }
}
