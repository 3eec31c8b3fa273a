/*
 * Returns the tapped customer to the calling screen: the WorkCustomer stored as the tag of the
 * row's name view goes into the result intent under "customer" with result code 4, and the list
 * closes.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.WorkCustomer;

class WorkCustomerItemClickListener implements AdapterView.OnItemClickListener {
    final WorkCustomerListActivity activity;

    WorkCustomerItemClickListener(WorkCustomerListActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (position != 0 && view != activity.footerView) {

            TextView tx_name = (TextView) view.findViewById(ViewIds.tx_name);

            // A row whose name view has no tag does nothing; putExtra requires WorkCustomer to be
            // Serializable or Parcelable.
            WorkCustomer customer = (WorkCustomer) tx_name.getTag();
            if (customer != null) {
                Intent intent = new Intent();
                intent.putExtra("customer", customer);
                activity.setResult(4, intent);
                activity.finish();
            }
        }
    }
}
