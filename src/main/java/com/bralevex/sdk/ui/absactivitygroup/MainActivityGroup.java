package com.bralevex.sdk.ui.absactivitygroup;

import android.support.v4.app.Fragment;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.home.CardBaseHomeActivity;
import com.bralevex.sdk.ui.set.MySetActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.ContactActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.SessionListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 主页面<br>
 *
 * */
public class MainActivityGroup extends AbsActivityGroup
{

    /**
     * Layout inflated by the base group; it must contain every radio button and badge view id
     * listed below.
     */
    @Override
    protected int getLayoutResId() {
        return ResourceIds.LayoutRes.activity_group;
    }

    /**
     * The tabs in the order of the radio buttons: home, talk, contacts, me. Made once; the group
     * keeps these instances.
     */
    @Override
    public List<Fragment> getFragments() {
        List<Fragment> tabs = new ArrayList<Fragment>();
        tabs.add(new CardBaseHomeActivity());
        tabs.add(new SessionListActivity());
        tabs.add(new ContactActivity());
        tabs.add(new MySetActivity());
        return tabs;
    }

    /**
     * Tab buttons in display order, with rb_2 first; this list and the badge list each hold four
     * entries.
     */
    @Override
    protected int[] getRadioButtonIds() {
        return new int[]{
                ResourceIds.ViewIds.group_rb_2,
                ResourceIds.ViewIds.group_rb_0,
                ResourceIds.ViewIds.group_rb_1,
                ResourceIds.ViewIds.group_rb_4
        };
    }

    @Override
    protected int[] getBadgeViewIds() {
        return new int[]{
                ResourceIds.ViewIds.badge_tv_11,
                ResourceIds.ViewIds.badge_tv_21,
                ResourceIds.ViewIds.badge_tv_31,
                ResourceIds.ViewIds.badge_tv_51
        };
    }

    /** Back, as for the screens inside the group. */
    @Override
    public void resetState() {
        handleBack();
    }

    /** After a log in or registration: the badges show for a user. */
    @Override
    public void onDialogDismissed() {
        refreshBadges();
    }
}
