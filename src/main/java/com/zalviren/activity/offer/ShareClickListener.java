/*
 * Opens the device's SMS composer with a message made of the SDK's share content, a space and the
 * share address.
 */
package com.zalviren.activity.offer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bralevex.sdk.utils.GetSdkDataUtil;

class ShareClickListener implements View.OnClickListener {

    final OfferFooterView footer;
    ShareClickListener(OfferFooterView footerView){
        this.footer = footerView;
    }
    @Override
    public void onClick(View v) {
        // The whole launch is wrapped in a catch block. If no app handles smsto (startActivity
        // throws ActivityNotFoundException), or anything else throws, the stack trace is printed
        // and the tap does nothing.
        try{
            Uri smsToUri = Uri.parse("smsto:");
            Intent intent = new Intent( android.content.Intent.ACTION_SENDTO, smsToUri);
            intent.putExtra("sms_body", GetSdkDataUtil.getShareContent()+" "+GetSdkDataUtil.getShareAddress());
            footer.context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
