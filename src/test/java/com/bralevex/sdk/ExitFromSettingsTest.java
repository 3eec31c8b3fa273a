package com.bralevex.sdk;

import static com.bralevex.sdk.AccountTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import android.widget.EditText;

import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.set.MySetActivity;
import com.bralevex.sdk.ui.threelogin.LoginPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Me tab's exit dialog logs out and leaves the login screen, whose Back ends the app. */
@RunWith(RobolectricTestRunner.class)
public class ExitFromSettingsTest {

    @Test
    public void exitLogsOutToLoginScreen() {
        AccountTestSupport.startApp();
        LoginPhoneActivity phoneLogin = Robolectric.buildActivity(LoginPhoneActivity.class,
                new Intent(MyApplication.MAIN_LOGIN)).setup().get();
        ((EditText) phoneLogin.findViewById(R.id.edit_account)).setText("13800000001");
        ((EditText) phoneLogin.findViewById(R.id.edit_password)).setText("123456");
        phoneLogin.findViewById(R.id.btn_finish).performClick();
        assertEquals(MyApplication.MAIN_BUSINESS, AccountTestSupport.waitForStarted().getAction());
        // The Me tab, in the screen that holds it; its exit button opens the dialog.
        FragmentBaseActivity main = Robolectric.buildActivity(FragmentBaseActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MySetActivity()).commit();
        main.getSupportFragmentManager().executePendingTransactions();
        Context ctx = RuntimeEnvironment.getApplication();

        main.findViewById(R.id.setting_exit).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.exitBtn1).performClick();
        assertFalse(exit.isShowing());
        assertNull(nextStarted());

        main.findViewById(R.id.setting_exit).performClick();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.exitBtn0).performClick();
        Intent login = nextStarted();
        assertEquals(LoginPhoneActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("fromExit", false));
        assertEquals("13800000001", login.getStringExtra("loginUserName"));
        assertTrue(main.isFinishing());
        assertNull(MyApplication.getInstance().getProperty("pwd"));
        assertEquals("", ctx.getSharedPreferences("userNameInfo", Context.MODE_PRIVATE).getString("loginPassword", null));
        // Back on that login screen ends the app.
        LoginPhoneActivity last = Robolectric.buildActivity(LoginPhoneActivity.class, login).setup().get();
        assertThrows(SecurityException.class, last::onBackPressed);
    }
}
