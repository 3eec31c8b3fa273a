package com.bralevex.sdk;

import static com.bralevex.sdk.AccountTestSupport.dialogText;
import static com.bralevex.sdk.AccountTestSupport.nextStarted;
import static com.bralevex.sdk.AccountTestSupport.registerOutsideUser;
import static com.bralevex.sdk.AccountTestSupport.smsCode;
import static com.bralevex.sdk.AccountTestSupport.startApp;
import static com.bralevex.sdk.AccountTestSupport.waitFor;
import static com.bralevex.sdk.AccountTestSupport.waitForDialog;
import static com.bralevex.sdk.AccountTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bralevex.sdk.ui.threelogin.LoginPhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Forgotten password: an SMS code for the phone, a new password with it, then log in with it. */
@RunWith(RobolectricTestRunner.class)
public class FindPwdTest {

    @Before
    public void setUp() {
        startApp();
    }

    /** The login screen's "忘记密码?" opens FindPwd for a result. */
    private static FindPwd openFromLogin(LoginPhoneActivity login) {
        login.findViewById(R.id.tx_forget_password).performClick();
        assertEquals(2, shadowOf(login).getNextStartedActivityForResult().requestCode);
        Intent intent = nextStarted();
        assertEquals(FindPwd.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FindPwd.class, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void newPasswordWithSmsCodeThenLogsIn() throws Exception {
        registerOutsideUser("13900000021", "old021");
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class,
                new Intent(MyApplication.MAIN_LOGIN)).setup().get();
        FindPwd find = openFromLogin(login);
        type(find, R.id.edit_phone, "13900000021");
        find.findViewById(R.id.tx_verifycode).performClick();
        TextView getCode = (TextView) find.findViewById(R.id.tx_verifycode);
        assertFalse(getCode.isEnabled());
        waitForDialog("已成功获取验证码");
        ShadowDialog.getLatestDialog().dismiss();

        type(find, R.id.edit_verifycode, smsCode("13900000021"));
        type(find, R.id.edit_password, "new 021");
        assertEquals("new021", ((EditText) find.findViewById(R.id.edit_password)).getText().toString());
        find.findViewById(R.id.btn_finish).performClick();
        waitFor("the reset", find::isFinishing);
        assertEquals("密码重置成功!", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(find).getResultCode());
        Intent result = shadowOf(find).getResultIntent();
        assertEquals("new021", result.getStringExtra("pwd"));

        // Back on the login screen the account and new password fill in and log in.
        shadowOf(login).receiveResult(new Intent(login, FindPwd.class), Activity.RESULT_OK, result);
        assertEquals(MyApplication.MAIN_BUSINESS, waitForStarted().getAction());
        assertEquals("13900000021", MyApplication.getInstance().getProperty("mobilenumber"));
        assertEquals("new021", MyApplication.getInstance().getProperty("pwd"));
    }

    @Test
    public void wrongCodeAndUnknownPhoneAreRefused() throws Exception {
        registerOutsideUser("13900000022", "old022");
        FindPwd find = Robolectric.buildActivity(FindPwd.class).setup().get();
        find.findViewById(R.id.tx_verifycode).performClick();
        assertTrue(dialogText().contains("手机号不能为空"));

        type(find, R.id.edit_phone, "13900000099");
        find.findViewById(R.id.tx_verifycode).performClick();
        waitForDialog("该手机号未注册");

        FindPwd again = Robolectric.buildActivity(FindPwd.class).setup().get();
        type(again, R.id.edit_phone, "13900000022");
        again.findViewById(R.id.tx_verifycode).performClick();
        waitForDialog("已成功获取验证码");
        String code = smsCode("13900000022");
        type(again, R.id.edit_verifycode, code.equals("000000") ? "111111" : "000000");
        type(again, R.id.edit_password, "new022");
        again.findViewById(R.id.btn_finish).performClick();
        waitForDialog("验证码错误");
        assertFalse(again.isFinishing());
        assertTrue(again.findViewById(R.id.btn_finish).isEnabled());
        assertNull(nextStarted());
    }
}
