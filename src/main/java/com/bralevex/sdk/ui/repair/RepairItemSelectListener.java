/*
 * Handles taps on the repair item list in RepairItemActivity by looking up the tapped RepairItem.
 * Taps on position 0 and on the footer view are ignored.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.RepairItem;

        class RepairItemSelectListener implements AdapterView.OnItemClickListener{
            final RepairItemActivity activity;
            RepairItemSelectListener(final RepairItemActivity activity){
                this.activity = activity;
            }
            @Override
            public void onItemClick(AdapterView<?> arg0, View v,  int position, long id) {
                if (position == 0 || v == activity.footerView)
                    return;
                // A plain TextView row holds the RepairItem in its own tag. Any other row holds it
                // on its home_title child, and a missing tag ends the handling.
                boolean isTextView = (v instanceof TextView);
                RepairItem catalogItem = isTextView ? (RepairItem) v.getTag()
                        : (RepairItem) ((TextView) v
                        .findViewById(ViewIds.home_title)).getTag();
                if (catalogItem == null)
                    return;


            }
        }
