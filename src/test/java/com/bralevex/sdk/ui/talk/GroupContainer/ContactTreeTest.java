package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.bralevex.sdk.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The contacts tab: the organisation tree from GetGroupByID, mirrored in SQLite. */
@RunWith(RobolectricTestRunner.class)
public class ContactTreeTest {

    @Test
    public void browseTheTreeDownToPeople() {
        ContactsApp c = ContactsApp.start();
        ContactActivity tab = c.contactsTab();
        ListView list = tab.listView;
        c.waitFor(() -> ContactsApp.rows(list).toString().contains("销售部"));
        System.out.println(ContactsApp.rows(list));

        ContactsApp.tap(list, "销售部");
        ChildGroupActivity sales = c.shown(ChildGroupActivity.class);
        c.waitFor(() -> ContactsApp.rows(sales.listView).toString().contains("销售一组"));
        ContactsApp.tap(sales.listView, "销售一组");
        ChildGroupActivity team = c.shown(ChildGroupActivity.class);
        c.waitFor(() -> ContactsApp.rows(team.listView).toString().contains("李娜"));
        System.out.println(ContactsApp.rows(team.listView));
    }
}
