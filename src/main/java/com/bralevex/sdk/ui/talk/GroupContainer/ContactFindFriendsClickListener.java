/*
 * Opens the find-friends screen from the contact list. Guests are sent to the guest guide instead.
 * Otherwise a new FindFriendsActivity gets FROM set to 1, is stored in the activity's
 * findFriendsFragment field and is handed to the host through handleFragmentResult with code 0.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.GuestModeCallback;
import com.bralevex.sdk.ui.base.FragmentResultHandler;

/**
 * 新好友
 */
class ContactFindFriendsClickListener implements View.OnClickListener {
    final ContactActivity activity;

    ContactFindFriendsClickListener(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (((GuestModeCallback) activity.getActivity()).isGuestMode()) {
            ((GuestModeCallback) activity.getActivity()).guestGuide();
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("FROM", 1);

            activity.findFriendsFragment = new FindFriendsActivity();
            activity.findFriendsFragment.setArguments(bundle);
            ((FragmentResultHandler) activity.getActivity()).handleFragmentResult(0, activity.findFriendsFragment);
        }
    }
}
