/*
 * Leaves the current group on click. It shows a progress slide dialog and submits the user ID and
 * groupCode through a new ContactRelay, whose reply goes to the activity's callbackHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.logical.request.ContactRelay;

class QuitGroupClickListener implements View.OnClickListener {
    final MyRelationShipGroupActivity activity;

    QuitGroupClickListener(MyRelationShipGroupActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        ContactRelay contactrelay = new ContactRelay(activity.callbackHandler);
        activity.showSlideDialog("正在退出...");
        String useID = MyApplication.getUseID();
        contactrelay.submit(useID, activity.groupCode);
    }
}
