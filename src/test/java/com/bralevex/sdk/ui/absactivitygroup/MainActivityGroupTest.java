package com.bralevex.sdk.ui.absactivitygroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bralevex.sdk.Appstart;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.db.manager.ChatMsgManager;
import com.bralevex.sdk.logical.ResultPostLogic;
import com.bralevex.sdk.ui.MainScreen;
import com.bralevex.sdk.ui.base.DialogUtils;
import com.bralevex.sdk.utils.SharedPreferenceManager;
import com.bralevex.sdk.widget.BadgeView;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppRunner;
import testsupport.TestBackend;

/** The main screen: tabs, badges, the 5-day re-authentication, the update check and exit. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityGroupTest {

    @After
    public void tearDown() {
        TestBackend.start();
    }

    @Test
    public void tabsSwitchBetweenTheirOwnScreens() {
        AppRunner app = MainScreen.guest();
        MainActivityGroup group = MainScreen.group(app);
        Fragment home = group.fragments.get(0);
        assertSame(home, group.currentFragment);

        AbsActivityGroup.radioButtons[3].performClick();
        app.settle(300);
        Fragment me = group.fragments.get(3);
        assertSame(me, group.currentFragment);
        assertTrue(me.isAdded() && !me.isHidden());
        assertTrue(home.isHidden());

        AbsActivityGroup.radioButtons[0].performClick();
        app.settle(300);
        assertSame(home, group.currentFragment);
        assertFalse(home.isHidden());
        assertTrue(me.isHidden());
        assertSame(home, group.fragmentManager.findFragmentByTag(home.getClass().getSimpleName()));
    }

    @Test
    public void indexExtraOpensThatTab() {
        AppRunner app = MainScreen.guest();
        // as a chat notification does: the start screen with index "1"
        app.open(new Intent(app.top(), Appstart.class).putExtra("index", "1")).settle(1500);
        MainActivityGroup group = MainScreen.group(app);
        assertSame(group.fragments.get(1), group.currentFragment);
        assertTrue(AbsActivityGroup.radioButtons[1].isChecked());
    }

    @Test
    public void guestSeesNoBadges() {
        AppRunner app = MainScreen.guest();
        MainActivityGroup group = MainScreen.group(app);
        group.getSharedPreferences("push", Context.MODE_PRIVATE).edit().putInt("no_talk", 2).commit();
        group.refreshBadges();
        assertEquals("", badge(1));
    }

    @Test
    public void userSeesUnreadTalkCount() {
        AppRunner app = MainScreen.user();
        MainActivityGroup group = MainScreen.group(app);
        group.getSharedPreferences("push", Context.MODE_PRIVATE).edit().putInt("no_talk", 2).commit();
        group.refreshBadges();
        int unread = 2;
        for (ChatMsg msg : new ChatMsgManager(group).getRecentSections()) {
            unread += msg.getNewMsgCount();
        }
        assertEquals(String.valueOf(unread), badge(1));
    }

    @Test
    public void newsPushMarksHomeTabNew() {
        AppRunner app = MainScreen.user();
        // alert sound off: Robolectric's media player has no data for the app's sound
        PreferenceManager.getDefaultSharedPreferences(app.top()).edit().putBoolean("VOICE_OTHER_MSG", false).commit();
        MainScreen.app().sendBroadcast(new Intent("com.baidu.android.pushservice.action.MESSAGE")
                .putExtra("message_string", "[资讯]新闻-今日要闻"));
        app.settle(200);
        assertEquals(" ", badge(0));
    }

    /** The text of the badge laid over the tab's number view. */
    private static String badge(int tab) {
        ViewGroup frame = (ViewGroup) AbsActivityGroup.textViews[tab].getParent();
        return ((BadgeView) frame.getChildAt(1)).getText().toString();
    }

    @Test
    public void identityIsCheckedAgainAtStart() {
        AppRunner app = MainScreen.user();
        MainScreen.waitFor(app, () -> MyApplication.getInstance().bIsCheckAuthentication);
        assertFalse(SharedPreferenceManager.getString(ResourceIds.StringIds.check_authentication_strategy, "").isEmpty());
        assertEquals(MainScreen.GUID, MyApplication.getInstance().GUID);
    }

    @Test
    public void failedCheckOffersToGoOn() {
        Dialog dialog = failedCheck();
        buttons(dialog).get(1).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(MyApplication.getInstance().bIsCheckAuthentication);
    }

    @Test
    public void failedCheckOffersToLogInAgain() {
        Dialog dialog = failedCheck();
        buttons(dialog).get(0).performClick();
        Intent login = shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        assertEquals(MyApplication.MAIN_LOGIN, login.getAction());
    }

    /** The saved password no longer holds when the main screen checks it. */
    private Dialog failedCheck() {
        AppRunner app = MainScreen.user();
        app.top().getSharedPreferences("userNameInfo", 0).edit().putString("loginPassword", "changed").commit();
        MainScreen.waitFor(app, () -> DialogUtils.dialog != null && DialogUtils.dialog.isShowing());
        assertFalse(MyApplication.getInstance().bIsCheckAuthentication);
        return DialogUtils.dialog;
    }

    private static List<Button> buttons(Dialog dialog) {
        List<Button> out = new ArrayList<Button>();
        collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<Button> out) {
        if (v instanceof Button && v.getVisibility() == View.VISIBLE) {
            out.add((Button) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void dailyUpdateCheckOffersNewerVersion() {
        // not the first start of this (guest) session
        MainScreen.app().getSharedPreferences("AppFirstStart", Context.MODE_PRIVATE).edit()
                .putBoolean("app_first_start0", false).commit();
        AppRunner app = MainScreen.guest();
        MainScreen.waitFor(app, () -> !SharedPreferenceManager.getString(ResourceIds.StringIds.update_app_strategy, "").isEmpty());
        app.settle(200);
        assertTrue(MainScreen.dialogText(ShadowDialog.getLatestDialog()).contains("发现新版本1.1"));
    }

    @Test
    public void failedRequestIsToldOnMainScreen() throws Exception {
        AppRunner app = MainScreen.guest();
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        new ResultPostLogic(app.top(), new Handler()).post();
        MainScreen.waitFor(app, () -> ShadowToast.showedToast("您的网络不通，请检查网络状况！"));
    }

    @Test
    public void backTwiceWithinThreeSecondsToExit() {
        AppRunner app = MainScreen.guest();
        MainActivityGroup group = MainScreen.group(app);
        group.onBackPressed();
        assertEquals("再按一次退出客户端", ShadowToast.getTextOfLatestToast());
        app.settle(3100);
        // the window has passed: this press warns again instead of exiting
        ShadowToast.reset();
        group.onBackPressed();
        assertEquals("再按一次退出客户端", ShadowToast.getTextOfLatestToast());
        // a second press within the window closes the screens and ends the process
        assertThrows(SecurityException.class, group::onBackPressed);
        assertTrue(group.isFinishing());
    }

    @Test
    public void missingStorageCardAsksToOpenSettings() {
        AppRunner app = MainScreen.guest();
        MainActivityGroup group = MainScreen.group(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        group.checkMemoryCard();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(MainScreen.dialogText(dialog).contains("请检查内存卡"));
    }

    @Test
    public void firstSessionFetchesWelcomeMessages() {
        String section = "SINBLE-" + MainScreen.GUID;
        MainScreen.savedSession();
        int before = new ChatMsgManager(MainScreen.app()).getSectionMessages(section).size();
        AppRunner app = MainScreen.user();
        Context c = app.top();
        MainScreen.waitFor(app, () -> !c.getSharedPreferences("AppFirstStart", Context.MODE_PRIVATE)
                .getBoolean("app_first_session" + MainScreen.GUID, true));
        List<ChatMsg> welcome = new ChatMsgManager(c).getSectionMessages(section);
        assertEquals(before + 1, welcome.size());
        assertTrue(welcome.get(0).getCONTEXT().startsWith("欢迎使用"));
    }

    @Test
    public void locationIsRefreshedAfterStart() {
        AppRunner app = MainScreen.guest();
        app.settle(6000);
        assertTrue(app.top().getSharedPreferences("location", 0).getInt("latitude", 0) != 0);
    }
}
