package com.zalviren.activity.ui;

import static com.zalviren.activity.ActivitiesKit.ACCOUNT_GUID;
import static com.zalviren.activity.ActivitiesKit.STAFF_GUID;
import static com.zalviren.activity.ActivitiesKit.clickText;
import static com.zalviren.activity.ActivitiesKit.create;
import static com.zalviren.activity.ActivitiesKit.find;
import static com.zalviren.activity.ActivitiesKit.login;
import static com.zalviren.activity.ActivitiesKit.shows;
import static com.zalviren.activity.ActivitiesKit.uniqueTitle;
import static com.zalviren.activity.ActivitiesKit.viewFor;
import static com.zalviren.activity.ActivitiesKit.waitUntil;
import static com.zalviren.activity.ActivitiesKit.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bralevex.sdk.ui.repair.GpsLocation;
import com.zalviren.activity.AppResources;
import com.zalviren.activity.bean.Activitys;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The activity list and the child list: browse, open, join all, and the long-press menu. */
@RunWith(RobolectricTestRunner.class)
public class OfferListActivityTest {

    @Before
    public void setUp() {
        login("1", ACCOUNT_GUID);
    }

    private static OfferListActivity openList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfferListActivity.class);
        OfferListActivity list = Robolectric.buildActivity(OfferListActivity.class, intent).setup().get();
        waitUntil("the list", () -> !list.activityList.isEmpty());
        return list;
    }

    /** The row part of the activity's list row, as the adapter binds it. */
    static View row(OfferListActivity list, String title) {
        waitUntil(title + " in the list", () -> {
            list.listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.listView.layout(0, 0, 1080, 4000);
            return viewFor(list.listView, AppResources.IdResources.lay_3, title) != null;
        });
        return viewFor(list.listView, AppResources.IdResources.lay_3, title);
    }

    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no menu shown", window);
        return window.getContentView();
    }

    @Test
    public void parentRowOpensItsChildListOnly() {
        OfferListActivity list = openList();
        row(list, "公司年会").performClick();
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ChildOfferListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("ChildCount", 0));

        ChildOfferListActivity child = Robolectric.buildActivity(ChildOfferListActivity.class, next).setup().get();
        waitUntil("the children", () -> child.activities.size() == 2);
        Set<String> titles = new HashSet<>();
        for (Activitys a : child.activities) {
            titles.add(a.getCreator());
        }
        assertEquals(new HashSet<>(Arrays.asList("年会节目彩排", "年会抽奖")), titles);
        assertEquals(View.VISIBLE, child.findViewById(AppResources.IdResources.top_right2).getVisibility());
    }

    @Test
    public void joinAllJoinsEveryChild() {
        // A user of its own, so the seed children are joined for no other test.
        login("901", "join-all-" + UUID.randomUUID());
        Activitys parent = find("公司年会", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildOfferListActivity.class)
                .putExtra("ParentID", parent.getPlace()).putExtra("ChildCount", parent.getType());
        ChildOfferListActivity child = Robolectric.buildActivity(ChildOfferListActivity.class, intent).setup().get();
        waitUntil("the children", () -> child.activities.size() == 2);

        child.findViewById(AppResources.IdResources.top_right2).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.bralevex.sdk.ResourceIds.ViewIds.btn_yes).performClick();
        waitUntil("both children joined", () -> child.activities.size() == 2
                && "2".equals(child.activities.get(0).getContent()) && "2".equals(child.activities.get(1).getContent()));
    }

    @Test
    public void acceptFromMenuThenLeave() {
        String title = uniqueTitle("列表接受");
        create(title, STAFF_GUID, "", "");
        OfferListActivity list = openList();
        row(list, title).performLongClick();
        clickText(popup(), list.getString(AppResources.StringResources.activity_hintacceptactivity));
        waitUntil("accepted", () -> "2".equals(inList(list, title).getContent()));
        assertEquals("2", find(title, "").getContent());

        row(list, title).performLongClick();
        clickText(popup(), list.getString(AppResources.StringResources.activity_exitthisactivity));
        waitUntil("left", () -> "1".equals(inList(list, title).getContent()));
    }

    @Test
    public void expiredActivityOffersOnlyTheNotice() {
        OfferListActivity list = openList();
        row(list, "春季植树").performLongClick();
        View menu = popup();
        assertNotNull(withText(menu, list.getString(AppResources.StringResources.activity_hintactivityisover)));
        assertNull(withText(menu, list.getString(AppResources.StringResources.activity_hintacceptactivity)));
    }

    @Test
    public void ownActivityIsCancelledThroughTheCancelScreen() {
        String title = uniqueTitle("取消");
        Activitys mine = create(title, ACCOUNT_GUID, "", "");
        OfferListActivity list = openList();
        row(list, title).performLongClick();
        clickText(popup(), list.getString(AppResources.StringResources.activity_cancelthisactivity));
        Intent next = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(mine.getPlace(), next.getStringExtra("activity_ID"));
        assertEquals(title, next.getStringExtra("title"));

        CancelOfferActivity cancel = Robolectric.buildActivity(CancelOfferActivity.class, next).setup().get();
        cancel.reasonInput.setText(" 下雨 ");
        cancel.confirmButton.performClick();
        waitUntil("cancel screen closed", cancel::isFinishing);
        assertEquals(3, shadowOf(cancel).getResultCode());
        assertEquals("1", find(title, "").getName());
    }

    @Test
    public void cancelOfOthersActivityIsRefused() {
        String title = uniqueTitle("他人活动");
        Activitys other = create(title, STAFF_GUID, "", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelOfferActivity.class)
                .putExtra("activity_ID", other.getPlace()).putExtra("title", title);
        CancelOfferActivity cancel = Robolectric.buildActivity(CancelOfferActivity.class, intent).setup().get();
        cancel.confirmButton.performClick();
        waitUntil("refusal shown", () -> shows(ShadowDialog.getLatestDialog(), "只有发起人可以取消活动"));
        assertTrue(!cancel.isFinishing());
        assertEquals("0", find(title, "").getName());
    }

    @Test
    public void addressIconOpensTheMapAtThePoint() {
        String spaced = uniqueTitle("坐标");
        create(spaced, STAFF_GUID, "POINT( 118.8500 32.0600 )", "");
        OfferListActivity list = openList();
        View pointRow = (View) row(list, "公司年会").getParent();
        pointRow.findViewById(AppResources.IdResources.img_address).performClick();
        Intent map = shadowOf(list).getNextStartedActivity();
        assertEquals(GpsLocation.class.getName(), map.getComponent().getClassName());
        assertEquals("118.8453", map.getStringExtra("longitude"));
        assertEquals("32.0632", map.getStringExtra("latitudes"));

        // "lng,lat" is read the same way.
        ((View) row(list, "春季植树").getParent()).findViewById(AppResources.IdResources.img_address).performClick();
        map = shadowOf(list).getNextStartedActivity();
        assertEquals("118.8480", map.getStringExtra("longitude"));
        assertEquals("32.0590", map.getStringExtra("latitudes"));

        // So is "POINT( lng lat )", with spaces inside the parentheses.
        ((View) row(list, spaced).getParent()).findViewById(AppResources.IdResources.img_address).performClick();
        map = shadowOf(list).getNextStartedActivity();
        assertEquals("118.8500", map.getStringExtra("longitude"));
        assertEquals("32.0600", map.getStringExtra("latitudes"));
    }

    private static Activitys inList(OfferListActivity list, String title) {
        for (Activitys a : list.activityList) {
            if (title.equals(a.getCreator())) {
                return a;
            }
        }
        return new Activitys();
    }
}
