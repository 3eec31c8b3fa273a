/*
 * Shows the contacts stored under the fixed LOCALCONTACT group code in a pull-to-refresh list,
 * letting the user add entries to a selection passed in as the mGroups list of the offer_people
 * bundle. Unlike the group screens, its group code and title come from fields rather than launch
 * extras, and a ParentGroupAdapter backs the list. Cached contacts appear at once, and an empty
 * cache starts a refresh on the list instead. Listeners and the load handler, each built with this
 * activity, start further loads with sendRequest and redraw with refreshView. Selections returned
 * by child screens either update the adapter or go back to the caller with result code 4.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.db.manager.ContactManager;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.logical.request.ContactListRequest;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.notification.adapter.ParentGroupAdapter;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendContactPhoneActivity extends FragmentBaseActivity {


    AutoSelectEditText searchEdit;
    private TextView titleView;
    private Button confirmButton;
    PullToRefreshListView listView;
    private TextView searchButton;


    View footerView;
    TextView footerMoreText;
    ProgressBar footerProgress;

    /**
     * The launch intent, later reused as the result intent, so a result carries the original
     * extras with offer_people and close overwritten.
     */
    Intent launchIntent;
    String groupName = "本地通讯录";
    /**
     * Fixed here and never read from the intent; it is the cache key and goes with every request,
     * including the reload in onActivityResult.
     */
    String groupCode = "LOCALCONTACT";
    /**
     * The running selection, taken from the launch bundle and replaced by whatever list a child
     * screen sends back.
     */
    List<ContactModel> groups;
    ParentGroupAdapter adapter;
    int pageSize;


    private ImageButton backButton;
    Handler loadHandler;
    private ContactListRequest request;


    /**
     * Empty at first so the adapter can be constructed before the cache is read; replaced later by
     * the list ContactManager returns.
     */
    List<ContactModel> contacts = new ArrayList<ContactModel>();


    private boolean flag = false;
    List<ContactModel> pendingContacts = new ArrayList<ContactModel>();
    /**
     * Update time of the first cached contact, sent with each request; an empty cache read leaves
     * it unchanged.
     */
    private String lastUpdateTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the self-group screen; initViews must come after it so the
        // lookups find these views.
        setContentView(ResourceIds.LayoutRes.recommend_child_group_self);
        initViews();
    }

    private void initViews() {
        titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
        backButton = (ImageButton) findViewById(ResourceIds.ViewIds.top_left);
        confirmButton = (Button) findViewById(ResourceIds.ViewIds.top_right);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText("确定");
        titleView.setText("本地通讯录");
        searchButton = (TextView) findViewById(ResourceIds.ViewIds.btn_search);
        searchEdit = (AutoSelectEditText) findViewById(ResourceIds.ViewIds.search_edit);
        listView = (PullToRefreshListView) findViewById(ResourceIds.ViewIds.frame_listview_child_group);
        // Inflated without a parent and attached as the list footer; refreshView sets its text and
        // hides its progress bar when a load ends.
        footerView = getLayoutInflater().inflate(ResourceIds.LayoutRes.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.ViewIds.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(ResourceIds.ViewIds.listview_foot_more);
        listView.addFooterView(footerView);

        // Listeners are attached before loadData, which can start a refresh on the list
        // immediately.
        bindListeners();
        loadData();
    }

    /**
     * Each listener is given this activity, which from this package lets it reach the
     * package-visible fields and the final methods refreshView and sendRequest.
     */
    private void bindListeners() {
        backButton.setOnClickListener(new ContactSelectClickListener(this
        ));
        confirmButton.setOnClickListener(new ContactConfirmClickListener(this));
        listView.setOnItemClickListener(new ContactItemClickListener(this
        ));
        listView.setOnScrollListener(new ContactScrollListener(this)
        );
        listView.setOnRefreshListener(new ContactRefreshListener(this)
        );
        searchButton.setOnClickListener(new ContactSearchClickListener(this)
        );
    }


    private void loadData() {
        launchIntent = getIntent();
        // With no bundle, or no mGroups entry in it, groups becomes an empty list, so the count
        // logged below is at least zero rather than failing.
        Bundle bundle = launchIntent.getBundleExtra("offer_people");
        if (bundle != null) {
            groups = (List<ContactModel>) bundle.get("mGroups");
            if (groups == null) {
                groups = new ArrayList<ContactModel>();
            }
        } else {
            groups = new ArrayList<ContactModel>();
        }
        Log.d("mGroups",groups.size()+" kk");
        // A ParentGroupAdapter is created around the still-empty contacts list; the cached list
        // reaches it later through setContacts.
        adapter = new ParentGroupAdapter(this, contacts, groups);

        listView.setAdapter(adapter);

        // Created before the cache check so the handler exists if a refresh starts, and reused for
        // the reload in onActivityResult.
        loadHandler = createLoadHandler(listView, adapter, footerMoreText, footerProgress, 10);

        // Without cached contacts a refresh is triggered from code; otherwise the cached list is
        // shown at once by the same steps refreshView runs for loadType 0, with lastUpdateTime
        // from its first entry.
        contacts = ContactManager.getInstance().getContacts(groupCode);
        if (contacts.size() <= 0) {
            // nothing cached yet, load from the server
            listView.clickRefresh();
        } else {
            lastUpdateTime = contacts.get(0).getLAST_UPDATE_TIME();
            adapter.setContacts(contacts);
            listView.setTag(3);
            adapter.notifyDataSetChanged();
            footerMoreText.setText(ResourceIds.StringIds.load_full);
            listView.onRefreshComplete();
            listView.setSelection(0);
            footerProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a ContactLoadHandler built from this activity, the list, the footer text and the
     * footer progress bar.
     */
    private Handler createLoadHandler(final PullToRefreshListView lv, final BaseAdapter adapter, final TextView loadMoreText, final ProgressBar loadProgress, int pageSize) {
        return new ContactLoadHandler(this, loadProgress, lv, loadMoreText)
                ;
    }

    /**
     * For every loadType the refresh is ended, the list scrolls to the top, the footer shows the
     * load_full text and its progress bar is hidden. A reload that finds no cached contacts clears
     * the adapter but keeps the earlier lastUpdateTime.
     */
    final void refreshView(int loadType) {
        // loadType 0 reloads the cached contacts from the database
        if (loadType == 0) {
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
     * Each call creates a new ContactListRequest for the given handler and stores it in the
     * request field. pageindex is sent as text with a fixed page size of "10", so page 1 sends "1"
     * and "10", with the user id, app id and lastUpdateTime; flag and key pass through as given.
     */
    final void sendRequest(int pageindex, Handler handler, int loadType, String groupCode, boolean flag, String key) {
        request = new ContactListRequest(handler);
        request.sendRequest(pageindex + "", "10", MyApplication.getUseID()
                , loadType, flag, groupCode, MyApplication.getInstance().mAppID, key, lastUpdateTime);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is only logged and does not return, so it falls through to the checks below
        // without matching any of them.
        if (requestCode == 2) {
            Logger.e("onActivityResult", "requestCode == 2");

        }
        // A successful return under code 1 reloads the first page with loadType 2, no name search
        // and an empty key, unless the result sets exitGroup to true; a null data intent reloads
        // too.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data == null || !data.getBooleanExtra("exitGroup", false)) {
                sendRequest(1, loadHandler, 2, groupCode, false, "");
            }
            return;
        } else if (requestCode == 4) {
            //如果全部发送则关闭，否则只把选中结果返回
            if (data != null) {
                // close is false if the extra is missing.
                boolean close = data.getBooleanExtra("close", false);
                Bundle bundle = data.getBundleExtra("offer_people");
                List<ContactModel> pendingGroups = (List<ContactModel>) bundle.getSerializable("mGroups");
                // The returned list replaces the selection whether or not this screen then
                // finishes.
                groups = pendingGroups;
                if (close) {
                    // The selection is wrapped in a new bundle on the launch intent and returned
                    // with result code 4 and close set to true, so the close request reaches the
                    // caller too.
                    Bundle resultBundle = new Bundle();
                    resultBundle.putSerializable("mGroups", (Serializable) pendingGroups);
                    launchIntent.putExtra("offer_people", resultBundle);
                    launchIntent.putExtra("close", true);
                    setResult(4, launchIntent);
                    finish();
                } else {
                    // Without close, the returned list only updates which entries the adapter
                    // marks as selected.
                    adapter.setSelectedGroups(pendingGroups);
                }
            }
            return;
        }else if (requestCode == 5) {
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
                    setResult(4, launchIntent);
                    finish();
                } else {
                    adapter.setSelectedGroups(pendingGroups);
                }
            }
            return;
        }else if (requestCode == 6) {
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
                    setResult(4, launchIntent);
                    finish();
                } else {
                    adapter.setSelectedGroups(pendingGroups);
                }
            }
            return;
        }else if (requestCode == 7) {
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
                    setResult(4, launchIntent);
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
        // The default back handling is not run; back instead passes a ContactSelectedCallback to
        // the adapter's submitSelection.
        adapter.submitSelection(new ContactSelectedCallback(this));
    }
}
