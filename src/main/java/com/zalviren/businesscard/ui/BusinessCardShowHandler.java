/*
 * Applies list-load results to BusinessCardShowActivity's pull-to-refresh list. Each message first
 * shows the footer and hides the loading spinner. The value of what then selects success (0) or
 * failure (1, 2). On success, the cards go to the activity's handleResult with arg1 as the
 * operation type, the list is tagged 3 and the adapter is refreshed. arg1 then decides how the
 * refresh header is closed.
 */
package com.zalviren.businesscard.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.widget.PullToRefreshListView;
import com.zalviren.businesscard.AppResources;
import com.zalviren.businesscard.bean.BusinessCardList;

import java.util.Date;

class BusinessCardShowHandler extends Handler {
    final BusinessCardShowActivity activity;
    private final ProgressBar loadingProgress;
    private final PullToRefreshListView listView;
    private final TextView loadingText;
    private final BaseAdapter adapter;

    BusinessCardShowHandler(BusinessCardShowActivity showActivity, 
			ProgressBar loadingProgress,
			PullToRefreshListView listView,
			TextView loadingText,
			BaseAdapter adapter) {
        activity = showActivity;
        this.loadingProgress = loadingProgress;
        this.listView = listView;
        this.loadingText = loadingText;
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
    	activity.footerView.setVisibility(View.VISIBLE);
        loadingProgress.setVisibility(View.GONE);
        switch (msg.what) {
            case 0:
                BusinessCardList success = null;
                // An obj of another type makes the cast throw. That case is treated like a null
                // result: the empty text is shown and the refresh header is closed.
                try {
                    success = (BusinessCardList) msg.obj;
                } catch (Exception e) {
                    success = null;
                }
                if (success == null) {
                	listView.onRefreshComplete();
                	loadingText.setText(AppResources.StringRes.load_empty);
                	return;
                }
                
                int length = success.getCards().size();
                // loading is set before handleResult, whether or not any cards came back.
                activity.loading = true;
                // Both branches pass the result on and tag the list 3. Only the footer text
                // differs: full when cards arrived, empty when the page had none.
                if (length > 0){
                	activity.handleResult(length, msg.obj, msg.arg1);
					listView.setTag(3);
					adapter.notifyDataSetChanged();
					loadingText.setText(AppResources.StringRes.load_full);
                }else{
                	activity.handleResult(length, msg.obj, msg.arg1);
					listView.setTag(3);
					adapter.notifyDataSetChanged();
					loadingText.setText(AppResources.StringRes.load_empty);
                }
				
                // arg1 2 closes the header with the update label plus the current local time. arg1
                // 4 and 5 close it plainly. All three scroll to the top. Other arg1 values leave
                // the header as it is.
                if (msg.arg1 == 2) {
                	listView.onRefreshComplete(activity.getString(AppResources.StringRes.pull_to_refresh_update)+new Date().toLocaleString());
                	listView.setSelection(0);
                } else if (msg.arg1 == 4) {
                	listView.onRefreshComplete();
                	listView.setSelection(0);
                } else if (msg.arg1 == 5) {
                	listView.onRefreshComplete();
                	listView.setSelection(0);
                }
                return;
            // Failure codes 1 and 2 tag the list 4, show the empty text and close the refresh
            // header.
            case 1:
            	listView.setTag(4);
                loadingText.setText(AppResources.StringRes.load_empty);
                listView.onRefreshComplete();
                return;
            case 2:
            	listView.setTag(4);
                loadingText.setText(AppResources.StringRes.load_empty);
                listView.onRefreshComplete();
                return;
            // For an unknown what, the only effects are the footer and spinner changes made above.
            default:
                return;
        }
    }
}
