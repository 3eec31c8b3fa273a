/*
 * Places a call to the number whose index was tapped in the choice dialog, closing the dialog
 * first; the array must hold the numbers in the order the dialog shows them.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class PhoneChoiceListener implements DialogInterface.OnClickListener {
	final GroupAdapter owner;
	private final String[] numbers;
    
	PhoneChoiceListener(GroupAdapter adapter,String[] nums){
		owner = adapter;
		numbers = nums;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent  phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + numbers[which]));
		owner.activity.startActivity(phoneIntent);
	}

}
