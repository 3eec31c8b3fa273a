package com.bralevex.sdk.ui.absactivitygroup;

import android.support.v4.app.Fragment;

import com.bralevex.sdk.ResourceIds;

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

    @Override
    public List<Fragment> getFragments() {
        return null;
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
}
