/*
 * Opens the card detail screen for a tapped row of the card library list, passing the card's
 * getAboutMe value as the "card_id" extra.
 */
package com.zalviren.personcard.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zalviren.personcard.AppResources.IdRes;
import com.zalviren.personcard.bean.PersonCard;

final class PersonalCardLibraryItemClickListener implements AdapterView.OnItemClickListener{

	final PersonalCardLibraryActivity activity;
	PersonalCardLibraryItemClickListener(PersonalCardLibraryActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 and the footer row are ignored; only other rows can open a card.
		if(position != 0 && view != activity.footerView){	
			PersonCard card = null;
			// The card comes from the row's own tag when the row is a TextView, otherwise from the
			// tag of its tv_name child. A row with no tag does nothing.
			if(view instanceof TextView){
				card = (PersonCard) view.getTag();
			}else{
				card = (PersonCard) ((TextView) view
						.findViewById(IdRes.tv_name)).getTag();
			}
			if (card != null) {
				Intent intent = new Intent(activity,
						PersonCardShowFromCardLibaryActivity.class);
				intent.putExtra("card_id", card.getAboutMe());
				activity.startActivity(intent);
			}
		}
		
	}

}
