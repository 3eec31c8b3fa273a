/*
 * Item click handler for the factory list: it skips position 0 and the footer row, then reads the
 * FactoryItem tag from the row itself or from its home_title TextView.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.FactoryItem;

class FactoryItemClickListener implements AdapterView.OnItemClickListener {
	final RepairMainActivity activity;

	FactoryItemClickListener(RepairMainActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> arg0, View view, int i, long l) {
		if (i != 0 && view != activity.factoryFooter) {
			FactoryItem factoryItem = null;
			if (view instanceof TextView) {
				factoryItem = (FactoryItem) view.getTag();
			}else{
				factoryItem=	(FactoryItem) ((TextView) view
						.findViewById(ViewIds.home_title)).getTag();
			}
			if(factoryItem!=null){
				
			}
				
		}
	}
	

}
