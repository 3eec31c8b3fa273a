/*
 * On click, opens OfferGroupActivity with an empty mGroups list in a bundle under offer_people and
 * isCheck set to true. It is started for a result from the chat activity with request code 2.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.helpself.OfferGroupActivity;

import java.util.ArrayList;

class OfferGroupClickListener implements View.OnClickListener {

    final TalkcontainerGroupDialogSelf self;

    OfferGroupClickListener(TalkcontainerGroupDialogSelf self) {
        this.self = self;
    }

    @Override
    public void onClick(View arg0) {

        Intent intent = new Intent(self.context, OfferGroupActivity.class);
        Bundle bundle = new Bundle();
        ArrayList<Object> mGroups = new ArrayList<>();
        bundle.putSerializable("mGroups", mGroups);
        intent.putExtra("offer_people", bundle);
        intent.putExtra("isCheck", true);
        self.activity.startActivityForResult(intent, 2);
    }
}
