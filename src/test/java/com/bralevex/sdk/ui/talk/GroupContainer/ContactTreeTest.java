package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.db.manager.ContactManager;
import com.bralevex.sdk.ui.notification.ConmentListActivity;

import java.util.List;

import org.jivesoftware.smack.PacketCollector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contacts tab: the organisation tree from GetGroupByID, mirrored in SQLite; rows and search. */
@RunWith(RobolectricTestRunner.class)
public class ContactTreeTest {

    private static ChildGroupActivity salesTeam(ContactsApp c) {
        ContactActivity tab = c.contactsTab();
        c.waitFor(() -> ContactsApp.rows(tab.listView).toString().contains("销售部"));
        ContactsApp.tap(tab.listView, "销售部");
        ChildGroupActivity sales = c.shown(ChildGroupActivity.class);
        c.waitFor(() -> ContactsApp.rows(sales.listView).toString().contains("销售一组"));
        ContactsApp.tap(sales.listView, "销售一组");
        ChildGroupActivity team = c.shown(ChildGroupActivity.class);
        c.waitFor(() -> ContactsApp.rows(team.listView).toString().contains("李娜"));
        return team;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void browseTheTreeDownToPeople() {
        ContactsApp c = ContactsApp.start();
        ContactActivity tab = c.contactsTab();
        c.waitFor(() -> ContactsApp.rows(tab.listView).toString().contains("销售部"));
        String root = ContactsApp.rows(tab.listView).toString();
        assertTrue(root, root.contains("本地通讯录") && root.contains("我的圈子") && root.contains("技术部"));

        ChildGroupActivity team = salesTeam(c);
        assertEquals("销售一组", ((android.widget.TextView) team.getView().findViewById(ResourceIds.ViewIds.title)).getText().toString());
        String people = ContactsApp.rows(team.listView).toString();
        assertTrue(people, people.contains("张伟|销售经理") && people.contains("刘洋|销售代表"));
        // the rows are kept for the next start under their parent's code
        List<ContactModel> saved = ContactManager.getInstance().getContacts("D210");
        assertEquals(3, saved.size());
        assertEquals("PERSON_NODE", saved.get(0).getNODE_TYPE());
    }

    @Test
    public void aPersonRowOpensTheCardItsIconTheChatAndItsNumberACall() {
        ContactsApp c = ContactsApp.start();
        MyApplication.getInstance().bShowCall = true; // the host app's switch for numbers and calls
        ChildGroupActivity team = salesTeam(c);
        while (nextStarted() != null) {
        }
        ContactsApp.tap(team.listView, "李娜");
        Intent card = nextStarted();
        assertEquals("com.bralevex.sdk.PERSON_CARD", card.getAction());
        assertEquals("7e2d4c91-3a5b-4f60-8d17-c9b2a4e6f102", card.getStringExtra("user_guid"));

        ContactsApp.row(team.listView, "李娜").findViewById(ResourceIds.ViewIds.tubiao).performClick();
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("SINGLE-1-102", chat.getStringExtra("SECTION"));
        assertEquals("李娜", chat.getStringExtra("speak_to_use_name"));
        assertTrue(chat.getBooleanExtra("isRegister", false));

        ContactsApp.row(team.listView, "李娜").findViewById(ResourceIds.ViewIds.btn_call).performClick();
        Intent call = nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000102", call.getDataString());
    }

    @Test
    public void aGroupRowIconOpensTheGroupChat() {
        ContactsApp c = ContactsApp.start();
        ContactActivity tab = c.contactsTab();
        c.waitFor(() -> ContactsApp.rows(tab.listView).toString().contains("技术部"));
        while (nextStarted() != null) {
        }
        ContactsApp.row(tab.listView, "技术部").findViewById(ResourceIds.ViewIds.tubiao).performClick();
        Intent chat = nextStarted();
        assertEquals("MULTI-D300", chat.getStringExtra("SECTION"));
        assertEquals("D300", chat.getSerializableExtra("speak_to_guid"));
        // the fixed entries open their screens instead of a chat
        ContactsApp.row(tab.listView, "本地通讯录").findViewById(ResourceIds.ViewIds.tubiao).performClick();
        assertNull(nextStarted());
    }

    @Test
    public void aDepartmentChatReachesItsStaff() throws Exception {
        ContactsApp c = ContactsApp.start();
        PacketCollector inbox = c.inboxOf("d2f7c4a8-5e91-4b36-9c07-8a1e3b5d0106"); // 赵磊 of 技术部
        ContactActivity tab = c.contactsTab();
        c.waitFor(() -> ContactsApp.rows(tab.listView).toString().contains("技术部"));
        ContactsApp.row(tab.listView, "技术部").findViewById(ResourceIds.ViewIds.tubiao).performClick();
        String got = c.sendAndReceive(c.top(ChatActivity.class), "周五发版", inbox);
        assertTrue(got, got.contains("\"context\":\"周五发版\"") && got.contains("\"section\":\"MULTI-D300\""));
    }

    @Test
    public void aGroupKeptForCommentsOpensItsCommentList() {
        ContactsApp c = ContactsApp.start();
        ContactActivity tab = c.contactsTab();
        c.waitFor(() -> ContactsApp.rows(tab.listView).toString().contains("销售部"));
        ContactsApp.tap(tab.listView, "销售部");
        ChildGroupActivity sales = c.shown(ChildGroupActivity.class);
        c.waitFor(() -> ContactsApp.rows(sales.listView).toString().contains("销售二组"));
        while (nextStarted() != null) {
        }
        ContactsApp.row(sales.listView, "销售二组").findViewById(ResourceIds.ViewIds.tubiao).performClick();
        Intent comments = nextStarted();
        assertEquals(ConmentListActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("D220", comments.getStringExtra("AD_ID"));
        assertEquals("MOB_BASE_GROUP_USERS", comments.getStringExtra("ENTITY_TYPE"));
    }

    @Test
    public void searchFindsPeopleByName() {
        ContactsApp c = ContactsApp.start();
        ContactActivity tab = c.contactsTab();
        EditText search = (EditText) tab.getView().findViewById(ResourceIds.ViewIds.search_edit);
        search.setText("李");
        tab.getView().findViewById(ResourceIds.ViewIds.btn_search).performClick();
        GroupSearchActivity found = c.top(GroupSearchActivity.class);
        c.waitFor(() -> !ContactsApp.rows(found.listView).isEmpty());
        assertEquals("[李娜|销售代表]", ContactsApp.rows(found.listView).toString());

        // within a department only its own people match
        found.finish();
        c.waitFor(() -> c.topIs(com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup.class));
        ChildGroupActivity team = salesTeam(c);
        EditText inTeam = (EditText) team.getView().findViewById(ResourceIds.ViewIds.search_edit);
        inTeam.setText("强");
        team.getView().findViewById(ResourceIds.ViewIds.btn_search).performClick();
        GroupSearchActivity none = c.top(GroupSearchActivity.class);
        c.waitFor(() -> ContactsApp.texts(none.footerMoreText).toString().contains(
                none.getString(ResourceIds.StringIds.load_empty)));
        assertTrue(ContactsApp.rows(none.listView).isEmpty());
    }

    @Test
    public void aBlankSearchOpensNothing() {
        ContactsApp c = ContactsApp.start();
        ContactActivity tab = c.contactsTab();
        while (nextStarted() != null) {
        }
        tab.getView().findViewById(ResourceIds.ViewIds.btn_search).performClick();
        assertTrue(ContactsApp.dialogText().contains("请输入要查找的人员名称"));
        assertNull(nextStarted());
    }
}
