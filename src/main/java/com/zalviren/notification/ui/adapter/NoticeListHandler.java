/*
 * Receives the work-plan loader's messages for NoticeListAdapter and turns them into a plan screen
 * or an alert on the hosting activity. A what of 0 with arg1 of 1 carries a WorkPlanItem and opens
 * ShowPlanDetailActivity, marked as coming from NotifationActivity. A what of 0 otherwise, and a
 * what of 1, show the message object's text. A what of 2 shows the parse-error string, and other
 * codes do nothing. The context must work as both Activity and FragmentBaseActivity for these
 * casts to succeed.
 */
package com.zalviren.notification.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.WorkPlanItem;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.set.ShowPlanDetailActivity;
import com.zalviren.notification.R;
import com.zalviren.notification.ui.NotifationActivity;

class NoticeListHandler extends Handler {

    final NoticeListAdapter adapter;

    NoticeListHandler(NoticeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (msg.arg1 == 1) {
                    //跳转
                    Intent intent = new Intent(adapter.context, ShowPlanDetailActivity.class);
                    intent.putExtra("works", (WorkPlanItem) msg.obj);
                    intent.putExtra("from", NotifationActivity.TAG);
                    // With an arg2 of 1 the screen starts for a result under request code 1,
                    // carrying the read flag and the notice id taken from the message's data
                    // bundle. Otherwise it starts without a result.
                    if (msg.arg2==1){
                        intent.putExtra("read", msg.arg2+"");
                        intent.putExtra("notice_id", msg.getData().getString("notice_id"));
                        ((Activity) adapter.context).startActivityForResult(intent, 1);
                    }else{
                        adapter.context.startActivity(intent);
                    }
                }else{
                    ((FragmentBaseActivity)adapter.context).displayAlertMessage(msg.obj.toString());
                }
                break;
            case 1:

                ((FragmentBaseActivity)adapter.context).displayAlertMessage(msg.obj.toString());
                break;
            case 2:

                ((FragmentBaseActivity)adapter.context).displayAlertMessage(adapter.context.getResources().getString(R.string.net_data_parse_error));

                break;
            default:
                break;
        }
    }
}
