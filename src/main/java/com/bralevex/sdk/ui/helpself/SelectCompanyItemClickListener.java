/*
 * Row tap handler for the company list. It reads the News object from the row's tag, writes its
 * data ID and title onto the activity's intent as MOB_YEL_PAGE_ID and YEL_PAGE_TITLE, and sets the
 * activity's result from that intent.
 */
package com.bralevex.sdk.ui.helpself;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.bean.News;

class SelectCompanyItemClickListener implements AdapterView.OnItemClickListener {
    final SelectCompanyActivity selectCompanyActivity;

    SelectCompanyItemClickListener(SelectCompanyActivity selectCompanyActivity) {
        this.selectCompanyActivity = selectCompanyActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // Position 0 and the footer view are ignored.
        if (arg2 != 0 && arg1 != this.selectCompanyActivity.footerView) {
            News news = null;
            // A bare TextView row holds the News object as its own tag; other rows keep it on the
            // home_title child.
            if (arg1 instanceof TextView) {
                news = (News) arg1.getTag();
            } else {
                news = (News) ((TextView) arg1.findViewById(ViewIds.home_title)).getTag();
            }
            if (news != null) {
                this.selectCompanyActivity.intent.putExtra("MOB_YEL_PAGE_ID", news.getData_id());
                this.selectCompanyActivity.intent.putExtra("YEL_PAGE_TITLE", news.getTitle());
                // The result code is the caller's requestCode extra, or 2 when no such extra was
                // supplied.
                int requestCode = this.selectCompanyActivity.intent.getIntExtra("requestCode", 2);
                // When registerFrom is missing or not "1", the result is set with that code and
                // the activity stays open. Only registerFrom "1" returns RESULT_OK and finishes.
                if (this.selectCompanyActivity.intent.getStringExtra("registerFrom") == null || !this.selectCompanyActivity.intent.getStringExtra("registerFrom").equals("1")) {
                    this.selectCompanyActivity.setResult(requestCode, this.selectCompanyActivity.intent);
                    return;
                }
                this.selectCompanyActivity.setResult(Activity.RESULT_OK, this.selectCompanyActivity.intent);
                this.selectCompanyActivity.finish();
            }
        }
    }
}
