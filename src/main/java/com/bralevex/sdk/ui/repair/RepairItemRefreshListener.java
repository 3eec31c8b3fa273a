/*
 * On pull-to-refresh, asks the RepairItemActivity to load page 1 of repair items again, delivering
 * results to its loadHandler. The other arguments are fixed: 2, two empty strings and false.
 */
package com.bralevex.sdk.ui.repair;

import com.bralevex.sdk.widget.PullToRefreshListView;

    class RepairItemRefreshListener implements PullToRefreshListView.OnRefreshListener{
        final RepairItemActivity activity;
        RepairItemRefreshListener(final RepairItemActivity activity){
            this.activity = activity;
        }

        @Override
        public void onRefresh() {
            activity.requestRepairItems(1, activity.loadHandler,
                    2, "", false, "");
        }
    }
