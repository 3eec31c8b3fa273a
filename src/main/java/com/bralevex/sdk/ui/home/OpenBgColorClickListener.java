/*
 * Opens the background color picker as a fragment in slot 0 of the host activity group and passes
 * the home screen's class name as preFragmentId.
 */
package com.bralevex.sdk.ui.home;

import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;

class OpenBgColorClickListener implements View.OnClickListener {
    final CardBaseHomeActivity activity;

    OpenBgColorClickListener(CardBaseHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // getClass gives the runtime class, so a subclass of the home activity passes its own
        // simple name.
        bundle.putString("preFragmentId", activity.getClass().getSimpleName());
        ChoseBgColorActivity f = new ChoseBgColorActivity();
        f.setArguments(bundle);
        ((AbsActivityGroup) activity.getActivity()).showFragment(0, f);
    }
}
