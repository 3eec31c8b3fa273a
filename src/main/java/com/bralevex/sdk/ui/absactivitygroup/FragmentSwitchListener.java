/*
 * Click handler that shows the fragment for the group's selected tab (currentIndex) in the
 * container whenever that tab differs from the fragment now shown. Tabs are matched by simple
 * class name, which also serves as the fragment manager tag. The contacts tab is handled
 * differently: if a fragment with its tag already exists, that instance is shown and the back
 * stack is popped back to its entry. A click on the tab already shown does nothing.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.support.v4.app.Fragment;
import android.view.View;

import com.bralevex.sdk.ui.talk.GroupContainer.ContactActivity;

class FragmentSwitchListener implements View.OnClickListener {

    final AbsActivityGroup group;

    FragmentSwitchListener(AbsActivityGroup group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        if (group.currentFragment.getArguments() != null) {
            group.currentFragment.getArguments().getString(
                    "groupCode");
        }
        Fragment fragment = group.fragmentManager.findFragmentByTag(group.fragments
                .get(group.currentIndex).getClass().getSimpleName());

        if (null != fragment
                && ((!group.fragments.get(group.currentIndex).getClass()
                .getSimpleName()
                .equals(group.currentFragment.getClass().getSimpleName())) && (group.fragments
                .get(group.currentIndex).getClass().getSimpleName()
                .equals(ContactActivity.class.getSimpleName())))) {
            group.handleFragmentResult(group.container.getId(), fragment);
            // Flag 0 pops the entries above the named one and keeps that entry itself.
            group.fragmentManager.popBackStack(group.fragments
                    .get(group.currentIndex).getClass()
                    .getSimpleName(), 0);

        } else if (!group.fragments.get(group.currentIndex).getClass()
                .getSimpleName()
                .equals(group.currentFragment.getClass().getSimpleName())) {
            Fragment fg = group.fragments.get(group.currentIndex);
            group.handleFragmentResult(group.container.getId(), fg);
        }
    }

}
