package com.bralevex.sdk;

import static com.bralevex.sdk.AccountTestSupport.dialogText;
import static com.bralevex.sdk.AccountTestSupport.nextStarted;
import static com.bralevex.sdk.AccountTestSupport.waitFor;
import static com.bralevex.sdk.AccountTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.bralevex.sdk.ui.absactivitygroup.MainActivityGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppRunner;
import testsupport.TestBackend;

/** A start with a saved session logs in again; a refused one leads to the password-only login. */
@RunWith(RobolectricTestRunner.class)
public class SavedSessionTest {

    @Before
    public void setUp() {
        Context ctx = RuntimeEnvironment.getApplication();
        ctx.getSharedPreferences("fristLoginAppSp", Context.MODE_PRIVATE).edit().putBoolean("fristloginApp", false).commit();
        ctx.getSharedPreferences("GEUST_LOGIN", Context.MODE_PRIVATE).edit().putBoolean("isopened", false).commit();
    }

    /** Starts the app from its launcher intent with this saved session. */
    private static Appstart startWith(String phone, String password) {
        MyApplication.getInstance().setProperty("mobilenumber", phone);
        MyApplication.getInstance().setProperty("pwd", password);
        TestBackend.start();
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launcher = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        return Robolectric.buildActivity(Appstart.class, launcher).setup().get();
    }

    private static String loginPassword() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userNameInfo", Context.MODE_PRIVATE)
                .getString("loginPassword", null);
    }

    @Test
    public void savedSessionLogsInAgainAndOpensMainScreen() {
        Appstart start = startWith("13800000001", "123456");
        Intent main = waitForStarted();
        assertEquals(MyApplication.MAIN_BUSINESS, main.getAction());
        assertTrue(start.isFinishing());
        assertEquals("5b3f8a2e-0c41-4d7a-9e16-2a8c7d4f1b03", MyApplication.getInstance().GUID);
        assertEquals("张伟", MyApplication.getInstance().getProperty("CN_Name"));
        assertEquals("123456", loginPassword());
    }

    /** Job: log in with the password only, for the account the app knows (Login). */
    @Test
    public void refusedSessionBlanksPasswordAndLoginWithPasswordOnly() {
        startWith("13800000001", "stale");
        Intent intent = waitForStarted();
        assertEquals(Login.class.getName(), intent.getComponent().getClassName());
        Login login = Robolectric.buildActivity(Login.class, intent).setup().get();
        assertEquals("", loginPassword());
        EditText user = (EditText) login.findViewById(R.id.edit_username);
        assertEquals("13800000001", user.getText().toString());
        assertFalse(user.isEnabled());

        ((EditText) login.findViewById(R.id.edit_password)).setText("000000");
        login.findViewById(R.id.btn_login).performClick();
        waitFor("the refusal", () -> dialogText().contains("手机号或密码错误"));
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) login.findViewById(R.id.edit_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Intent main = waitForStarted();
        assertEquals(MyApplication.MAIN_BUSINESS, main.getAction());
        assertEquals("123456", MyApplication.getInstance().getProperty("pwd"));
        assertEquals("5b3f8a2e-0c41-4d7a-9e16-2a8c7d4f1b03", login.getLoginConfig().getExtra());
    }

    /** Job: after a start, a user with no nickname or avatar is reminded to set them. */
    @Test
    public void userWithoutNameOrAvatarIsRemindedAtStart() throws Exception {
        AccountTestSupport.startApp();
        AccountTestSupport.registerOutsideUser("13900000033", "pw0033");
        MyApplication.getInstance().bIsCheckAuthentication = false; // as in a new process
        AppRunner app = new AppRunner().launch().settle(5000);
        assertTrue(app.started(MainActivityGroup.class));
        assertTrue(ShadowToast.showedToast("为了让您的朋友尽快找到您，请添加昵称!"));
    }

    @Test
    public void emptyPasswordIsHintedBeforeAnyRequest() {
        AccountTestSupport.startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Login.class).putExtra("loginUserName", "13800000001");
        Login login = Robolectric.buildActivity(Login.class, intent).setup().get();
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(dialogText().contains("帐号或者密码不能为空"));
        assertNull(nextStarted());
    }
}
