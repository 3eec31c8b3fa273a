/*
 * Click listener that forwards each click to the host activity's back handling, so the back stack
 * decides what shows next.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class BackClickListener3 implements View.OnClickListener {
    final MyRelationShipGroupActivity activity;

    BackClickListener3(MyRelationShipGroupActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.getActivity().onBackPressed();
    }
}
