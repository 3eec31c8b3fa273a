package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;

import com.bralevex.sdk.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The phone's address book: uploaded (uploadcontact), listed as the server matched it, and new friends. */
@RunWith(RobolectricTestRunner.class)
public class ContactAddressBookTest {

    /** The phone's contacts: one colleague who has the app, one who has not. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "display_name", "data1"});
            cursor.addRow(new Object[] {1, "洋洋", "138-0000-0104"});
            cursor.addRow(new Object[] {2, "王师傅", "13900000009"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static LocalContanctsActivity uploadPhoneBook(ContactsApp c) {
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        ContactActivity tab = c.contactsTab();
        c.waitFor(() -> ContactsApp.rows(tab.listView).toString().contains("本地通讯录"));
        ContactsApp.tap(tab.listView, "本地通讯录");
        LocalContanctsActivity local = c.shown(LocalContanctsActivity.class);
        local.getView().findViewById(ResourceIds.ViewIds.top_right2).performClick();
        c.waitFor(() -> "1".equals(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("contact", "")));
        c.waitFor(() -> ContactsApp.rows(local.listView).toString().contains("王师傅"));
        return local;
    }

    @Test
    public void uploadTheAddressBookAndListIt() {
        ContactsApp c = ContactsApp.start();
        LocalContanctsActivity local = uploadPhoneBook(c);
        String rows = ContactsApp.rows(local.listView).toString();
        assertTrue(rows, rows.contains("洋洋") && rows.contains("王师傅"));
        // the colleague who has the app is shown as registered
        assertEquals("REGISTER", local.contacts.get(0).getSTATE() + local.contacts.get(1).getSTATE());
    }

    @Test
    public void newFriendsAreTheAddressBooksUsers() {
        ContactsApp c = ContactsApp.start();
        uploadPhoneBook(c);
        c.app.top().onBackPressed();
        ContactActivity tab = c.shown(ContactActivity.class);
        tab.getView().findViewById(ResourceIds.ViewIds.top_right).performClick();
        FindFriendsActivity friends = c.shown(FindFriendsActivity.class);
        c.waitFor(() -> !ContactsApp.rows(friends.groupListView).isEmpty());
        assertEquals("[洋洋]", ContactsApp.rows(friends.groupListView).toString());
    }
}
