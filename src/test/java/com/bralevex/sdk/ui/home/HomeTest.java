package com.bralevex.sdk.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.MainScreen;
import com.bralevex.sdk.ui.exposure.NoOpenTicketActivity;
import com.bralevex.sdk.ui.home.bean.Function;
import com.bralevex.sdk.widget.MyWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppRunner;
import testsupport.TestBackend;

/** The home grid: tiles from the menu table and its sync, paging, opening a tile, sharing. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void tearDown() {
        TestBackend.start();
    }

    static CardBaseHomeActivity home(AppRunner app) {
        return (CardBaseHomeActivity) MainScreen.group(app).currentFragment;
    }

    /** The tile named name on the pager's current page, or null. */
    static View tile(CardBaseHomeActivity home, String name) {
        ViewPager pager = (ViewPager) home.getView().findViewById(ResourceIds.ViewIds.tabpager);
        for (int p = 0; p < pager.getChildCount(); p++) {
            GridView grid = (GridView) pager.getChildAt(p);
            for (int i = 0; i < grid.getChildCount(); i++) {
                View cell = grid.getChildAt(i);
                Function f = (Function) cell.findViewById(ResourceIds.ViewIds.seat_num).getTag();
                if (f != null && name.equals(f.getDisplay_name())) {
                    return cell;
                }
            }
        }
        return null;
    }

    static void click(View cell) {
        GridView grid = (GridView) cell.getParent();
        int position = grid.getPositionForView(cell);
        grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
    }

    /** The server's newer menu (with the exposure tiles) replaces the seeded one. */
    static CardBaseHomeActivity syncedHome(AppRunner app) {
        MainScreen.waitFor(app, () -> find(app, "未开票") != null);
        return home(app);
    }

    /** Pages through the grid to the tile named name; null when no page has it. */
    static View find(AppRunner app, String name) {
        ViewPager pager = (ViewPager) home(app).getView().findViewById(ResourceIds.ViewIds.tabpager);
        for (int p = 0; p < pager.getAdapter().getCount(); p++) {
            pager.setCurrentItem(p);
            app.settle(100);
            if (tile(home(app), name) != null) {
                return tile(home(app), name);
            }
        }
        return null;
    }

    @Test
    public void syncedTileOpensItsScreen() {
        AppRunner app = MainScreen.guest();
        syncedHome(app);
        click(find(app, "未开票"));
        app.settle(300);
        assertEquals(NoOpenTicketActivity.class, app.top().getClass());
    }

    @Test
    public void pagesShowTheirNumber() {
        AppRunner app = MainScreen.guest();
        CardBaseHomeActivity home = syncedHome(app);
        ViewPager pager = (ViewPager) home.getView().findViewById(ResourceIds.ViewIds.tabpager);
        int pages = pager.getAdapter().getCount();
        pager.setCurrentItem(0);
        app.settle(100);
        assertEquals("1/" + pages, home.mTxPage.getText().toString());
        pager.setCurrentItem(pages - 1);
        app.settle(300);
        assertEquals(pages + "/" + pages, home.mTxPage.getText().toString());
    }

    @Test
    public void toolsTileOpensWebPage() {
        AppRunner app = MainScreen.guest();
        syncedHome(app);
        click(find(app, "实用大全"));
        Intent web = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        assertEquals(MyWebView.class.getName(), web.getComponent().getClassName());
        assertEquals("http://tools.example", web.getStringExtra("url"));
    }

    @Test
    public void shareFromHomeTellsTheUser() {
        AppRunner app = MainScreen.guest();
        home(app).openShare();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
}
