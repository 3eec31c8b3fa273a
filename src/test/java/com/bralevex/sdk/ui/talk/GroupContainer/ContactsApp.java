package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.push.IMChatService;
import com.bralevex.sdk.push.XmppConnectionManager;
import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppRunner;
import testsupport.TestBackend;

/** The seed user's app on its contacts tab, and ways to read and tap its lists. */
final class ContactsApp {
    static final String USER_ID = "1";
    static final String PHONE = "13800000001";
    static final String GUID = "5b3f8a2e-0c41-4d7a-9e16-2a8c7d4f1b03";

    final AppRunner app;
    private XMPPConnection peer;

    private ContactsApp(AppRunner app) {
        this.app = app;
    }

    /** A user who logged in before starts the app; Appstart logs in again and opens the main screen. */
    static ContactsApp start() {
        signedIn();
        ContactsApp c = new ContactsApp(new AppRunner().launch());
        c.waitFor(() -> c.topIs(AbsActivityGroup.class));
        return c;
    }

    /** What a log in leaves behind: the first-login flag, phone, password and the user's ids. */
    static void signedIn() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("GEUST_LOGIN", 0).edit().putBoolean("isopened", false).commit();
        context.getSharedPreferences("fristLoginAppSp", Context.MODE_PRIVATE).edit()
                .putBoolean("fristloginApp", false).commit();
        MyApplication.getInstance().setProperty("mobilenumber", PHONE);
        MyApplication.getInstance().setProperty("pwd", "123456");
        MyApplication.getInstance().setProperty("USER_ID", USER_ID);
        MyApplication.getInstance().setProperty("GUID", GUID);
    }

    /** Opens the contacts tab and waits for its first load. */
    ContactActivity contactsTab() {
        AbsActivityGroup.radioButtons[2].performClick();
        waitFor(() -> group().currentFragment instanceof ContactActivity);
        ContactActivity tab = (ContactActivity) group().currentFragment;
        waitFor(() -> !tab.contacts.isEmpty());
        return tab;
    }

    AbsActivityGroup group() {
        Activity top = app.top();
        return top instanceof AbsActivityGroup ? (AbsActivityGroup) top : null;
    }

    /** The fragment the main screen shows, once it is of the given class. */
    <T extends Fragment> T shown(Class<T> cls) {
        waitFor(() -> cls.isInstance(group().currentFragment) && group().currentFragment.isResumed());
        return cls.cast(group().currentFragment);
    }

    <T extends Activity> T top(Class<T> cls) {
        waitFor(() -> topIs(cls));
        return cls.cast(app.top());
    }

    boolean topIs(Class<? extends Activity> cls) {
        try {
            return cls.isInstance(app.top());
        } catch (IllegalStateException e) {
            return false;
        }
    }

    /** The rows of a list (headers and footers left out), each as its texts joined by "|". */
    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<String>();
        ListAdapter a = list.getAdapter();
        for (int i = list.getHeaderViewsCount(); i < a.getCount() - list.getFooterViewsCount(); i++) {
            out.add(String.join("|", texts(a.getView(i, null, list))));
        }
        return out;
    }

    /** Taps the first row whose texts hold text. */
    static void tap(ListView list, String text) {
        ListAdapter a = list.getAdapter();
        for (int i = list.getHeaderViewsCount(); i < a.getCount() - list.getFooterViewsCount(); i++) {
            View row = a.getView(i, null, list);
            if (texts(row).contains(text)) {
                list.performItemClick(row, i, a.getItemId(i));
                return;
            }
        }
        fail("no row " + text + " in " + rows(list));
    }

    /** The row view of the first row whose texts hold text. */
    static View row(ListView list, String text) {
        ListAdapter a = list.getAdapter();
        for (int i = list.getHeaderViewsCount(); i < a.getCount() - list.getFooterViewsCount(); i++) {
            View row = a.getView(i, null, list);
            if (texts(row).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<String>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Another seed user's client on the chat server: its inbox gets the messages sent to that user.
     * Returns once the app too is logged in there.
     */
    PacketCollector inboxOf(String guid) throws XMPPException {
        peer = new XMPPConnection(new ConnectionConfiguration("127.0.0.1",
                Integer.getInteger(TestBackend.XMPP_PORT_KEY), "im.example"));
        peer.connect();
        PacketCollector inbox = peer.createPacketCollector(new PacketTypeFilter(Message.class));
        peer.login(guid, "123456", "1354508");
        // the chat service the main screen started logs the app in (Robolectric only records the start)
        waitFor(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (started != null && started.getComponent().getClassName().equals(IMChatService.class.getName())) {
                Robolectric.buildService(IMChatService.class, started).create().startCommand(0, 1);
            }
            return started == null;
        });
        waitFor(() -> XmppConnectionManager.getInstance().getConnection() != null
                && XmppConnectionManager.getInstance().getConnection().isAuthenticated());
        return inbox;
    }

    /** Sends text from the chat screen and returns the body that reaches inbox; both clients then leave. */
    String sendAndReceive(ChatActivity chat, String text, PacketCollector inbox) throws InterruptedException {
        ((EditText) chat.findViewById(ResourceIds.ViewIds.et_sendmessage)).setText(text);
        chat.findViewById(ResourceIds.ViewIds.btn_send).performClick();
        Message[] got = new Message[1];
        try {
            waitFor(() -> (got[0] = (Message) inbox.pollResult()) != null);
        } finally {
            // Smack 3.2.1's disconnect can wait for ever on its reader thread's lock; it gets 5 s
            Thread closing = new Thread(() -> {
                peer.disconnect();
                XmppConnectionManager.getInstance().disconnect();
            });
            closing.setDaemon(true);
            closing.start();
            closing.join(5000);
        }
        return got[0].getBody();
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? "" : String.join("|", texts(d.getWindow().getDecorView()));
    }

    /** Lets the app's time pass until the condition holds; requests answer on worker threads. */
    void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting");
                }
                app.settle(100);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
