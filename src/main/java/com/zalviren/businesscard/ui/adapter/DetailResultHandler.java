/*
 * Opens LookBusinessCardActivity for a card returned by a detail query, after hiding the progress
 * dialog. On msg.what 0 with arg1 1, msg.obj must be a BusinessCard, which is passed as the
 * serializable extra "object". Other arg1 values show msg.obj's text as an alert, and any other
 * msg.what only hides the dialog.
 */
package com.zalviren.businesscard.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.zalviren.businesscard.bean.BusinessCard;
import com.zalviren.businesscard.ui.LookBusinessCardActivity;

class DetailResultHandler extends Handler
{
    final MyBusinessCardAdapter adapter;

    DetailResultHandler(MyBusinessCardAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        ((com.bralevex.sdk.ui.FragmentBaseActivity)adapter.context).hideProgressDialog();
        switch (msg.what) {
            case 0:// 成功返回
                if (msg.arg1 == 1) {
                    BusinessCard card = (BusinessCard) msg.obj;
                    Intent intent = new Intent(adapter.context, LookBusinessCardActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("object", card);
                    intent.putExtras(bundle);
                    adapter.context.startActivity(intent);
                } else {
                    ((com.bralevex.sdk.ui.FragmentBaseActivity) adapter.context).displayAlertMessage(msg.obj.toString());
                }
                break;
        }
    }
}
