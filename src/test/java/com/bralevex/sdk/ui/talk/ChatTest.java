package com.bralevex.sdk.ui.talk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.telephony.SmsManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.EditText;
import android.widget.TextView;

import com.bralevex.sdk.Appstart;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.bean.ContentInfo;
import com.bralevex.sdk.bean.IMMessage;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.db.manager.ChatMsgManager;
import com.bralevex.sdk.push.IMChatService;
import com.bralevex.sdk.push.LoginTask;
import com.bralevex.sdk.push.ReConnectService;
import com.bralevex.sdk.push.XmppConnectionManager;
import com.bralevex.sdk.ui.MainScreen;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import testsupport.TestBackend;

/**
 * Chat between the app (seed user 1, 张伟) and seed user 2 (李娜, a second client on the chat
 * server), through ChatActivity, the push/message classes and the stand-in chat server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static final String GUID1 = "5b3f8a2e-0c41-4d7a-9e16-2a8c7d4f1b03";
    private static final String GUID2 = "9d2c41e7-6a58-4f0b-b3e2-71c05a9e8d44";
    private static final String GUID103 = "1c8f6a37-9d24-4b05-a6e3-5f7d2b8c0103"; // not in group 1001
    private static final String SERVICE = "im.example";
    private XMPPConnection peer;
    private final List<XMPPConnection> peers = new java.util.ArrayList<>();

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
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // one per process on a device; here each test has its own database
        ReflectionHelpers.setStaticField(ChatMsgManager.class, "instance", null);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0)); // the alert sound
    }

    @After
    public void closePeer() throws InterruptedException {
        // Smack 3.2.1's disconnect can wait for ever on its reader thread's lock; it gets 5 s
        Thread closing = new Thread(() -> {
            for (XMPPConnection p : peers) {
                p.disconnect();
            }
            XmppConnectionManager.getInstance().disconnect();
        });
        closing.setDaemon(true);
        closing.start();
        closing.join(5000);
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
        return connectPeer(GUID2);
    }

    private PacketCollector connectPeer(String userGuid) throws Exception {
        peer = new XMPPConnection(new ConnectionConfiguration("127.0.0.1",
                Integer.getInteger(TestBackend.XMPP_PORT_KEY), SERVICE));
        peers.add(peer);
        peer.connect();
        PacketCollector collector = peer.createPacketCollector(new PacketTypeFilter(Message.class));
        peer.login(userGuid, "123456", "1354508");
        return collector;
    }

    /** A message as user 2's app writes it (IMMessage JSON body). */
    private Message fromUser2(String section, String text, String guid) {
        return from("2", GUID2, "李娜", section, text, guid);
    }

    private Message from(String userId, String userGuid, String name, String section, String text, String guid) {
        IMMessage im = new IMMessage();
        im.setContextString(text);
        im.setContexttypeString("TXT");
        im.setSectionString(section);
        im.setVoicetimeString("0");
        im.setSectionnameString("");
        im.setCreatetimestringString("2024-05-01 10:00:00");
        im.setUseridString(userId);
        im.setUserguidString(userGuid);
        im.setSendusernameString(name);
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
        Message[] m = new Message[1];
        waitFor(() -> (m[0] = (Message) collector.pollResult()) != null);
        return m[0].getBody();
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
    public void aMemberMessageOffersAReplyAndOneFromASenderOutOfTheGroupDoesNot() throws Exception {
        connectPeer();
        ChatActivity screen = openChat("MULTI-1001", "1001", "1001", "项目组", true);
        connectApp(screen);
        // The chat server marks each group message with whether its sender is a member of 1001.
        Message member = fromUser2("MULTI-1001", "我在群里", UUID.randomUUID().toString());
        member.setTo("1001@" + SERVICE);
        peer.sendPacket(member);
        waitFor(() -> texts(screen).contains("我在群里"));
        connectPeer(GUID103);
        Message outsider = from("103", GUID103, "王强", "MULTI-1001", "我已退群", UUID.randomUUID().toString());
        outsider.setTo("1001@" + SERVICE);
        peer.sendPacket(outsider);
        waitFor(() -> texts(screen).contains("我已退群"));

        assertEquals(View.VISIBLE, reply(screen, "我在群里"));
        assertEquals(View.GONE, reply(screen, "我已退群"));
    }

    /** The visibility of the reply button on the incoming row that shows text. */
    private static int reply(ChatActivity screen, String text) {
        android.widget.ListView list = screen.findViewById(ResourceIds.ViewIds.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView t = row.findViewById(ResourceIds.ViewIds.tv_chatcontent_left);
            if (t != null && text.equals(t.getText().toString())) {
                return row.findViewById(ResourceIds.ViewIds.tv_reply).getVisibility();
            }
        }
        throw new AssertionError("no row " + text);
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

    /** The receiver's download of the named file is the sender's local file. */
    private static void assertServed(String dir, String name, String host) throws Exception {
        File local = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + dir + name);
        try (InputStream in = new URL("http://" + host + "/" + name).openStream()) {
            assertArrayEquals(Files.readAllBytes(local.toPath()), in.readAllBytes());
        }
    }

    /** Switches to voice input and holds the record button for 1.2 s. */
    private static void holdToRecord(ChatActivity screen) throws InterruptedException {
        screen.findViewById(ResourceIds.ViewIds.btn_send_speak).performClick();
        View record = screen.findViewById(ResourceIds.ViewIds.btn_send_speak_message);
        long down = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        Thread.sleep(1200);
        record.dispatchTouchEvent(MotionEvent.obtain(down, down + 1200, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void voiceClipIsUploadedAndNamedToThePeer() throws Exception {
        PacketCollector inbox = connectPeer();
        ChatActivity screen = openChat("SINGLE-1-2", "2", GUID2, "李娜", false);
        connectApp(screen);
        holdToRecord(screen);
        JSONObject sent = new JSONObject(body(inbox));
        assertEquals("VOICE", sent.getString("contexttype"));
        assertTrue(sent.toString(), Long.parseLong(sent.getString("voicetime")) >= 1000);
        assertServed(AppConfig.getInstance().mDownVoice, sent.getString("context"), "voice-store.example");
    }

    @Test
    public void recordingWithoutStorageOnlyWarns() throws Exception {
        ChatActivity screen = openChat("SINGLE-1-2", "2", GUID2, "李娜", false);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        holdToRecord(screen);
        assertEquals("无法发送音频文件，请检查SD卡是否挂载", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pictureAndVideoAreUploadedAndNamedToThePeer() throws Exception {
        PacketCollector inbox = connectPeer();
        ChatActivity screen = openChat("SINGLE-1-2", "2", GUID2, "李娜", false);
        connectApp(screen);
        File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.jpg");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        GridView panel = screen.findViewById(ResourceIds.ViewIds.chatting_app_panel);
        panel.getAdapter().getView(1, null, panel).findViewById(ResourceIds.ViewIds.app_grid_item_icon).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        JSONObject image = new JSONObject(body(inbox));
        assertEquals("IMAGE", image.getString("contexttype"));
        assertServed(AppConfig.getInstance().mDownImg, image.getString("context"), "chat-files.example");

        shadowOf(screen.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        panel.getAdapter().getView(2, null, panel).findViewById(ResourceIds.ViewIds.app_grid_item_icon).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent recorder = shadowOf(screen).getNextStartedActivityForResult().intent;
        File video = new File(recorder.getStringExtra("savepath"), "clip.mp4");
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(screen).receiveResult(recorder, 3, new Intent().putExtra("path", video.getPath()).putExtra("time", 3000L));
        JSONObject clip = new JSONObject(body(inbox));
        assertEquals("VIDEO", clip.getString("contexttype"));
        assertEquals("3000", clip.getString("voicetime"));
        assertServed(AppConfig.getInstance().mDownVideo, clip.getString("context"), "video-bucket.example");
        ChatMsgManager db = new ChatMsgManager(screen);
        waitFor(() -> db.countMessages("SINGLE-1-2", "1") == 2);
    }

    @Test
    public void aMessageWhileTheAppIsInTheBackgroundIsNotified() throws Exception {
        connectPeer();
        ChatActivity screen = openChat("SINGLE-1-3", "3", "nobody", "", false);
        connectApp(screen);
        ActivityManager.RunningTaskInfo home = new ActivityManager.RunningTaskInfo();
        home.topActivity = new ComponentName("com.android.launcher", "Launcher");
        shadowOf((ActivityManager) screen.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(home));

        peer.sendPacket(fromUser2("SINGLE-1-2", "晚上聚餐", UUID.randomUUID().toString()));
        NotificationManager nm = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> !shadowOf(nm).getAllNotifications().isEmpty());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("李娜:晚上聚餐", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Appstart.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(1000, shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        waitFor(() -> new ChatMsgManager(screen).countMessages("SINGLE-1-2", "1") == 1); // saved after the notice
    }

    /** Long-presses the newest message and picks the action from its menu. */
    private static void pick(ChatActivity screen, String action) {
        android.widget.ListView list = screen.findViewById(ResourceIds.ViewIds.listview);
        View row = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        row.findViewById(ResourceIds.ViewIds.tv_chatcontent_right).performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        for (View v : menu.getContentView().getTouchables()) {
            if (MainScreen.texts(v).contains(action)) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no " + action);
    }

    @Test
    public void aFailedTextIsResentThenCopiedAndDeletedFromItsMenu() throws Exception {
        PacketCollector inbox = connectPeer();
        ChatActivity screen = openChat("SINGLE-1-2", "2", GUID2, "李娜", false);
        ((EditText) screen.findViewById(ResourceIds.ViewIds.et_sendmessage)).setText("稍后再发");
        screen.findViewById(ResourceIds.ViewIds.btn_send).performClick();
        ChatMsgManager db = new ChatMsgManager(screen);
        waitFor(() -> "false".equals(db.getMessages("SINGLE-1-2", "1", 0).get(0).getSTATE()));

        connectApp(screen);
        pick(screen, "重发");
        assertTrue(body(inbox).contains("\"context\":\"稍后再发\""));
        waitFor(() -> "true".equals(db.getMessages("SINGLE-1-2", "1", 0).get(0).getSTATE()));
        pick(screen, "复制");
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("稍后再发", clipboard.getText().toString());
        pick(screen, "删除");
        waitFor(() -> db.countMessages("SINGLE-1-2", "1") == 0);
    }

    @Test
    public void aFriendNotRegisteredGetsAnSmsAndTheFontGrows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("SECTION", "SINGLE-1-9").putExtra("speak_to_use_id", "9")
                .putExtra("speak_to_guid", "").putExtra("speak_to_use_name", "王芳")
                .putExtra("isRegister", false).putExtra("PHONE", "13900000009");
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ReflectionHelpers.setField(SmsManager.getDefault(), "mSubId", 1); // the phone's SIM
        ((EditText) screen.findViewById(ResourceIds.ViewIds.et_sendmessage)).setText("来下载吧");
        screen.findViewById(ResourceIds.ViewIds.btn_send).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(ResourceIds.ViewIds.btn_yes).performClick();
        ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("13900000009", sms.getDestinationAddress());
        assertTrue(sms.getText(), sms.getText().contains("来下载吧"));

        screen.findViewById(ResourceIds.ViewIds.top_right2).performClick();
        ShadowDialog.getLatestDialog().findViewById(ResourceIds.ViewIds.btn_font_bigger).performClick();
        android.widget.ListView list = screen.findViewById(ResourceIds.ViewIds.listview);
        TextView text = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)
                .findViewById(ResourceIds.ViewIds.tv_chatcontent_right);
        assertEquals(20 * screen.getResources().getDisplayMetrics().density, text.getTextSize(), 0.5f);
    }

    @Test
    public void aDroppedConnectionShowsTheBannerAndReconnects() throws Exception {
        connectPeer();
        ChatActivity screen = openChat("SINGLE-1-2", "2", GUID2, "李娜", false);
        connectApp(screen);
        Robolectric.buildService(ReConnectService.class).create();
        XmppConnectionManager.getInstance().getConnection().disconnect();
        ((EditText) screen.findViewById(ResourceIds.ViewIds.et_sendmessage)).setText("断线了");
        screen.findViewById(ResourceIds.ViewIds.btn_send).performClick();
        TextView banner = screen.findViewById(ResourceIds.ViewIds.text_upload);
        waitFor(() -> "网络连接失败，请点击重连!".equals(banner.getText().toString()));

        screen.findViewById(ResourceIds.ViewIds.layout_upload).performClick();
        waitFor(() -> XmppConnectionManager.getInstance().getConnection().isAuthenticated()
                && screen.findViewById(ResourceIds.ViewIds.layout_upload).getVisibility() == View.GONE);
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
