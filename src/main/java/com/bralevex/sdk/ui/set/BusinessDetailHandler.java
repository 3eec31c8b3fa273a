/*
 * Applies the bind-info load result to the business detail screen. The progress dialog is hidden
 * first for every message. A success adds field views, and failures show an alert.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

import java.util.List;

class BusinessDetailHandler extends Handler {

    final BusinessDetailActivity activity;

    BusinessDetailHandler(BusinessDetailActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        activity.hideProgressDialog();
        switch (msg.what) {
            case 0:
                int result = msg.arg1;
                // Only arg1 1 counts as success; any other arg1 with what 0 shows obj as the error
                // text, so obj must then be non-null.
                if (result == 1) {
                    activity.bindInfos = (List) msg.obj;
                    // The fetched list is stored on the activity before the null check, so a null
                    // result still clears any earlier bindInfos, and no views are added.
                    if (activity.bindInfos != null) {
                        activity.addFieldViews(activity.bindInfos, activity.fieldViews);
                    }
                } else {
                    activity.displayAlertMessage(msg.obj.toString());
                }
                break;
            case 1:
                activity.displayAlertMessage(msg.obj.toString());
                break;
            // what 2 shows a fixed poor-network message; unlisted what codes only hide the dialog.
            case 2:
                activity.displayAlertMessage("网络状况不好，请稍后再试!");
                break;
        }
    }
}
