package com.bralevex.sdk.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.bralevex.sdk.Appstart;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.db.manager.AppListManager;
import com.bralevex.sdk.ui.MainScreen;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppRunner;
import testsupport.TestBackend;

/** Baidu push: a push while the app is closed, and the result of binding. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @After
    public void tearDown() {
        TestBackend.start();
    }

    @Test
    public void newsPushWhileClosedNotifiesWithNewsScreen() {
        // a user logged in before; the app is not running
        MyApplication.getInstance().setProperty("GUID", MainScreen.GUID);
        MyApplication.getInstance().setProperty("USER_ID", "1");
        MainScreen.app().sendBroadcast(new Intent("com.baidu.android.pushservice.action.MESSAGE")
                .putExtra("message_string", "[资讯]新闻-今日要闻"));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) MainScreen.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Appstart.class.getName(), open.getComponent().getClassName());
        assertEquals("news", open.getStringExtra("mType"));
        assertEquals("0", open.getStringExtra("index"));
        assertTrue(new AppListManager(MainScreen.app()).countNoReceived("com.zalviren.information") > 0);
    }

    @Test
    public void pushWithoutATagIsLeftAlone() {
        MyApplication.getInstance().setProperty("GUID", MainScreen.GUID);
        MyApplication.getInstance().setProperty("USER_ID", "1");
        MainScreen.app().sendBroadcast(new Intent("com.baidu.android.pushservice.action.MESSAGE")
                .putExtra("message_string", "系统维护通知"));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) MainScreen.app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }

    private static Intent bindResult(int errcode) {
        String content = "{\"response_params\":{\"appid\":\"app-1\",\"channel_id\":\"channel-1\",\"user_id\":\"push-1\"}}";
        return new Intent("com.baidu.android.pushservice.action.RECEIVE").putExtra("method", "method_bind")
                .putExtra("error_msg", errcode).putExtra("content", content.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void bindResultStoresPushIds() {
        AppRunner app = MainScreen.guest();
        MainScreen.app().sendBroadcast(bindResult(0));
        app.settle(200);
        assertEquals("push-1", PreferenceManager.getDefaultSharedPreferences(MainScreen.app()).getString("user_id", ""));
        assertEquals("channel-1", PreferenceManager.getDefaultSharedPreferences(MainScreen.app()).getString("channel_id", ""));
        assertEquals("push-1", MyApplication.getInstance().getPUSH_USER_ID());
    }

    @Test
    public void failedBindIsShown() {
        AppRunner app = MainScreen.guest();
        MainScreen.app().sendBroadcast(bindResult(30607));
        app.settle(200);
        assertTrue(MainScreen.dialogText(ShadowDialog.getLatestDialog()).contains("网络状况不好，请退出后再试!"));
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(MainScreen.app()).getString("user_id", ""));
    }
}
