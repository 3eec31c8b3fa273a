package com.bralevex.sdk.ui.talk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.bean.ContentInfo;
import com.bralevex.sdk.bean.IMMessage;
import com.bralevex.sdk.db.manager.ChatMsgManager;
import com.bralevex.sdk.push.IMChatService;
import com.bralevex.sdk.push.LoginTask;
import com.bralevex.sdk.push.XmppConnectionManager;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatActivity;

import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

/**
 * Chat between the app (seed user 1, 张伟) and seed user 2 (李娜, a second client on the chat
 * server), through ChatActivity, the push/message classes and the stand-in chat server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static final String GUID1 = "5b3f8a2e-0c41-4d7a-9e16-2a8c7d4f1b03";
    private static final String GUID2 = "9d2c41e7-6a58-4f0b-b3e2-71c05a9e8d44";
    private static final String SERVICE = "im.example";
    private XMPPConnection peer;

    @Before
    public void logInAsUser1() {
        TestBackend.start();
        MyApplication app = MyApplication.getInstance();
        app.onInitialized(); // as the launcher's start does
        app.USER_ID = "1";
        app.GUID = GUID1;
        app.CN_Name = "张伟";
        app.setProperty("USER_ID", "1");
        app.setProperty("GUID", GUID1);
        app.getSharedPreferences("eim_login_set", Context.MODE_PRIVATE).edit()
                .putString("xmpphost", "127.0.0.1")
                .putInt("xmppport", Integer.getInteger(TestBackend.XMPP_PORT_KEY))
                .putString("sessionid", GUID1).putString("password", "123456").commit();
    }

    @After
    public void closePeer() {
        if (peer != null) {
            peer.disconnect();
        }
        XmppConnectionManager.getInstance().disconnect();
    }

    /** Starts the chat connection as the main screen does (init, IMChatService, LoginTask). */
    private void connectApp(ChatActivity screen) {
        Robolectric.buildService(IMChatService.class).create();
        new LoginTask(screen, screen.getLoginConfig()).execute();
        waitFor(() -> XmppConnectionManager.getInstance().getConnection().isAuthenticated());
    }

    private ChatActivity openChat(String section, String peerId, String peerGuid, String name, boolean isClass) {
        ContentInfo config = new ContentInfo();
        config.setTitle("127.0.0.1");
        config.setIndex(Integer.getInteger(TestBackend.XMPP_PORT_KEY));
        config.setUrl(SERVICE);
        XmppConnectionManager.getInstance().init(config);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("SECTION", section).putExtra("speak_to_use_id", peerId)
                .putExtra("speak_to_guid", peerGuid).putExtra("speak_to_use_name", name)
                .putExtra("isClass", isClass);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private PacketCollector connectPeer() throws Exception {
        peer = new XMPPConnection(new ConnectionConfiguration("127.0.0.1",
                Integer.getInteger(TestBackend.XMPP_PORT_KEY), SERVICE));
        peer.connect();
        PacketCollector collector = peer.createPacketCollector(new PacketTypeFilter(Message.class));
        peer.login(GUID2, "123456", "1354508");
        return collector;
    }

    /** A message as user 2's app writes it (IMMessage JSON body). */
    private Message fromUser2(String section, String text, String guid) {
        IMMessage im = new IMMessage();
        im.setContextString(text);
        im.setContexttypeString("TXT");
        im.setSectionString(section);
        im.setVoicetimeString("0");
        im.setSectionnameString("");
        im.setCreatetimestringString("2024-05-01 10:00:00");
        im.setUseridString("2");
        im.setUserguidString(GUID2);
        im.setSendusernameString("李娜");
        im.setMessageGuid(guid);
        Message m = new Message(GUID1 + "@" + SERVICE + "/1354508", Message.Type.chat);
        m.setBody(im.toJson(im));
        return m;
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String body(PacketCollector collector) {
        Message m = (Message) collector.nextResult(5000);
        return m == null ? null : m.getBody();
    }

    @Test
    public void textGoesToThePeerAndTheReplyShowsInTheConversation() throws Exception {
        PacketCollector inbox = connectPeer();
        ChatActivity screen = openChat("SINGLE-12", "2", GUID2, "李娜", false);
        connectApp(screen);

        ((EditText) screen.findViewById(ResourceIds.ViewIds.et_sendmessage)).setText("你好，李娜");
        screen.findViewById(ResourceIds.ViewIds.btn_send).performClick();
        String sent = body(inbox);
        assertTrue(sent, sent.contains("\"context\":\"你好，李娜\"") && sent.contains("\"section\":\"SINGLE-12\""));
        ChatMsgManager db = new ChatMsgManager(screen);
        waitFor(() -> db.countMessages("SINGLE-12", "1") == 1
                && "true".equals(db.getMessages("SINGLE-12", "1", 0).get(0).getSTATE()));

        peer.sendPacket(fromUser2("SINGLE-12", "收到", UUID.randomUUID().toString()));
        waitFor(() -> db.countMessages("SINGLE-12", "1") == 2);
        waitFor(() -> texts(screen).contains("收到"));
    }

    @Test
    public void messagesSentWhileAwayArriveOnceAtLoginAsUnread() throws Exception {
        connectPeer();
        String guid = UUID.randomUUID().toString();
        peer.sendPacket(fromUser2("SINGLE-12-away", "你在吗", guid));
        Thread.sleep(300);

        ChatActivity screen = openChat("SINGLE-other", "3", "nobody", "", false);
        connectApp(screen);
        ChatMsgManager db = new ChatMsgManager(screen);
        waitFor(() -> db.countMessages("SINGLE-12-away", "1") > 0);
        peer.sendPacket(fromUser2("SINGLE-12-away", "你在吗", guid)); // the same messageGuid again
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, db.countMessages("SINGLE-12-away", "1"));
        int unread = -1;
        for (ChatMsg section : db.getRecentSections()) {
            if (section.getSECTION().equals("SINGLE-12-away")) {
                unread = section.getNewMsgCount();
            }
        }
        assertEquals(1, unread);
    }

    @Test
    public void groupMessageReachesTheOtherMember() throws Exception {
        PacketCollector inbox = connectPeer();
        ChatActivity screen = openChat("MULTI-1001", "1001", "1001", "项目组", true);
        connectApp(screen);

        ((EditText) screen.findViewById(ResourceIds.ViewIds.et_sendmessage)).setText("开会了");
        screen.findViewById(ResourceIds.ViewIds.btn_send).performClick();
        Message m = (Message) inbox.nextResult(5000);
        assertEquals(Message.Type.groupchat, m.getType());
        assertEquals("true", m.getProperty("ingroup"));
        assertTrue(m.getBody(), m.getBody().contains("\"section\":\"MULTI-1001\"")
                && m.getBody().contains("\"sectionname\":\"项目组\""));
    }

    @Test
    public void wrongPasswordShowsTheReconnectBanner() {
        MyApplication.getInstance().getSharedPreferences("eim_login_set", Context.MODE_PRIVATE).edit()
                .putString("password", "wrong").commit();
        ChatActivity screen = openChat("SINGLE-12", "2", GUID2, "李娜", false);
        Robolectric.buildService(IMChatService.class).create();
        new LoginTask(screen, screen.getLoginConfig()).execute();
        TextView banner = screen.findViewById(ResourceIds.ViewIds.text_upload);
        waitFor(() -> "网络连接失败，请点击重连!".equals(banner.getText().toString()));
    }

    private static List<String> texts(ChatActivity screen) {
        List<String> out = new java.util.ArrayList<>();
        android.widget.ListView list = screen.findViewById(ResourceIds.ViewIds.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View row = list.getAdapter().getView(i, null, list);
            TextView t = row.findViewById(ResourceIds.ViewIds.tv_chatcontent_left);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }
}
