/*
 * Dials the number picked in the call choice dialog, using the index the dialog reports to select
 * from the same array shown as its items, and dismisses the dialog first.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class PhoneChoiceListener2 implements  DialogInterface.OnClickListener{

final   GroupListAdapter owner;

	private final String[] choices;

	PhoneChoiceListener2(GroupListAdapter adapter, String[] phones){
		owner=adapter;
		this.choices = phones;
	}
	
	@Override
	public void onClick(DialogInterface dia, int which) {
		dia.dismiss();
		Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:"+choices[which]));
		owner.activity.startActivity(intent);
	} 
}
