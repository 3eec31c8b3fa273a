/*
 * Opens the business customization screen as a fragment in slot 0 of the host activity group,
 * tagged with the caller's simple class name under preFragmentId.
 */
package com.bralevex.sdk.ui.home;

import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;
import com.bralevex.sdk.ui.businesscustom.BusinessCustomActivity;

class OpenBusinessCustomClickListener implements View.OnClickListener {

    final CardBaseHomeActivity activity;

    OpenBusinessCustomClickListener(CardBaseHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The runtime class name is used, so subclasses of the home activity identify themselves.
        bundle.putString("preFragmentId", activity.getClass().getSimpleName());
        // A fresh fragment is created on every click.
        BusinessCustomActivity f = new BusinessCustomActivity();
        f.setArguments(bundle);
        ((AbsActivityGroup) activity.getActivity()).showFragment(0, f);
    }
}
