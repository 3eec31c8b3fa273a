/*
 * Shows the contacts of one group, picked by the groupCode and groupName launch extras, in a
 * pull-to-refresh list where the user ticks entries on top of a selection passed in as the mGroups
 * list of the offer_people bundle. Cached contacts from ContactManager appear at once, and an
 * empty cache starts a list refresh instead. Listener and handler objects built with this activity
 * drive later loads through sendRequest and redraw the list through refreshView. Selections coming
 * back from screens opened with request codes 4 to 7 either update the adapter or are passed up to
 * the caller with result code 5 before this screen finishes.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.bralevex.sdk.ui.notification.adapter.ContactGroupAdapter;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendChildGroupActivity extends FragmentBaseActivity {


    AutoSelectEditText searchEdit;
    private TextView titleView;
    private Button confirmButton;
    PullToRefreshListView listView;
    private TextView searchButton;


    View footerView;
    TextView footerMoreText;
    ProgressBar footerProgress;

    /**
     * The intent that launched this screen, reused as the result intent, so a returned result
     * still carries the original extras with offer_people and close overwritten.
     */
    Intent launchIntent;
    String groupName = "";
    /**
     * Starts empty and is set from the launch extras in loadData; it keys the cache lookup and is
     * handed to each request.
     */
    String groupCode = "";
    /**
     * The running selection: read from the launch bundle, replaced by each list that comes back
     * from a child screen, and given to the adapter when it is built.
     */
    List<ContactModel> groups;
    ContactGroupAdapter adapter;
    int pageSize;


    private ImageButton backButton;
    Handler loadHandler;
    private ContactListRequest request;


    /**
     * Starts as an empty list so the adapter can be built before the cache is read; loadData and
     * refreshView later replace it with the list ContactManager returns.
     */
    List<ContactModel> contacts = new ArrayList<ContactModel>();


    private boolean flag = false;
    List<ContactModel> pendingContacts = new ArrayList<ContactModel>();
    /**
     * Update time of the first cached contact, sent with every request; it stays empty until a
     * non-empty cache has been read.
     */
    private String lastUpdateTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must follow setContentView, since every findViewById it makes searches this
        // layout.
        setContentView(ResourceIds.LayoutRes.recommend_child_group);
        initViews();
    }

    private void initViews() {
        titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
        backButton = (ImageButton) findViewById(ResourceIds.ViewIds.top_left);
        confirmButton = (Button) findViewById(ResourceIds.ViewIds.top_right);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText("确定");
        searchButton = (TextView) findViewById(ResourceIds.ViewIds.btn_search);
        searchEdit = (AutoSelectEditText) findViewById(ResourceIds.ViewIds.search_edit);
        listView = (PullToRefreshListView) findViewById(ResourceIds.ViewIds.frame_listview_child_group);
        // Inflated with no parent and added as the list footer; its progress bar and text are
        // reset by refreshView once a load ends.
        footerView = getLayoutInflater().inflate(ResourceIds.LayoutRes.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.ViewIds.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(ResourceIds.ViewIds.listview_foot_more);
        listView.addFooterView(footerView);

        // Listeners are bound before loadData, which may already start a refresh on the list.
        bindListeners();
        loadData();
    }

    /**
     * Each listener receives this activity, so from this package it can reach the package-visible
     * fields and the final methods refreshView and sendRequest.
     */
    private void bindListeners() {
        listView.setOnItemClickListener(new GroupItemClickListener(this
        ));
        listView.setOnScrollListener(new GroupScrollListener(this)
        );
        listView.setOnRefreshListener(new GroupRefreshListener(this)
        );
        backButton.setOnClickListener(new SelectClickListener(this)
        );
        confirmButton.setOnClickListener(new SelectCloseClickListener(this));
        searchButton.setOnClickListener(new SearchClickListener(this)
        );
    }


    private void loadData() {
        launchIntent = getIntent();
        groupCode = StringUtils.getStr(launchIntent.getStringExtra("groupCode"));
        groupName = StringUtils.getStr(launchIntent.getStringExtra("groupName"));
        titleView.setText(groupName);
        // A missing bundle and a missing mGroups entry both fall back to an empty list, so groups
        // is non-null from here on.
        Bundle bundle = launchIntent.getBundleExtra("offer_people");
        if (bundle != null) {
            groups = (List<ContactModel>) bundle.get("mGroups");
            if (groups == null) {
                groups = new ArrayList<ContactModel>();
            }
        } else {
            groups = new ArrayList<ContactModel>();
        }
        // Built with the still-empty contacts list; the cached list is swapped in later through
        // setContacts.
        adapter = new ContactGroupAdapter(this, contacts, groups);
        // Only the NEWFRIENDS group gets setCheckable(false); every other group keeps the
        // adapter's default.
        if (groupCode.equals("NEWFRIENDS")) {
            adapter.setCheckable(false);
        }
        listView.setAdapter(adapter);

        // Created before the cache check, so it exists before any refresh that check may start.
        loadHandler = createLoadHandler(listView, adapter, footerMoreText, footerProgress, 10);

        // An empty cache starts a refresh from code; otherwise the cached list is shown straight
        // away by the same steps refreshView runs for operation 0, with lastUpdateTime taken from
        // the first entry.
        contacts = ContactManager.getInstance().getContacts(groupCode);
        if (contacts.size() <= 0) {
            // nothing cached yet, load from the server
            listView.clickRefresh();
        } else {
            lastUpdateTime = contacts.get(0).getLAST_UPDATE_TIME();
            adapter.setContacts(contacts);
            // Tag 3 is the same value refreshView sets after showing cached data.
            listView.setTag(3);
            adapter.notifyDataSetChanged();
            footerMoreText.setText(ResourceIds.StringIds.load_full);
            listView.onRefreshComplete();
            listView.setSelection(0);
            footerProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a GroupLoadHandler built from this activity together with the list, the footer
     * progress bar and the footer text.
     */
    private Handler createLoadHandler(final PullToRefreshListView listView, final BaseAdapter adapter,
            final TextView footerMoreText, final ProgressBar footerProgress, int pageSize) {
        return new GroupLoadHandler(this, footerProgress, listView, footerMoreText)
                ;
    }

    /**
     * Whatever the operation, the refresh state is ended, the list scrolls to the top, the footer
     * shows the load_full text and its progress bar is hidden. If a reload finds an empty cache,
     * the adapter gets the empty list while lastUpdateTime keeps its earlier value.
     */
    final void refreshView(int operation) {
        // operation 0 reloads the cached contacts from the database
        if (operation == 0) {
            contacts = ContactManager.getInstance().getContacts(groupCode);
            if (contacts.size() > 0)
                lastUpdateTime = contacts.get(0).getLAST_UPDATE_TIME();
            adapter.setContacts(contacts);
            listView.setTag(3);
            adapter.notifyDataSetChanged();

        }
        footerMoreText.setText(ResourceIds.StringIds.load_full);
        listView.onRefreshComplete();
        listView.setSelection(0);
        footerProgress.setVisibility(View.GONE);
    }


    /**
     * Each call creates a new ContactListRequest bound to the given handler and replaces the
     * request field. The start index is sent as text with a fixed page size of "10", so startIndex
     * 1 sends "1" and "10", together with the user id, app id and lastUpdateTime; searchName and
     * isSearchMessage pass through unchanged.
     */
    final void sendRequest(int startIndex, Handler handler, int loadType, String groupCode, boolean searchName, String isSearchMessage) {
        request = new ContactListRequest(handler);
        request.sendRequest(startIndex + "", "10", MyApplication.getUseID()
                , loadType, searchName, groupCode, MyApplication.getInstance().mAppID, isSearchMessage, lastUpdateTime);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 2 is only logged; codes 4 to 7 are handled alike, and any other code, or a null
        // data intent, changes nothing.
        if (requestCode == 2) {
            Logger.e("onActivityResult", "requestCode == 2");
            return;
        } else if (requestCode == 4) {
            //如果全部发送则关闭，否则只把选中结果返回
            if (data != null) {
                // close is false when the extra is absent.
                boolean close = data.getBooleanExtra("close", false);
                Bundle bundle = data.getBundleExtra("offer_people");
                List<ContactModel> pendingGroups = (List<ContactModel>) bundle.getSerializable("mGroups");
                // The returned list replaces the running selection whether or not this screen
                // closes.
                groups = pendingGroups;
                if (close) {
                    // The returned selection is wrapped in a new bundle and written onto the
                    // launch intent, which goes back with result code 5 and close set to true, so
                    // the close request moves one screen further up.
                    Bundle resultBundle = new Bundle();
                    resultBundle.putSerializable("mGroups", (Serializable) pendingGroups);
                    launchIntent.putExtra("offer_people", resultBundle);
                    launchIntent.putExtra("close", true);
                    setResult(5, launchIntent);
                    finish();
                } else {
                    // Staying open only re-marks the adapter's selection with the returned list.
                    adapter.setSelectedGroups(pendingGroups);
                }
            }
            return;
        } else if (requestCode == 5) {
            //如果全部发送则关闭，否则只把选中结果返回
            if (data != null) {
                boolean close = data.getBooleanExtra("close", false);
                Bundle bundle = data.getBundleExtra("offer_people");
                List<ContactModel> pendingGroups = (List<ContactModel>) bundle.getSerializable("mGroups");
                groups = pendingGroups;
                if (close) {
                    Bundle resultBundle = new Bundle();
                    resultBundle.putSerializable("mGroups", (Serializable) pendingGroups);
                    launchIntent.putExtra("offer_people", resultBundle);
                    launchIntent.putExtra("close", true);
                    setResult(5, launchIntent);
                    finish();
                } else {
                    adapter.setSelectedGroups(pendingGroups);
                }
            }
            return;
        } else if (requestCode == 6) {
            //如果全部发送则关闭，否则只把选中结果返回
            if (data != null) {
                boolean close = data.getBooleanExtra("close", false);
                Bundle bundle = data.getBundleExtra("offer_people");
                List<ContactModel> pendingGroups = (List<ContactModel>) bundle.getSerializable("mGroups");
                groups = pendingGroups;
                if (close) {
                    Bundle resultBundle = new Bundle();
                    resultBundle.putSerializable("mGroups", (Serializable) pendingGroups);
                    launchIntent.putExtra("offer_people", resultBundle);
                    launchIntent.putExtra("close", true);
                    setResult(5, launchIntent);
                    finish();
                } else {
                    adapter.setSelectedGroups(pendingGroups);
                }
            }
            return;
        } else if (requestCode == 7) {
            //如果全部发送则关闭，否则只把选中结果返回
            if (data != null) {
                boolean close = data.getBooleanExtra("close", false);
                Bundle bundle = data.getBundleExtra("offer_people");
                List<ContactModel> pendingGroups = (List<ContactModel>) bundle.getSerializable("mGroups");
                groups = pendingGroups;
                if (close) {
                    Bundle resultBundle = new Bundle();
                    resultBundle.putSerializable("mGroups", (Serializable) pendingGroups);
                    launchIntent.putExtra("offer_people", resultBundle);
                    launchIntent.putExtra("close", true);
                    setResult(5, launchIntent);
                    finish();
                } else {
                    adapter.setSelectedGroups(pendingGroups);
                }
            }
            return;
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling is not called; back instead hands a GroupSelectedCallback to
        // the adapter's submitSelection.
        adapter.submitSelection(new GroupSelectedCallback(this)
        );
    }
}
