/*
 * Fragment showing the members of a self-created group and handling membership changes for it.
 * onCreate reads "groupCode", "groupName" and "createUserId" from the arguments and copies them,
 * plus "preFragmentId", into resultIntent, which is later handed to the host activity as a
 * FragmentResultHandler. onActivityCreated binds the views. registerShake then shows cached
 * members from ContactManager and triggers a refresh, with loads answered through
 * ChildSelfGroupLoadHandler and dispatchLocalDataLoaded. onActivityResult handles the follow-ups:
 * submitting added entries through ChatSendRelay, passing an exit back to the host, or
 * re-requesting the member list.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.ContactManager;
import com.bralevex.sdk.logical.request.ChatSendRelay;
import com.bralevex.sdk.logical.request.ContactListRequest;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.base.FragmentBase;
import com.bralevex.sdk.ui.base.FragmentResultHandler;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.ContactListAdapter;
import com.bralevex.sdk.utils.ComparatorPY;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.MySideBar;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChildSelfGroupActivity extends FragmentBase implements MySideBar.OnTouchingLetterChangedListener {
    public static String TAG = "ChildSelfGroupActivity";

    private ImageView backButton;
    private TextView titleText;
    private Button rightButton;

    /**
     * Built in onCreate with the group's identifiers; onActivityResult adds "requestCode" = "3"
     * before passing it to the host on exit.
     */
    Intent resultIntent;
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
     * Contacts in ContactManager order, shown by the adapter until a side-bar letter switches it
     * to sortedContacts.
     */
    List<ContactModel> contacts = new ArrayList<ContactModel>();
    private List<ContactModel> sortedContacts = new ArrayList<ContactModel>();
    private ContactListRequest requestLogic;
    private boolean loading = false;
    private int pageNo = 1;
    String groupName = "";
    public String groupCode = "";
    private String createUserId = "";
    private String lastUpdateTime = "";
    Handler hideHandler = new ChildSelfGroupHandler(this);
    /**
     * Posts and cancels the task that hides the letter overlay.
     */
    private Handler letterHandler = new ChildSelfGroupUiHandler(this);
    private HideLetterTask hideLetterTask = new HideLetterTask();
    /**
     * Dismissed, if showing, when the request code 2 result arrives.
     */
    TalkcontainerGroupDialogSelf memberDialog;
    /**
     * Receives the ChatSendRelay response after the targets are submitted.
     */
    private Handler offerHandler = new ChildSelfGroupAddHandler(this);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.inflater = inflater;

        return inflater.inflate(LayoutRes.talkcontainer_child_group_self, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        titleText = (TextView) getView().findViewById(ViewIds.title);
        backButton = (ImageView) getView().findViewById(ViewIds.top_left);
        rightButton = (Button) getView().findViewById(ViewIds.top_right2);
        rightButton.setVisibility(View.VISIBLE);
        searchButton = (TextView) getView().findViewById(ViewIds.btn_search);
        searchEdit = (AutoSelectEditText) getView().findViewById(ViewIds.search_edit);
        sideBar = (MySideBar) getView().findViewById(ViewIds.myView);

        // groupName is already set here because onCreate, which runs before this method, read the
        // arguments.
        titleText.setText(groupName);
        initLetterView();

        // registerShake creates the list and footer views itself; configureShare after it needs
        // backButton, rightButton, searchButton and sideBar found above.
        registerShake();

        configureShare();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultIntent = new Intent();
        // Read here, before the view exists, so groupName is ready when the title is set and
        // resultIntent is complete before any result arrives.
        groupCode = StringUtils.getStr(getArguments().getString("groupCode"));
        groupName = StringUtils.getStr(getArguments().getString("groupName"));
        createUserId = StringUtils.getStr(getArguments().getString("createUserId"));
        resultIntent.putExtra("groupCode", groupCode);
        resultIntent.putExtra("groupName", groupName);
        resultIntent.putExtra("createUserId", createUserId);
        resultIntent.putExtra("preFragmentId", StringUtils.getStr(getArguments().getString("preFragmentId")));
    }

    private void initLetterView() {
        letterView = (TextView) getView().findViewById(ViewIds.tvLetter);
        letterView.setVisibility(View.INVISIBLE);
    }

    protected void configureShare() {
        backButton.setOnClickListener(new ChildSelfGroupBackListener(this));
        // The group creator gets the dialog listener on the right button; any other member sees
        // the button relabelled with a fixed text and wired to ChildSelfGroupRequestListener.
        if (MyApplication.getUseID().equals(createUserId)) {
            rightButton.setOnClickListener(new ChildSelfGroupDialogListener(this));
        } else {
            rightButton.setText("退出此群");
            rightButton.setOnClickListener(new ChildSelfGroupRequestListener(this));
        }

        searchButton.setOnClickListener(new ChildSelfGroupSearchListener(this));
        sideBar.setOnTouchingLetterChangedListener(this);
    }


    @Override
    public void onTouchingLetterChanged(String s) {
        // Nothing happens before contacts are sorted; after that the adapter shows sortedContacts,
        // so the rows match the indexes from positionOf.
        if (sortedContacts.size() > 0) {
            adapter.updateContacts(sortedContacts);
            letterView.setText(s);
            letterView.setVisibility(View.VISIBLE);
            // Cancelling the pending hide keeps the letter visible until one second after the
            // latest touch.
            letterHandler.removeCallbacks(hideLetterTask);
            letterHandler.postDelayed(hideLetterTask, 1000);
            int position = positionOf(s);
            if (position > -1) {
                // The list position is the sorted index plus one, so index 0 selects position 1.
                listView.setSelection(position + 1);
            }
        }

    }

    /**
     * Returns the first sorted contact whose upper-cased GROUP_NAME_SZM begins with s, or -1; s is
     * compared as given, so "a" never matches, while "A" matches initials "ab".
     */
    public int positionOf(String s) {
        for (int i = 0; i < sortedContacts.size(); i++) {
            if (sortedContacts.get(i).getGROUP_NAME_SZM().toUpperCase().startsWith(s)) {

                return i;
            }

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
        // Creates the listView, adapter and footer views, which the handler and the cache display
        // below need.
        initListView();

        refreshHandler = createRefreshHandler(listView, adapter, footerMoreText, footerProgress, 10);
        refreshHandler = createRefreshHandler(listView, adapter, footerMoreText, footerProgress, 10);
        contacts = ContactManager.getInstance().getContacts(groupCode);

        // With an empty cache only a refresh starts. Otherwise the cached members are displayed at
        // once, sorted for the side bar, and a refresh is still triggered.
        if (contacts.size() <= 0)
            listView.clickRefresh();
        else {
            // Taken from the first contact in ContactManager order and sent with later member
            // requests.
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

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ChildSelfGroupItemClickListener(this));
        listView.setOnScrollListener(new ChildSelfGroupScrollListener(this));
        listView.setOnRefreshListener(new ChildSelfGroupRefreshListener(this));
    }

    private Handler createRefreshHandler(PullToRefreshListView listView, BaseAdapter adapter,
                                         TextView foot_more, ProgressBar foot_progress, int pageSize) {
        return new ChildSelfGroupLoadHandler(this, foot_progress, listView, foot_more);
    }

    // Lets the refresh handler reach the private loader.
    static void dispatchLocalDataLoaded(ChildSelfGroupActivity activity, int tag) {
        activity.onLocalDataLoaded(tag);
    }

    private void onLocalDataLoaded(int tag) {
        // Tag 0 rereads the group from ContactManager and re-sorts, updating lastUpdateTime only
        // if contacts exist; any other tag just closes out the refresh below.
        if (tag == 0) {
            contacts = ContactManager.getInstance().getContacts(groupCode);
            if (contacts.size() > 0)
                lastUpdateTime = contacts.get(0).getLAST_UPDATE_TIME();
            sortContacts(contacts);
            adapter.updateContacts(contacts);
            listView.setTag(3);
            adapter.notifyDataSetChanged();
        }
        footerMoreText.setText(StringIds.load_full);
        listView.onRefreshComplete();
        listView.setSelection(0);
        footerProgress.setVisibility(View.GONE);
    }

    final void requestGroupMembers(int pageNo, Handler handler, int flag,
                                   String groupCode, boolean myGroup, String searchStr) {
        requestLogic = new ContactListRequest(handler);
        // The page number goes as text with a fixed page size of "10", the current user and app
        // ids, and lastUpdateTime; the reply is delivered to handler.
        requestLogic.sendRequest(pageNo + "", "10",
                MyApplication.getUseID(), flag, myGroup, groupCode,
                MyApplication.getInstance().mAppID, searchStr, lastUpdateTime);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 carries the picked entries as the "mGroups" list inside the
        // "offer_people" bundle.
        if (requestCode == 2) {
            if (memberDialog != null && memberDialog.isShowing())
                memberDialog.dismiss();
            List<ContactModel> mGroups = new ArrayList<ContactModel>();
            JSONArray array = new JSONArray();
            // Without data or that bundle, the array stays empty and "[]" is still submitted
            // below.
            if (data != null) {
                try {
                    Bundle targets = data.getBundleExtra("offer_people");
                    if (targets != null) {
                        mGroups = (List<ContactModel>) targets
                                .get("mGroups");
                        for (ContactModel model : mGroups) {
                            boolean person = true;
                            // A GROUP_CODE that StringUtils.toInt, with -2 as the default, turns
                            // into a value above -2 is sent as Type "1"; otherwise it is Type "0".
                            // For example, "15" gives Type "1" and "-5" gives Type "0".
                            if (StringUtils.toInt(model.getGROUP_CODE(), -2) > -2) {
                                person = false;
                            }
                            if (person) {
                                JSONObject target = new JSONObject();
                                target.put("Id", model.getGROUP_CODE());
                                target.put("Type", "0");
                                array.put(target);
                            } else {
                                JSONObject target = new JSONObject();
                                target.put("Id", model.getGROUP_CODE());
                                target.put("Type", "1");
                                array.put(target);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // A JSON array of Id/Type objects, for example [{"Id":"15","Type":"1"}].
            String targets = array.toString();

            // A message is shown first; ChatSendRelay then submits the group code, current user
            // id, app id and targets, and answers on offerHandler.
            showMessage("正在处理...");
            ChatSendRelay sendRelay = new ChatSendRelay(context, offerHandler);
            sendRelay.submit(groupCode, MyApplication.getUseID(),
                    MyApplication.getInstance().mAppID, targets);

        }
        // Request code 1 with RESULT_OK either forwards an exit or refreshes, and returns in both
        // cases, so the code 3 check below is skipped; any other result code falls through to that
        // check.
        if (requestCode == 1) {
            getActivity();
            if (resultCode == Activity.RESULT_OK) {
                // An "exitGroup" flag marks resultIntent with requestCode "3" and hands it to the
                // host, which must implement FragmentResultHandler, with no refresh.
                if (null != data && data.getBooleanExtra("exitGroup", false)) {
                    resultIntent.putExtra("requestCode", "3");
                    ((FragmentResultHandler) getActivity()).handleResult(Activity.RESULT_OK, resultIntent);
                    return;
                }
                requestGroupMembers(1, refreshHandler, 2, groupCode, false, "");
                return;
            }
        }
        // Either a request code or a result code of 3 qualifies, so a code 2 result returned with
        // result code 3 is also checked here after its submission; a refresh follows only when
        // "isRefresh" is true.
        if (requestCode == 3 || resultCode == 3) {
            if (data != null) {
                boolean isRefresh = data.getBooleanExtra("isRefresh", false);
                if (isRefresh)
                    requestGroupMembers(1, refreshHandler, 2, groupCode, false, "");
            }
        }
    }

    private void sortContacts(List<ContactModel> contacts) {
        // Fresh copy each call, so contacts keeps ContactManager order and only sortedContacts is
        // ordered by ComparatorPY.
        sortedContacts = new ArrayList<ContactModel>();
        for (int i = 0; i < contacts.size(); i++) {
            sortedContacts.add(contacts.get(i));
        }
        Collections.sort(sortedContacts, new ComparatorPY());
    }
}
