/*
 * Opens a people picker with request code 2, handing it the current selection. With nothing
 * selected, OfferGroupActivity opens. Otherwise SelectPeopleActivity opens.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.helpself.OfferGroupActivity;
import com.bralevex.sdk.ui.helpself.SelectPeopleActivity;

import java.io.Serializable;

class WorkPlanSelectPeopleClickListener implements View.OnClickListener {

    final WorkPlanTitleActivity activity;

    WorkPlanSelectPeopleClickListener(WorkPlanTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=null;
        if (activity.selectedContacts.size() == 0) {
            intent = new Intent(activity, OfferGroupActivity.class);
        } else {
            intent = new Intent(activity, SelectPeopleActivity.class);
        }
        Bundle bundle=new Bundle();
        // The selection is cast to Serializable, so the list held in selectedContacts must be
        // serializable or the cast throws.
        bundle.putSerializable("mGroups",(Serializable)activity.selectedContacts);

        intent.putExtra("offer_people",bundle);
        // isCheck true is sent to either picker with the bundle under "offer_people".
        intent.putExtra("isCheck",true);

        activity.startActivityForResult(intent,2);
    }
}
