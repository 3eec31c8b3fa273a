package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.db.manager.ChatMsgManager;
import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;
import com.bralevex.sdk.ui.set.SelfInformationActivity;

import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

/** The sessions tab: recent conversations with their unread counts, opening and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class SessionListTest {

    @After
    public void tearDown() {
        TestBackend.start();
    }

    /** A text from seed user 2 as the receiving side stores it, unread. */
    private static ChatMsg fromLina(String text) {
        ChatMsg m = new ChatMsg();
        m.setmUUID(UUID.randomUUID().toString());
        m.setSECTION("SINGLE-1-2");
        m.setSECTIONNAME("");
        m.setCONTEXT(text);
        m.setCONTEXT_TYPE("TXT");
        m.setSENDER_USER_ID("2");
        m.setSENDER_USER_NAME("李娜");
        m.setSEND_USER_GUIDS("9d2c41e7-6a58-4f0b-b3e2-71c05a9e8d44");
        m.setRECEIVER_USER_IDS("1");
        m.setMESSAGE_BELONG_ID("1");
        m.setCreateTime("2024-05-01 10:00:00");
        m.setSTATE("");
        m.setVoiceTimes("0");
        m.setInGroup("true");
        m.setReaded(1);
        return m;
    }

    @Test
    public void openAnUnreadConversationThenDeleteIt() {
        ContactsApp c = ContactsApp.start();
        ChatMsgManager db = new ChatMsgManager(RuntimeEnvironment.getApplication());
        db.saveMessage(fromLina("在吗"));
        db.saveMessage(fromLina("下午开会"));
        AbsActivityGroup.radioButtons[1].performClick();
        SessionListActivity tab = c.shown(SessionListActivity.class);
        c.waitFor(() -> ContactsApp.rows(tab.sessionList).toString().contains("李娜|下午开会"));
        assertTrue(ContactsApp.rows(tab.sessionList).toString(),
                ContactsApp.texts(ContactsApp.row(tab.sessionList, "李娜")).contains("2"));

        ContactsApp.tap(tab.sessionList, "李娜");
        ChatActivity chat = c.top(ChatActivity.class);
        assertEquals("SINGLE-1-2", chat.section);
        assertEquals("李娜", chat.receiverName);
        for (ChatMsg section : db.getRecentSections()) {
            assertEquals(0, section.getSECTION().equals("SINGLE-1-2") ? section.getNewMsgCount() : 0);
        }
        chat.finish();

        View row = ContactsApp.row(tab.sessionList, "李娜");
        int position = 0;
        while (!ContactsApp.texts(tab.sessionList.getAdapter().getView(position, null, tab.sessionList)).contains("李娜")) {
            position++;
        }
        assertTrue(tab.sessionList.getOnItemLongClickListener().onItemLongClick(tab.sessionList, row, position, 0));
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (View v : menu.getContentView().getTouchables()) {
            if (ContactsApp.texts(v).contains("删除")) {
                v.performClick();
            }
        }
        c.waitFor(() -> !ContactsApp.rows(tab.sessionList).toString().contains("李娜"));
        assertEquals(0, db.countMessages("SINGLE-1-2", "1"));

        tab.getView().findViewById(ResourceIds.ViewIds.search_session_header_top).performClick();
        c.top(SelfInformationActivity.class);
    }
}
