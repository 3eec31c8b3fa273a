package com.bralevex.sdk.ui.threelogin;

import static com.bralevex.sdk.AccountTestSupport.dialogText;
import static com.bralevex.sdk.AccountTestSupport.nextStarted;
import static com.bralevex.sdk.AccountTestSupport.pass;
import static com.bralevex.sdk.AccountTestSupport.smsCode;
import static com.bralevex.sdk.AccountTestSupport.startApp;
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

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Registration from the login screen: phone, then the company identity code (inner user) or the
 * outside-user branch, then the SMS code and the password.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @Before
    public void setUp() {
        startApp();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Login screen → identity verify: the phone, then the confirm screen for it. */
    private static VerifyConfrimActivity enterPhone(String phone) {
        LoginPhoneActivity login = open(LoginPhoneActivity.class, new Intent(MyApplication.MAIN_LOGIN));
        login.findViewById(R.id.btn_identityverify).performClick();
        IdentityVerifyActivity verify = open(IdentityVerifyActivity.class, nextStarted());
        type(verify, R.id.edit_phone, phone);
        verify.findViewById(R.id.btn_next_step).performClick();
        Intent next = nextStarted();
        assertEquals(phone, next.getStringExtra("loginUserName"));
        return open(VerifyConfrimActivity.class, next);
    }

    /** Gets the SMS code on the password screen and registers with it. */
    private static void setPassword(RegestActivity regest, String phone, String password) throws Exception {
        regest.findViewById(R.id.tx_verifycode).performClick();
        waitForDialog("已成功获取验证码");
        assertFalse(regest.findViewById(R.id.tx_verifycode).isEnabled());
        ShadowDialog.getLatestDialog().dismiss();
        type(regest, R.id.edit_verifycode, smsCode(phone));
        type(regest, R.id.edit_password, password);
        type(regest, R.id.edit_confirm_password, password);
        regest.findViewById(R.id.btn_next_step).performClick();
    }

    @Test
    public void companyUserRegistersWithIdentityCode() throws Exception {
        VerifyConfrimActivity confirm = enterPhone("13700000003");
        type(confirm, R.id.edit_phone, "QY1001-0003");
        confirm.findViewById(R.id.btn_next_step).performClick();
        Intent next = waitForStarted();
        assertEquals("QY1001-0003", next.getStringExtra("companyValidCode"));
        assertEquals("王强", new JSONObject(next.getStringExtra("userId")).getString("CnName"));
        RegestActivity regest = open(RegestActivity.class, next);
        setPassword(regest, "13700000003", "pw0003");
        Intent main = waitForStarted();
        assertEquals(MyApplication.MAIN_BUSINESS, main.getAction());
        assertTrue(shadowOf(regest.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.bralevex.sdk.register".equals(i.getAction())));
        MyApplication app = MyApplication.getInstance();
        assertEquals("王强", app.CN_Name);
        assertEquals("13700000003", app.getProperty("mobilenumber"));
        assertEquals("pw0003", app.getProperty("pwd"));
        assertEquals(app.GUID, regest.getLoginConfig().getExtra());
    }

    @Test
    public void outsideUserRegistersAfterTheWarning() throws Exception {
        VerifyConfrimActivity confirm = enterPhone("13900000011");
        confirm.findViewById(R.id.btn_next_business).performClick();
        assertTrue(dialogText().contains(confirm.getString(R.string.login_inner_warn)));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        Intent next = waitForStarted();
        assertNull(next.getStringExtra("companyValidCode"));
        RegestActivity regest = open(RegestActivity.class, next);
        setPassword(regest, "13900000011", "pw0011");
        assertEquals(MyApplication.MAIN_BUSINESS, waitForStarted().getAction());
        assertEquals("13900000011", MyApplication.getInstance().mPHONE);
    }

    @Test
    public void phoneAndIdentityCodeAreChecked() {
        IdentityVerifyActivity verify = open(IdentityVerifyActivity.class, new Intent());
        type(verify, R.id.edit_phone, "1380000");
        verify.findViewById(R.id.btn_next_step).performClick();
        assertTrue(dialogText().contains("手机号长度应为11位!"));
        assertNull(nextStarted());

        VerifyConfrimActivity confirm = enterPhone("13700000004");
        type(confirm, R.id.edit_phone, "QY1001-0003");
        confirm.findViewById(R.id.btn_next_step).performClick();
        waitForDialog("身份识别码与手机号不匹配");
        assertNull(nextStarted());
    }

    @Test
    public void registeredPhoneIsRefusedForOutsideRegistration() {
        VerifyConfrimActivity confirm = enterPhone("13800000001");
        confirm.findViewById(R.id.btn_next_business).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        waitForDialog("该手机号已注册");
        assertNull(nextStarted());
    }

    @Test
    public void passwordsAndSmsCodeAreChecked() throws Exception {
        Intent intent = new Intent().putExtra("loginUserName", "13900000012");
        RegestActivity regest = open(RegestActivity.class, intent);
        type(regest, R.id.edit_verifycode, "1");
        type(regest, R.id.edit_password, "abc");
        type(regest, R.id.edit_confirm_password, "abd");
        regest.findViewById(R.id.btn_next_step).performClick();
        assertTrue(dialogText().contains("两次密码不一致!"));
        ShadowDialog.getLatestDialog().dismiss();

        regest.findViewById(R.id.tx_verifycode).performClick();
        waitForDialog("已成功获取验证码");
        ShadowDialog.getLatestDialog().dismiss();
        String code = smsCode("13900000012");
        type(regest, R.id.edit_verifycode, code.equals("000000") ? "111111" : "000000");
        type(regest, R.id.edit_confirm_password, "abc");
        regest.findViewById(R.id.btn_next_step).performClick();
        waitForDialog("验证码错误");
        assertNull(nextStarted());
        // The resend button counts down 60 s, then can be used again.
        TextView resend = (TextView) regest.findViewById(R.id.tx_verifycode);
        assertFalse(resend.isEnabled());
        pass(61000);
        assertTrue(resend.isEnabled());
        assertEquals("重新获取", resend.getText().toString());
    }
}
