package com.bralevex.sdk;

import static com.bralevex.sdk.AccountTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.ui.threelogin.LoginPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppRunner;

/** The Me tab's exit dialog logs out and leaves the login screen, whose Back ends the app. */
@RunWith(RobolectricTestRunner.class)
public class ExitFromSettingsTest {

    @Test
    public void exitLogsOutToLoginScreen() {
        Context ctx = RuntimeEnvironment.getApplication();
        ctx.getSharedPreferences("fristLoginAppSp", Context.MODE_PRIVATE).edit().putBoolean("fristloginApp", false).commit();
        ctx.getSharedPreferences("GEUST_LOGIN", Context.MODE_PRIVATE).edit().putBoolean("isopened", false).commit();
        MyApplication.getInstance().setProperty("mobilenumber", "13800000001");
        MyApplication.getInstance().setProperty("pwd", "123456");
        Activity main = new AppRunner().launch().settle(4000).top();
        assertEquals("5b3f8a2e-0c41-4d7a-9e16-2a8c7d4f1b03", MyApplication.getInstance().GUID);

        ExitFromSettings exit = new ExitFromSettings(main);
        exit.show();
        exit.findViewById(R.id.exitBtn1).performClick();
        assertFalse(exit.isShowing());
        assertNull(nextStarted());

        exit.show();
        exit.findViewById(R.id.exitBtn0).performClick();
        Intent login = nextStarted();
        assertEquals(LoginPhoneActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("fromExit", false));
        assertEquals("13800000001", login.getStringExtra("loginUserName"));
        assertTrue(main.isFinishing());
        assertNull(MyApplication.getInstance().getProperty("pwd"));
        assertEquals("", ctx.getSharedPreferences("userNameInfo", Context.MODE_PRIVATE).getString("loginPassword", null));
    }
}
