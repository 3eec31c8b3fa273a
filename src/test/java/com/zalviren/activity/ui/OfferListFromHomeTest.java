package com.zalviren.activity.ui;

import static com.zalviren.activity.ActivitiesKit.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.MainScreen;
import com.bralevex.sdk.ui.home.CardBaseHomeActivity;
import com.bralevex.sdk.ui.home.bean.Function;
import com.zalviren.activity.AppResources;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRunner;
import testsupport.TestBackend;

/** From the app's start: the home grid's "活动" tile opens the activity list, filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class OfferListFromHomeTest {

    @After
    public void tearDown() {
        TestBackend.start();
    }

    /** Pages through the home grid and taps the tile named name. */
    private static void openTile(AppRunner app, String name) {
        CardBaseHomeActivity home = (CardBaseHomeActivity) MainScreen.group(app).currentFragment;
        ViewPager pager = (ViewPager) home.getView().findViewById(ResourceIds.ViewIds.tabpager);
        for (int p = 0; p < pager.getAdapter().getCount(); p++) {
            pager.setCurrentItem(p);
            app.settle(100);
            for (int g = 0; g < pager.getChildCount(); g++) {
                GridView grid = (GridView) pager.getChildAt(g);
                for (int i = 0; i < grid.getChildCount(); i++) {
                    View cell = grid.getChildAt(i);
                    Function f = (Function) cell.findViewById(ResourceIds.ViewIds.seat_num).getTag();
                    if (f != null && name.equals(f.getDisplay_name())) {
                        int position = grid.getPositionForView(cell);
                        grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
                        app.settle(300);
                        return;
                    }
                }
            }
        }
        fail("no tile " + name);
    }

    @Test
    public void activitiesTileShowsTheServerList() {
        AppRunner app = MainScreen.user();
        openTile(app, "活动");
        OfferListActivity list = (OfferListActivity) app.top();
        waitUntil("the list", () -> list.activityList.size() >= 2);
        View row = OfferListActivityTest.row(list, "公司年会");
        assertEquals("南京国际会议中心",
                ((TextView) row.findViewById(AppResources.IdResources.tv_address)).getText().toString());
        assertTrue(((TextView) row.findViewById(AppResources.IdResources.tv_date_from_to)).getText().toString()
                .startsWith("2031年1月20日 18:00 - "));
        OfferListActivityTest.row(list, "春季植树");
    }
}
