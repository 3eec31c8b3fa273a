/*
 * On a long press of a message row, reads the ChatMessageInfo stored as the tag of the row's
 * tv_username_left view and opens the activity's message menu for it.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatMessageInfo;

class WorkPlanItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final WorkPlanDetailActivity activity;

    WorkPlanItemLongClickListener(WorkPlanDetailActivity context) {
        this.activity = context;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view,
                                   int position, long id) {
        TextView urlView = (TextView) view
                .findViewById(ResourceIds.ViewIds.tv_username_left);
        ChatMessageInfo msg = (ChatMessageInfo) urlView.getTag();
        // Rows without a tagged message open no menu.
        if (msg != null) {
            activity.showMessageMenu(msg, view);
        }
        // Returning false reports the long press as not consumed.
        return false;
    }

}
