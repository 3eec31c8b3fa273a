/*
 * Handles a long press on an order history row: it finds the MakeHistory tag of the pressed row
 * and, for orders whose status code is "0", opens a delete confirm dialog wired to
 * OrderCancelConfirmListener and OrderCancelDismissListener.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.AlertUtil;
import com.bralevex.sdk.common.MakeHistory;

class OrderLongClickListener implements AdapterView.OnItemLongClickListener {
	final RepairMainActivity activity;

	OrderLongClickListener(RepairMainActivity mainActivity) {
		activity = mainActivity;
	}

	public boolean onItemLongClick(AdapterView<?> arg0,  View view,
			int i, long l) {
		
		// Position 0 and the history footer are skipped because they carry no order.
		if (i != 0 && view != activity.historyFooter) {
			MakeHistory makeHistory = null;
			if (view instanceof TextView) {
				makeHistory=( MakeHistory) view.getTag();
			}else{
				makeHistory= (MakeHistory) ((TextView) view
						.findViewById(ViewIds.home_title)).getTag();
			}
				if(makeHistory!=null){
					String uuid = makeHistory.getStrItemCode();
					View.OnClickListener confirmListener = new OrderCancelConfirmListener(this, uuid);
					View.OnClickListener cancelListener = new OrderCancelDismissListener(
							this);
					// Orders with any other status code get no dialog, although the long press is
					// still consumed.
					if (i != 0 && view != activity.historyFooter&&makeHistory.getStrOrderStatuCode().equals("0")) {
						activity.dialogAccessor = AlertUtil
								.registerMutableDialogAccessor(
										activity, confirmListener, cancelListener, null);
						AlertUtil.displayTitleMessageDialog(activity,
								activity.dialogAccessor, activity
										.getString(StringIds.app_name), "删除此预约单?", "删除",
								"取消");
					}				
			}
		}
		// true is returned on every path, so no item click fires after the long press.
		return true;
	}
}
