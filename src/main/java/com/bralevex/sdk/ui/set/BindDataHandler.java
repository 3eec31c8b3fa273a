/*
 * Applies the result of a business-list load to the bind-data screen on the handler's thread. A
 * message with what 0 and arg1 1 carries the new list in obj. It replaces the list contents and
 * scrolls to the top. Any other message only marks the footer as empty. Every message ends the
 * pull-to-refresh state and hides the footer spinner.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.ResourceIds;

import java.util.List;

class BindDataHandler extends Handler {

    final BindBusinessDataActivity activity;

    BindDataHandler(BindBusinessDataActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (msg.arg1 == 1) {
                    List companyBusinesses = (List) msg.obj;
                    // The footer text depends on size: a non-empty list shows load_full, and an
                    // empty one shows load_empty.
                    if (companyBusinesses.size() > 0) {
                        activity.footerMoreText.setText(ResourceIds.StringIds.load_full);
                    } else {
                        activity.footerMoreText.setText(ResourceIds.StringIds.load_empty);
                    }
                    // Clear then addAll keeps the same list instance the adapter holds, so
                    // notifyDataSetChanged redraws the new rows.
                    activity.companies.clear();
                    activity.companies.addAll(companyBusinesses);
                    activity.adapter.notifyDataSetChanged();
                    activity.listView.setSelection(0);
                } else {
                    activity.footerMoreText.setText(ResourceIds.StringIds.load_empty);
                }
                activity.listView.onRefreshComplete();
                break;
            default:
                activity.footerMoreText.setText(ResourceIds.StringIds.load_empty);
                activity.listView.onRefreshComplete();
                break;
        }
        // This runs after the switch, so the spinner is hidden on success, on failure and for
        // unknown what codes.
        activity.footerProgress.setVisibility(View.GONE);
    }
}
