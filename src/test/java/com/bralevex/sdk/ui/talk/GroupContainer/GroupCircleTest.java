package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;

import com.bralevex.sdk.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Circles by interest: my circles, hot and new circles, join, create, leave. */
@RunWith(RobolectricTestRunner.class)
public class GroupCircleTest {

    private static MyRelationShipGroupActivity myCircles(ContactsApp c) {
        ContactActivity tab = c.contactsTab();
        c.waitFor(() -> ContactsApp.rows(tab.listView).toString().contains("我的圈子"));
        ContactsApp.tap(tab.listView, "我的圈子");
        MyRelationShipGroupActivity mine = c.shown(MyRelationShipGroupActivity.class);
        c.waitFor(() -> ContactsApp.rows(mine.listView).toString().contains("摄影"));
        return mine;
    }

    private static FindFriendsActivity findCircles(ContactsApp c, MyRelationShipGroupActivity mine) {
        mine.getView().findViewById(ResourceIds.ViewIds.top_right).performClick();
        FindFriendsActivity find = c.shown(FindFriendsActivity.class);
        c.waitFor(() -> ContactsApp.rows(find.hotListView).toString().contains("运动"));
        return find;
    }

    /** Taps the suggestion named name in an interest box's list. */
    private static void pick(ListAdapter a, String name) {
        for (int i = 0; i < a.getCount(); i++) {
            View row = a.getView(i, null, null);
            if (ContactsApp.texts(row).contains(name)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no suggestion " + name);
    }

    @Test
    public void joinAHotCircle() {
        ContactsApp c = ContactsApp.start();
        MyRelationShipGroupActivity mine = myCircles(c);
        FindFriendsActivity find = findCircles(c, mine);
        // hottest first: the circles with most members
        assertTrue(ContactsApp.rows(find.hotListView).get(0).startsWith("运动"));
        ContactsApp.row(find.hotListView, "运动").findViewById(ResourceIds.ViewIds.tx_join).performClick();
        c.waitFor(() -> c.group().currentFragment == mine);
        c.waitFor(() -> ContactsApp.rows(mine.listView).toString().contains("运动"));
    }

    @Test
    public void joiningACircleTwiceIsRefused() {
        ContactsApp c = ContactsApp.start();
        FindFriendsActivity find = findCircles(c, myCircles(c));
        ContactsApp.row(find.hotListView, "摄影").findViewById(ResourceIds.ViewIds.tx_join).performClick();
        c.waitFor(() -> ContactsApp.dialogText().contains("您已经加入该圈子"));
        assertEquals(find, c.group().currentFragment);
    }

    @Test
    public void createACircleForANewInterest() {
        ContactsApp c = ContactsApp.start();
        FindFriendsActivity find = findCircles(c, myCircles(c));
        find.searchInput.setText("骑行");
        c.waitFor(() -> find.createLayout.getVisibility() == View.VISIBLE);
        find.createLayout.findViewById(ResourceIds.ViewIds.tx_create).performClick();
        MyRelationShipGroupActivity mine = c.shown(MyRelationShipGroupActivity.class);
        // the screen first shows its cached list, which can land after the fresh one; a pull reloads
        mine.listView.clickRefresh();
        c.waitFor(() -> ContactsApp.rows(mine.listView).toString().contains("骑行"));
    }

    @Test
    public void createACircleUnderAnInterest() {
        ContactsApp c = ContactsApp.start();
        FindFriendsActivity find = findCircles(c, myCircles(c));
        find.searchInput.setText("运");
        c.waitFor(() -> find.searchAdapter.getCount() > 0);
        pick(find.searchAdapter, "运动");
        c.waitFor(() -> find.searchSecondAdapter.getCount() == 2);
        pick(find.searchSecondAdapter, "篮球");
        assertEquals(View.VISIBLE, find.createLayout.getVisibility());
        find.createLayout.findViewById(ResourceIds.ViewIds.tx_create).performClick();
        MyRelationShipGroupActivity mine = c.shown(MyRelationShipGroupActivity.class);
        // the screen first shows its cached list, which can land after the fresh one; a pull reloads
        mine.listView.clickRefresh();
        c.waitFor(() -> ContactsApp.rows(mine.listView).toString().contains("篮球"));
    }

    @Test
    public void joinASubInterestAfterRetypingThePickedOne() {
        ContactsApp c = ContactsApp.start();
        FindFriendsActivity find = findCircles(c, myCircles(c));
        find.searchInput.setText("运");
        c.waitFor(() -> find.searchAdapter.getCount() > 0);
        pick(find.searchAdapter, "运动");
        // typed on before the pick's sub-interests arrive: the first box has no pick left
        find.searchInput.setText("运动会");
        c.waitFor(() -> find.secondLayout.getVisibility() == View.VISIBLE);
        find.searchSecondInput.setText("足");
        c.waitFor(() -> find.searchSecondAdapter.getCount() == 1);
        pick(find.searchSecondAdapter, "足球");
        View group = find.mainPages.get(0).findViewById(ResourceIds.ViewIds.lay_group);
        assertEquals(View.VISIBLE, group.getVisibility());
        group.findViewById(ResourceIds.ViewIds.tx_join).performClick();
        c.waitFor(() -> ContactsApp.dialogText().contains("您已经加入该圈子"));
    }

    @Test
    public void leaveACircle() {
        ContactsApp c = ContactsApp.start();
        MyRelationShipGroupActivity mine = myCircles(c);
        c.waitFor(() -> ContactsApp.rows(mine.listView).toString().contains("足球"));
        ContactsApp.tap(mine.listView, "足球");
        MyRelationShipGroupActivity circle = c.shown(MyRelationShipGroupActivity.class);
        c.waitFor(() -> ContactsApp.rows(circle.listView).toString().contains("刘洋"));
        circle.getView().findViewById(ResourceIds.ViewIds.top_right2).performClick();
        c.waitFor(() -> c.group().currentFragment == mine);
        c.waitFor(() -> !ContactsApp.rows(mine.listView).toString().contains("足球"));
    }
}
