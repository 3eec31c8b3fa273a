/*
 * When the join view is tapped, posts the bound group Feature to the owning adapter's handler as
 * the message obj, with what left at 0.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.os.Message;
import android.view.View;

import com.bralevex.sdk.common.Feature;

class GroupJoinClickListener implements View.OnClickListener {
    final GroupAdapter2 owner;
    private final Feature feature;

    GroupJoinClickListener(GroupAdapter2 groupAdapter2, Feature feature) {
        this.owner = groupAdapter2;
        this.feature = feature;
    }

    public void onClick(View v) {
        Message message = new Message();
        message.obj = this.feature;
        this.owner.handler.sendMessage(message);
    }
}
