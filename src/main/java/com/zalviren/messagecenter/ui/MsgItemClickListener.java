package com.zalviren.messagecenter.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.bean.MsgModel;
import com.zalviren.messagecenter.MessageCenterResources;

/**
 * A row of the message centre: opens MsgOperationActivity for its message.
 */
class MsgItemClickListener implements AdapterView.OnItemClickListener {

    final MsgCenterMainActivity activity;

    MsgItemClickListener(MsgCenterMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MsgModel msg = (MsgModel) view.findViewById(MessageCenterResources.IdRes.tv_name).getTag();
        Intent intent = new Intent(activity, MsgOperationActivity.class);
        intent.putExtra("msg", msg);
        activity.startActivity(intent);
    }
}
