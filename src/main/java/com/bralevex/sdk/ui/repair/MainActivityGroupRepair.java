/*
 * Configures the repair tab group through AbsRepairActivityGroup: the layout, the activity class
 * per tab, the radio button ids and the badge ids. Each array has three entries that line up by
 * index. The second activity slot is null.
 */
package com.bralevex.sdk.ui.repair;

import android.app.Activity;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.home.BusinessActivity;

public class MainActivityGroupRepair extends AbsRepairActivityGroup {

    @Override
    protected int getLayoutResId() {
        return ResourceIds.LayoutRes.repair_main_group;
    }

    @Override
    public Class<? extends Activity>[] getActivityClasses() {
        return new Class[]{BusinessActivity.class, null, BusinessActivity2.class};
    }

    @Override
    protected int[] getRadioIds() {
        return new int[] { ResourceIds.ViewIds.group_rb_01, ResourceIds.ViewIds.group_rb_11, ResourceIds.ViewIds.group_rb_21,};
    }
    @Override
    protected int[] getBadgeIds() {
        return new int[] { ResourceIds.ViewIds.badge_tv_111, ResourceIds.ViewIds.badge_tv_211, ResourceIds.ViewIds.badge_tv_311,};
    }
}
