package com.zalviren.messagecenter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.MsgModel;
import com.zalviren.messagecenter.MessageCenterResources;
import com.zalviren.messagecenter.db.manager.MsgDao;
import com.zalviren.businesscard.ShowDialogShadow;
import com.zalviren.messagecenter.db.manager.MsgManager;
import com.zalviren.personcard.network.PersonCardInfoSubmitter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.TestBackend;

/**
 * Message centre: a person-card access request reaches the card owner's message centre
 * (GetMsgList), who accepts (MsgOperate), refuses (MsgUpdate) or clears it (ClearAll).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShowDialogShadow.class)
public class MsgCenterTest {
    private static final String REQUESTER = "5b3f8a2e-0c41-4d7a-9e16-2a8c7d4f1b03";
    private static final String OWNER = "8e1c2d40-5a6b-4c7d-9e8f-0a1b2c3d4e02";
    private MyApplication app;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        app = (MyApplication) RuntimeEnvironment.getApplication();
        app.onInitialized(); // as the start screen leaves it
        // the process singletons belong to the previous test's application
        for (Class<?> c : new Class<?>[] { MsgDao.class, MsgManager.class }) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The first user asks for the owner's card 2, as the person card screen does; returns the message id. */
    private String ask(String text) throws InterruptedException {
        app.USER_ID = "1";
        app.GUID = REQUESTER;
        final Message[] got = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got[0] = Message.obtain(msg);
            }
        };
        String msgId = UUID.randomUUID().toString();
        new PersonCardInfoSubmitter(app, handler).submitInfo(REQUESTER, "2", "vCard", app.mAppID, "", text, msgId);
        waitFor(() -> got[0] != null);
        assertEquals(1, got[0].arg1);
        return msgId;
    }

    /** The owner opens the message centre from the card's message button. */
    private MsgCenterMainActivity openAsOwner() {
        app.USER_ID = "12";
        app.GUID = OWNER;
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName(app, "com.zalviren.messagecenter.ui.MsgCenterMainActivity");
        intent.putExtra("fromModule", "vCard");
        intent.putExtra("cardid", "2");
        return Robolectric.buildActivity(MsgCenterMainActivity.class, intent).setup().get();
    }

    private static ListView list(MsgCenterMainActivity activity) {
        return (ListView) activity.findViewById(MessageCenterResources.IdRes.list_toastcenter);
    }

    /** The row showing message rowId, or null. */
    private static View row(MsgCenterMainActivity activity, String rowId) {
        ListView list = list(activity);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            MsgModel msg = (MsgModel) row.findViewById(MessageCenterResources.IdRes.tv_name).getTag();
            if (rowId.equals(msg.getROWID())) {
                return row;
            }
        }
        return null;
    }

    private static String readed(MsgCenterMainActivity activity, String rowId) {
        View row = row(activity, rowId);
        return row == null ? null : ((MsgModel) row.findViewById(MessageCenterResources.IdRes.tv_name).getTag()).getREADED();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aCardRequestArrivesAndIsAcceptedFromItsRow() throws Exception {
        String msgId = ask("我是张伟，想看看您的名片");
        MsgCenterMainActivity activity = openAsOwner();
        waitFor(() -> row(activity, msgId) != null);
        View row = row(activity, msgId);
        assertEquals("张伟", text(row, MessageCenterResources.IdRes.tv_name));
        assertEquals("我是张伟，想看看您的名片", text(row, MessageCenterResources.IdRes.tv_toast_content));
        assertEquals(View.VISIBLE, row.findViewById(MessageCenterResources.IdRes.btn_agree).getVisibility());

        row.findViewById(MessageCenterResources.IdRes.btn_agree).performClick();
        waitFor(() -> "Accept".equals(readed(activity, msgId)));
        View handled = row(activity, msgId);
        assertEquals(View.GONE, handled.findViewById(MessageCenterResources.IdRes.btn_agree).getVisibility());
        assertEquals(activity.getString(MessageCenterResources.StringRes.toastcenter_havedagreed),
                text(handled, MessageCenterResources.IdRes.tv_handler_content));
    }

    @Test
    public void aRequestIsRefusedOnItsOwnScreen() throws Exception {
        String msgId = ask("请求查看名片");
        MsgCenterMainActivity activity = openAsOwner();
        waitFor(() -> row(activity, msgId) != null);
        ListView list = list(activity);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (msgId.equals(((MsgModel) row.findViewById(MessageCenterResources.IdRes.tv_name).getTag()).getROWID())) {
                list.performItemClick(row, i, 0);
            }
        }
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MsgOperationActivity.class.getName(), intent.getComponent().getClassName());

        MsgOperationActivity operation = Robolectric.buildActivity(MsgOperationActivity.class, intent).setup().get();
        assertEquals("请求查看名片", text(operation.getWindow().getDecorView(), MessageCenterResources.IdRes.tx_msg));
        operation.findViewById(MessageCenterResources.IdRes.btn_rejust).performClick();
        waitFor(() -> operation.findViewById(MessageCenterResources.IdRes.lay_state).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, operation.findViewById(MessageCenterResources.IdRes.lay_but).getVisibility());
        assertEquals(operation.getString(MessageCenterResources.StringRes.toastcenter_havedrefused),
                text(operation.getWindow().getDecorView(), MessageCenterResources.IdRes.tv_state));
        waitFor(() -> "Refuse".equals(readed(activity, msgId)));
    }

    @Test
    public void clearingMarksTheCardsOpenRequests() throws Exception {
        String msgId = ask("清空前的请求");
        MsgCenterMainActivity activity = openAsOwner();
        waitFor(() -> row(activity, msgId) != null);
        activity.findViewById(MessageCenterResources.IdRes.top_right2).performClick();
        waitFor(() -> "Clear".equals(readed(activity, msgId)));
        assertEquals(activity.getString(MessageCenterResources.StringRes.toastcenter_havedcleared),
                text(row(activity, msgId), MessageCenterResources.IdRes.tv_handler_content));
    }

    @Test
    public void aRequestClearedMeanwhileIsRefusedByTheServer() throws Exception {
        String msgId = ask("只能处理一次");
        MsgCenterMainActivity activity = openAsOwner();
        waitFor(() -> row(activity, msgId) != null);
        MsgModel open = (MsgModel) row(activity, msgId).findViewById(MessageCenterResources.IdRes.tv_name).getTag();
        Intent intent = new Intent(activity, MsgOperationActivity.class).putExtra("msg", open);
        MsgOperationActivity operation = Robolectric.buildActivity(MsgOperationActivity.class, intent).setup().get();

        activity.findViewById(MessageCenterResources.IdRes.top_right2).performClick();
        waitFor(() -> "Clear".equals(readed(activity, msgId)));
        List<String> answers = new ArrayList<>();
        app.addUIListener(MsgActionListener.class, (action, msg) -> answers.add(action));
        operation.findViewById(MessageCenterResources.IdRes.btn_accept).performClick();
        waitFor(() -> answers.contains("Accept"));
        // the refusal leaves the screen's buttons and the stored state as they were
        assertEquals(View.VISIBLE, operation.findViewById(MessageCenterResources.IdRes.lay_but).getVisibility());
        assertEquals("Clear", readed(activity, msgId));
    }
}
