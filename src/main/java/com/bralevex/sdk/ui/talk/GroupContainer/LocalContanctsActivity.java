package com.bralevex.sdk.ui.talk.GroupContainer;

import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds.LayoutRes;
import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.db.manager.ContactManager;
import com.bralevex.sdk.logical.request.ContactListRequest;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.base.FragmentBase;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.ContactListAdapter;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地通讯录: the phone's address book as the server matched it (group LOCALCONTACT); the load
 * button uploads the phone's contacts first.
 */
public class LocalContanctsActivity extends FragmentBase {

    PullToRefreshListView listView;
    List<ContactModel> contacts = new ArrayList<ContactModel>();
    View footerView;
    TextView footerMoreText;
    ProgressBar footerProgress;
    int page;
    Handler refreshHandler;
    Handler contactsLoadHandler = new LocalContactsSaveHandler(this);
    Handler syncHandler = new LocalContactsHandler(this);
    String localContactKey = "LOCALCONTACT";
    String localTitle = "本地通讯录";
    AutoSelectEditText searchEdit;
    JSONObject requestJson = new JSONObject();
    private ContactListAdapter adapter;
    private ContactListRequest contactRequest;
    private String lastUpdateTime = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.talkcontainer_group_local_contact, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) getView().findViewById(ViewIds.title)).setText(localTitle);
        getView().findViewById(ViewIds.top_left).setOnClickListener(new KeyboardHideBackListener(this));
        Button loadButton = (Button) getView().findViewById(ViewIds.top_right2);
        loadButton.setVisibility(View.VISIBLE);
        loadButton.setOnClickListener(new LoadClickListener(this));
        searchEdit = (AutoSelectEditText) getView().findViewById(ViewIds.search_edit);
        getView().findViewById(ViewIds.btn_search).setOnClickListener(new SearchClickListener(this));

        listView = (PullToRefreshListView) getView().findViewById(ViewIds.frame_listview_child_group);
        adapter = new ContactListAdapter((FragmentBaseActivity) getActivity(), contacts, listView);
        footerView = getActivity().getLayoutInflater().inflate(LayoutRes.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(ViewIds.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(ViewIds.listview_foot_more);
        listView.addFooterView(footerView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new PersonCardItemClickListener(this));
        listView.setOnScrollListener(new LoadMoreScrollListener(this));
        listView.setOnRefreshListener(new RefreshListener(this));
        refreshHandler = new LocalContactsLoadHandler(this, footerProgress, listView, footerMoreText);

        // Cached rows first, then a refresh from the server, as the contacts tab does.
        onContactsLoaded(0);
        listView.clickRefresh();
    }

    final void requestContacts(int pageIndex, Handler handler, int type, String groupCode,
                               boolean myGroup, String search) {
        contactRequest = new ContactListRequest(handler);
        contactRequest.sendRequest(pageIndex + "", "10", MyApplication.getUseID(), type, myGroup,
                groupCode, MyApplication.getInstance().mAppID, search, lastUpdateTime);
    }

    /**
     * Tag 0 reloads the rows the request stored; every tag ends the refresh.
     */
    void onContactsLoaded(int tag) {
        if (tag == 0) {
            contacts = ContactManager.getInstance().getContacts(localContactKey);
            if (contacts.size() > 0)
                lastUpdateTime = contacts.get(0).getLAST_UPDATE_TIME();
            adapter.updateContacts(contacts);
            listView.setTag(3);
            adapter.notifyDataSetChanged();
        }
        footerMoreText.setText(StringIds.load_full);
        listView.onRefreshComplete();
        listView.setSelection(0);
        footerProgress.setVisibility(View.GONE);
    }

    /**
     * Reads the phone's contacts into requestJson ({userid, contacts: [{name, phone}]}), then
     * messages the handler, which zips and uploads them.
     */
    class LoadContactsTask extends AsyncTask<Handler, Void, Handler> {
        @Override
        protected Handler doInBackground(Handler... handlers) {
            JSONArray list = new JSONArray();
            Cursor cursor = getActivity().getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
            try {
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        JSONObject item = new JSONObject();
                        item.put("name", cursor.getString(cursor.getColumnIndex("display_name")));
                        item.put("phone", cursor.getString(cursor.getColumnIndex("data1")));
                        list.put(item);
                    }
                }
                JSONObject json = new JSONObject();
                json.put("userid", MyApplication.getUseID());
                json.put("contacts", list);
                requestJson = json;
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
            return handlers[0];
        }

        @Override
        protected void onPostExecute(Handler handler) {
            handler.sendEmptyMessage(0);
        }
    }
}
