/*
 * Shows the cached group list, stored under the key "0", with the incoming selection marked, and
 * returns the final selection to its caller. The selection travels as the "mGroups" list in the
 * "offer_people" bundle and is shared with GroupAdapter. An empty cache makes the list refresh;
 * otherwise the cached rows are shown at once. Child screens return updated selections; when a
 * child asks to close, this screen finishes with result code 3 and the selection. A new intent
 * delivered to a running instance also finishes it.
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
import com.bralevex.sdk.db.manager.ContactManager;
import com.bralevex.sdk.logical.request.ContactListRequest;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.helpself.adapter.GroupAdapter;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfferGroupActivity extends FragmentBaseActivity {
    private TextView searchButton;
    AutoSelectEditText searchEdit;
    private TextView titleView;
    private ProgressBar leftProgress;
    private ImageView backIcon;
    private Button confirmButton;
    PullToRefreshListView listView;
    View footerView;
    TextView footerMoreText;
    ProgressBar footerProgress;
    Intent intent;
    /**
     * Current selection shared with the adapter. It is replaced whenever a child screen returns.
     */
    List<ContactModel> groupList;
    GroupAdapter adapter;
    /**
     * Empty list the adapter is built with. Cache reads replace this reference and pass the new
     * list to the adapter through setContacts.
     */
    List<ContactModel> contacts = new ArrayList<ContactModel>();
    private boolean loaded = false;
    List<ContactModel> pendingContacts = new ArrayList<ContactModel>();
    /**
     * Set from the first cached group and sent as the last argument of each request. It is ""
     * while the cache is empty.
     */
    private String lastUpdateTime = "";
    Handler refreshHandler;
    int count;
    private ContactListRequest dataRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen has its own layout, and its list id is frame_listview_group, not the
        // child-group id used elsewhere in this package.
        setContentView(R.layout.activity_offer_group);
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
        titleView.setText(getResources().getString(R.string.contact_group));
        searchButton = (TextView) findViewById(R.id.btn_search);
        searchEdit = (AutoSelectEditText) findViewById(R.id.search_edit);
        listView = (PullToRefreshListView) findViewById(R.id.frame_listview_group);
        // The footer is inflated without a parent and added before loadIntentData sets the
        // adapter.
        footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(R.id.listview_foot_more);
        listView.addFooterView(footerView);
        // bindListeners runs first because loadIntentData may call listView.clickRefresh() at
        // once.
        bindListeners();
        loadIntentData();
    }

    /**
     * 事件初始化
     */
    private void bindListeners() {
        listView.setOnItemClickListener(new GroupItemClickListener(this));
        listView.setOnScrollListener(new GroupScrollListener(this));
        listView.setOnRefreshListener(new GroupRefreshListener(this));

        backIcon.setOnClickListener(new GroupSelectClickListener(this));
        confirmButton.setOnClickListener(new GroupConfirmClickListener(this));

        searchButton.setOnClickListener(new OfferGroupSearchClickListener(this));
    }

    /**
     * 初始化列表数据
     */
    private void loadIntentData() {
        intent = getIntent();
        Bundle bd = intent.getBundleExtra("offer_people");
        // A missing bundle or missing "mGroups" both yield an empty list, so groupList is never
        // null afterwards.
        if (bd != null) {
            groupList = (List<ContactModel>) bd.get("mGroups");
            if (groupList == null) {
                groupList = new ArrayList<ContactModel>();
            }
        } else {
            groupList = new ArrayList<ContactModel>();
        }

        // The adapter wraps the empty contacts list first. The cached rows reach it only through
        // setContacts, because the next assignment replaces the field.
        adapter = new GroupAdapter(this, contacts, groupList);
        listView.setAdapter(adapter);
        // The handler is in place before any refresh, since requests post their results to the
        // handler they receive.
        refreshHandler = createRefreshHandler(listView, adapter, footerMoreText, footerProgress, 10);
        // Groups are read from the cache under the fixed key "0".
        contacts = ContactManager.getInstance().getContacts("0");
        // With an empty cache the list is asked to refresh and lastUpdateTime stays "".
        if (contacts.size() <= 0) {
            listView.clickRefresh();
        } else {
            // With cached groups the list is left in the same state refreshList(0) produces: tag
            // 3, load_full footer, refresh ended, first row selected, spinner hidden.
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
     * 上拉加载更多的listview hanlder
     */
    private Handler createRefreshHandler(final PullToRefreshListView listView, final BaseAdapter adapter,
                                         final TextView txtLoadMore, final ProgressBar pbLoading, final int pageCount) {
        return new OfferGroupLoadHandler(this, pbLoading, listView, txtLoadMore);
    }

    /**
     * 刷新数据
     */
    final void refreshList(int data) {
        // Only 0 reloads the "0" cache. Any other value keeps the rows and just ends the refresh
        // and hides the spinner.
        if (data == 0) {
            contacts = ContactManager.getInstance().getContacts("0");
            // An empty reload keeps the previous lastUpdateTime.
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

    /**
     * 请求数据
     */
    final void requestContacts(int pageNum, Handler handler, int flag, String createUserId,
                               boolean onlyLocalGroup, String keywords) {
        // Each call replaces dataRequest and delivers results to the given handler.
        dataRequest = new ContactListRequest(handler);
        // Page size is fixed at "10", and the page number is sent as text.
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

        // Only codes 4 to 7 are handled, all the same way. Other request codes, such as 1 or 2,
        // are passed to super and otherwise ignored.
        if (requestCode == 4) {
            if (data != null) {
                boolean isSubmit = data.getBooleanExtra("close", false);
                // The child's list replaces groupList before the close flag decides what happens
                // next.
                groupList = (List<ContactModel>) data.getBundleExtra("offer_people").getSerializable("mGroups");
                if (isSubmit) {
                    // Closing repacks the selection into this screen's launch intent and returns
                    // it with result code 3 before finishing.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mGroups", (Serializable) groupList);
                    intent.putExtra("offer_people", bundle);
                    intent.putExtra("close", true);
                    setResult(3, intent);
                    finish();
                } else {
                    // Without close, only the adapter's marked groups change.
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
                    setResult(3, intent);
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
                    setResult(3, intent);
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
                    setResult(3, intent);
                    finish();
                } else {
                    adapter.setSelected(groupList);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back skips super. The adapter gathers the selected groups, and closing is left to
        // OfferGroupFinishCallback.
        adapter.collectSelected(new OfferGroupFinishCallback(this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any intent delivered to a running instance ends this screen without reading its extras.
        finish();
    }

}
