/*
 * On a contact row click, passes that row's name and phone to the adapter's AZContactActivity
 * through setResultAndFinish.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.view.View;

import com.bralevex.sdk.bean.Contact;

class ContactItemClickListener implements View.OnClickListener {

	private final Contact contact;
	final ContactAdapter adapter;
	
	ContactItemClickListener(ContactAdapter adapter, Contact contact){
		this.adapter = adapter;
		this.contact = contact;
	}
	
	@Override
	public void onClick(View v) {
		adapter.activity.setResultAndFinish(contact.getContactName(), contact.getContactPhone());
	}

}
