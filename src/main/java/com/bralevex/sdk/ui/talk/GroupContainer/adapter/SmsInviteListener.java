/*
 * Answers the invite dialog. On confirm it opens an SMS composer addressed to the stored phone
 * number, with a body built from share_content and share_downaddress; on cancel it does nothing.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Intent;
import android.net.Uri;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.widget.DialogOperateHint;

class SmsInviteListener implements DialogOperateHint.MyButtonOperateListener {
    final WorkmateAdapter owner;
    private final String phone;

    SmsInviteListener(WorkmateAdapter workmateAdapter, String phone) {
        this.owner = workmateAdapter;
        this.phone = phone;
    }

    /**
     * The position argument is ignored; only the cancel flag decides.
     */
    public void getOperateResult(int position, boolean isCancel) {
        if (!isCancel) {
            try {
                // An empty phone gives "smsto:" with no recipient. A failure to start the
                // activity, such as no app handling SENDTO, is caught and printed.
                Intent it = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + this.phone));
                it.putExtra("sms_body", this.owner.activity.getResources().getString(ResourceIds.StringIds.share_content) + " " + this.owner.activity.getResources().getString(ResourceIds.StringIds.share_downaddress) + " ");
                this.owner.activity.startActivity(it);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
