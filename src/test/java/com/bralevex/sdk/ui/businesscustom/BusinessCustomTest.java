package com.bralevex.sdk.ui.businesscustom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.AppItem;
import com.bralevex.sdk.db.manager.AppListManager;
import com.bralevex.sdk.ui.MainScreen;
import com.bralevex.sdk.ui.absactivitygroup.MainActivityGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRunner;
import testsupport.TestBackend;

/** Customising the home menu: a tile taken out of its category goes back in from the add grid. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCustomTest {

    @After
    public void tearDown() {
        TestBackend.start();
    }

    /** The first grid cell under view whose name is name. */
    private static View cell(View v, String name) {
        if (v instanceof GridView) {
            GridView grid = (GridView) v;
            for (int i = 0; i < grid.getChildCount(); i++) {
                TextView text = (TextView) grid.getChildAt(i).findViewById(ResourceIds.ViewIds.txt_business_custom_menu_item);
                if (text != null && name.equals(text.getText().toString())) {
                    return grid.getChildAt(i);
                }
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = cell(((ViewGroup) v).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void click(View cell) {
        GridView grid = (GridView) cell.getParent();
        int position = grid.getPositionForView(cell);
        grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
    }

    private static boolean has(java.util.List<AppItem> items, String rowId) {
        for (AppItem item : items) {
            if (item.getROWID().equals(rowId)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void removedTileComesBackFromAddGrid() {
        AppRunner app = MainScreen.guest();
        AppListManager manager = new AppListManager(app.top());
        MainScreen.waitFor(app, () -> !manager.queryChildItem("4").isEmpty());
        MainActivityGroup group = MainScreen.group(app);
        group.findViewById(ResourceIds.ViewIds.custorm_app_btn).performClick();
        app.settle(300);
        assertTrue(group.currentFragment instanceof BusinessCustomActivity);
        View screen = group.currentFragment.getView();

        GridView addGrid = (GridView) screen.findViewById(ResourceIds.ViewIds.grd_business_custom_menu_base);
        click(cell(screen.findViewById(ResourceIds.ViewIds.list_menu), "未开票"));
        app.settle(300);
        assertTrue(has(manager.queryUnconfiggedItems(), "401"));
        assertFalse(has(manager.queryChildItem("4"), "401"));
        assertEquals(View.VISIBLE, addGrid.getVisibility());

        click(cell(addGrid, "未开票"));
        app.settle(500);
        assertTrue(has(manager.queryChildItem("4"), "401"));
        // nothing is left to add
        assertEquals(View.GONE, addGrid.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(ResourceIds.ViewIds.txt_business_menu_all_items_selected).getVisibility());
    }

    @Test
    public void systemTileStays() {
        AppRunner app = MainScreen.guest();
        MainActivityGroup group = MainScreen.group(app);
        group.findViewById(ResourceIds.ViewIds.custorm_app_btn).performClick();
        app.settle(300);
        click(cell(group.currentFragment.getView().findViewById(ResourceIds.ViewIds.list_menu), "实用大全"));
        app.settle(300);
        assertTrue(has(new AppListManager(app.top()).queryChildItem("3"), "302"));
    }
}
