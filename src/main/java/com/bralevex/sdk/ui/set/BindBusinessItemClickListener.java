/*
 * Opens a business entry when a row of the bind-data list is tapped. It takes the row's business
 * object from the tag on its name text view, then picks a target from the application-wide
 * bBindOfPageIntent setting. When that setting is empty, the detail screen opens with the business
 * attached. Otherwise the setting names another component, and that component is launched instead.
 */
package com.bralevex.sdk.ui.set;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.CompanyBussness;
import com.bralevex.sdk.common.StringUtils;

class BindBusinessItemClickListener implements AdapterView.OnItemClickListener {

    final BindBusinessDataActivity activity;

    BindBusinessItemClickListener(BindBusinessDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
        // Position 0 and the footer row hold no business, so taps on them do nothing.
        if (position == 0 || view == activity.footerView) {
            return;
        }

        TextView textView = (TextView) view.findViewById(ResourceIds.ViewIds.tx_name);
        // The business object is read from the tag on the row's name view, so the adapter must set
        // that tag when it binds the row; an untagged row is ignored.
        CompanyBussness company = (CompanyBussness) textView.getTag();
        if (company != null) {
            if (StringUtils.isEmpty(MyApplication.getInstance().bBindOfPageIntent)) {
                Intent intent = new Intent(activity, BusinessDetailActivity.class);
                intent.putExtra("COMPANY", company);
                activity.startActivity(intent);
            } else {
                // The setting must have at least two comma-separated parts, used as package and
                // class name, for example "com.a,com.a.Main".
                String[] infos = MyApplication.getInstance().bBindOfPageIntent.split(",");
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName comp = new ComponentName(infos[0], infos[1]);
                intent.putExtra("membercenter", false);
                intent.setComponent(comp);
                activity.startActivity(intent);
            }
        }
    }
}
