package com.bralevex.sdk.ui.threelogin;

import static com.bralevex.sdk.AccountTestSupport.dialogText;
import static com.bralevex.sdk.AccountTestSupport.nextStarted;
import static com.bralevex.sdk.AccountTestSupport.pass;
import static com.bralevex.sdk.AccountTestSupport.startApp;
import static com.bralevex.sdk.AccountTestSupport.waitForDialog;
import static com.bralevex.sdk.AccountTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Log in with phone and password on the login screen the app opens through MAIN_LOGIN. */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneActivityTest {

    @Before
    public void setUp() {
        startApp();
    }

    private LoginPhoneActivity open() {
        return Robolectric.buildActivity(LoginPhoneActivity.class, new Intent(MyApplication.MAIN_LOGIN)).setup().get();
    }

    private static void type(LoginPhoneActivity a, String account, String password) {
        ((EditText) a.findViewById(R.id.edit_account)).setText(account);
        ((EditText) a.findViewById(R.id.edit_password)).setText(password);
        a.findViewById(R.id.btn_finish).performClick();
    }

    @Test
    public void loginOpensMainScreenAndKeepsTheSession() {
        LoginPhoneActivity a = open();
        type(a, "13800000001", "123456");
        Intent main = waitForStarted();
        assertEquals(MyApplication.MAIN_BUSINESS, main.getAction());
        assertEquals("0", main.getStringExtra("index"));
        assertTrue(a.isFinishing());
        MyApplication app = MyApplication.getInstance();
        assertEquals("5b3f8a2e-0c41-4d7a-9e16-2a8c7d4f1b03", app.GUID);
        assertEquals("13800000001", app.getProperty("mobilenumber"));
        assertEquals("123456", app.getProperty("pwd"));
        assertEquals("张伟", app.getProperty("CN_Name"));
        // XMPP signs in with the GUID and the password kept in eim_login_set.
        assertEquals("5b3f8a2e-0c41-4d7a-9e16-2a8c7d4f1b03", a.getLoginConfig().getExtra());
        assertEquals("123456", a.getLoginConfig().getContent());
        assertFalse(a.getSharedPreferences("fristLoginAppSp", Context.MODE_PRIVATE).getBoolean("fristloginApp", true));
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        LoginPhoneActivity a = open();
        type(a, "13800000001", "000000");
        waitForDialog("手机号或密码错误");
        assertNull(nextStarted());
        assertTrue(a.findViewById(R.id.btn_finish).isEnabled());
    }

    @Test
    public void emptyFieldsAreHintedBeforeAnyRequest() {
        LoginPhoneActivity a = open();
        type(a, "", "123456");
        assertTrue(dialogText().contains("请输入账号或手机号!"));
        ShadowDialog.getLatestDialog().dismiss();
        type(a, "13800000001", "  ");
        assertTrue(dialogText().contains("请输入密码!"));
        pass(1000);
        assertNull(nextStarted());
    }

    /** A guest who taps something that needs an account is offered log in or verify. */
    @Test
    public void guestPromptOffersLoginOrIdentityVerify() {
        MyApplication.getInstance().GUID = "0";
        FragmentBaseActivity screen = Robolectric.buildActivity(FragmentBaseActivity.class).setup().get();
        assertTrue(screen.isGuestMode());
        screen.guestGuide();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals(LoginPhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
        screen.guestGuide();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertEquals(IdentityVerifyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
