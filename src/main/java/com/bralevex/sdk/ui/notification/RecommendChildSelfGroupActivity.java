/*
 * Lists the members of one group, chosen by the groupCode and groupName launch extras, in a
 * pull-to-refresh list where the user adds entries to a selection passed in as the mGroups list of
 * the offer_people bundle. The cached contacts from ContactManager are shown immediately, and an
 * empty cache starts a refresh on the list instead. The listener objects and load handler, each
 * built with this activity, start further loads through sendRequest and redraw the list through
 * refreshView. Results from child screens either reload the first page or carry a changed
 * selection, which updates the adapter or is returned to the caller with result code 6.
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

public class RecommendChildSelfGroupActivity extends FragmentBaseActivity {


    AutoSelectEditText searchEdit;
    private TextView titleView;
    private Button confirmButton;
    PullToRefreshListView listView;
    private TextView searchButton;


    View footerView;
    TextView footerMoreText;
    ProgressBar footerProgress;

    /**
     * The launch intent, later reused as the result intent, so the result keeps the original
     * extras with offer_people and close overwritten.
     */
    Intent launchIntent;
    String groupName = "";
    /**
     * Set from the launch extras in loadData; it is the cache key and is sent with every request,
     * including the reload in onActivityResult.
     */
    String groupCode = "";
    private String createUserId = "";
    /**
     * The running selection, taken from the launch bundle and replaced by every list a child
     * screen returns.
     */
    List<ContactModel> groups;
    ContactGroupAdapter adapter;
    int pageSize;


    private ImageButton backButton;
    Handler loadHandler;
    private ContactListRequest request;


    /**
     * Empty at first so the adapter can be created before the cache lookup; later replaced by the
     * list ContactManager returns.
     */
    List<ContactModel> contacts = new ArrayList<ContactModel>();



    private boolean flag = false;
    List<ContactModel> pendingContacts = new ArrayList<ContactModel>();
    /**
     * Update time of the first cached contact, sent with every request; it keeps its previous
     * value whenever a cache read comes back empty.
     */
    private String lastUpdateTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews has to run after setContentView, because every view it looks up lives in this
        // layout.
        setContentView(ResourceIds.LayoutRes.recommend_child_group_self);
        initViews();
    }

    private void initViews() {
        titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
        backButton = (ImageButton) findViewById(ResourceIds.ViewIds.top_left);
        confirmButton = (Button) findViewById(ResourceIds.ViewIds.top_right);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText("确定");
        // This fixed title shows only until loadData, which runs later in initViews, replaces it
        // with groupName.
        titleView.setText("群组");
        searchButton = (TextView) findViewById(ResourceIds.ViewIds.btn_search);
        searchEdit = (AutoSelectEditText) findViewById(ResourceIds.ViewIds.search_edit);
        listView = (PullToRefreshListView) findViewById(ResourceIds.ViewIds.frame_listview_child_group);
        // Inflated with no parent and attached as the list footer; refreshView resets its text and
        // hides its progress bar after each load.
        footerView = getLayoutInflater().inflate(ResourceIds.LayoutRes.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.ViewIds.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(ResourceIds.ViewIds.listview_foot_more);
        listView.addFooterView(footerView);

        // Listeners go in before loadData because loadData may begin a refresh on the list right
        // away.
        bindListeners();
        loadData();
    }

    /**
     * Every listener is constructed with this activity, which from this package lets it reach the
     * package-visible fields and the final methods refreshView and sendRequest.
     */
    private void bindListeners() {
        backButton.setOnClickListener(new SelfGroupSelectClickListener(this));
        confirmButton.setOnClickListener(new SelfGroupConfirmClickListener(this));
        listView.setOnItemClickListener(new SelfGroupItemClickListener(this));
        listView.setOnScrollListener(new SelfGroupScrollListener(this));
        listView.setOnRefreshListener(new SelfGroupRefreshListener(this));
        searchButton.setOnClickListener(new SelfGroupSearchClickListener(this));
    }


    private void loadData() {
        launchIntent = getIntent();
        groupCode = StringUtils.getStr(launchIntent.getStringExtra("groupCode"));
        groupName = StringUtils.getStr(launchIntent.getStringExtra("groupName"));
        createUserId = launchIntent.getStringExtra("createUserId");
        titleView.setText(groupName);
        // Either a missing bundle or a missing mGroups entry leaves groups as an empty list, so
        // the adapter never receives null.
        Bundle bundle = launchIntent.getBundleExtra("offer_people");
        if (bundle != null) {
            groups = (List<ContactModel>) bundle.get("mGroups");
            if (groups == null) {
                groups = new ArrayList<ContactModel>();
            }
        } else {
            groups = new ArrayList<ContactModel>();
        }
        // The adapter starts with the empty contacts list; the cached list is passed in afterwards
        // through setContacts.
        adapter = new ContactGroupAdapter(this, contacts, groups);
        listView.setAdapter(adapter);

        // Built before the cache check, so the handler is already in place when a refresh begins,
        // and the same handler is reused for the reload in onActivityResult.
        loadHandler = createLoadHandler(listView, adapter, footerMoreText, footerProgress, 10);

        // With no cached contacts a refresh is started from code; otherwise the cached list is
        // shown now, by the same steps refreshView runs for loadType 0, and lastUpdateTime comes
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
     * Returns a SelfGroupLoadHandler made from this activity, the list, the footer text and the
     * footer progress bar.
     */
    private Handler createLoadHandler(final PullToRefreshListView lv, final BaseAdapter adapter, final TextView loadMoreText, final ProgressBar loadProgress, int pageSize) {
        return new SelfGroupLoadHandler(this, loadProgress, lv, loadMoreText)
                ;
    }

    /**
     * For every loadType the refresh state is cleared, the list returns to the top, the footer
     * shows the load_full text and the progress bar is hidden. When a reload reads an empty cache,
     * the adapter shows nothing but lastUpdateTime is left unchanged.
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
     * Each call builds a new ContactListRequest for the handler and keeps it in the request field.
     * pageindex is sent as text with a fixed page size of "10", so page 1 sends "1" and "10",
     * alongside the user id, app id and lastUpdateTime; flag and key pass through unchanged.
     */
    final void sendRequest(int pageindex, Handler handler, int loadType, String groupCode, boolean flag, String key) {
        request = new ContactListRequest(handler);
        request.sendRequest(pageindex + "", "10", MyApplication.getUseID()
                , loadType, flag, groupCode, MyApplication.getInstance().mAppID, key, lastUpdateTime);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is logged with no return, so control continues to the checks below, none of which
        // matches it.
        if (requestCode == 2) {
            Logger.e("onActivityResult", "requestCode == 2");

        }
        // A successful return from the screen opened with code 1 reloads the first page, with
        // loadType 2, no name search and an empty key, unless the result carries exitGroup set to
        // true; a null data intent also reloads.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data == null || !data.getBooleanExtra("exitGroup", false)) {
                sendRequest(1, loadHandler, 2, groupCode, false, "");
            }
            return;
        } else if (requestCode == 4) {
            //如果全部发送则关闭，否则只把选中结果返回
            if (data != null) {
                // Missing close means false, so the screen stays open.
                boolean close = data.getBooleanExtra("close", false);
                Bundle bundle = data.getBundleExtra("offer_people");
                List<ContactModel> pendingGroups = (List<ContactModel>) bundle.getSerializable("mGroups");
                // The returned list becomes the selection whether or not this screen closes.
                groups = pendingGroups;
                if (close) {
                    // The selection is put into a new bundle on the launch intent, which is
                    // returned with result code 6 and close set to true so the caller sees the
                    // close request as well.
                    Bundle resultBundle = new Bundle();
                    resultBundle.putSerializable("mGroups", (Serializable) pendingGroups);
                    launchIntent.putExtra("offer_people", resultBundle);
                    launchIntent.putExtra("close", true);
                    setResult(6, launchIntent);
                    finish();
                } else {
                    // Without close, the returned list only refreshes which entries the adapter
                    // shows as selected.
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
                    setResult(6, launchIntent);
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
                    setResult(6, launchIntent);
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
                    setResult(6, launchIntent);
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
        // Back skips the default handling and passes a SelfGroupSelectedCallback to the adapter's
        // submitSelection.
        adapter.submitSelection(new SelfGroupSelectedCallback(this));
    }
}
