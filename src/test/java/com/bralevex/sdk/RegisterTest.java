package com.bralevex.sdk;

import static com.bralevex.sdk.AccountTestSupport.dialogText;
import static com.bralevex.sdk.AccountTestSupport.nextStarted;
import static com.bralevex.sdk.AccountTestSupport.startApp;
import static com.bralevex.sdk.AccountTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Register with nickname and password for the phone handed in, accepting the terms. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registersAfterAcceptingTheTerms() {
        startApp();
        Register register = Robolectric.buildActivity(Register.class,
                new Intent().putExtra("loginUserName", "13900000031")).setup().get();
        ((EditText) register.findViewById(R.id.edit_password)).setText("pw0031");
        ((EditText) register.findViewById(R.id.edit_nickname)).setText("小陈");
        register.findViewById(R.id.btn_login).performClick();
        assertTrue(dialogText().contains("请先阅读服务条款!"));
        assertNull(nextStarted());
        ShadowDialog.getLatestDialog().dismiss();

        ((CheckBox) register.findViewById(R.id.rule)).setChecked(true);
        register.findViewById(R.id.btn_login).performClick();
        assertEquals(MyApplication.MAIN_BUSINESS, waitForStarted().getAction());
        assertTrue(register.isFinishing());
        assertTrue(shadowOf(register.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "com.bralevex.sdk.register".equals(i.getAction())));
        MyApplication app = MyApplication.getInstance();
        assertEquals("13900000031", app.getProperty("mobilenumber"));
        assertEquals("pw0031", app.getProperty("pwd"));
        assertEquals(app.GUID, register.getLoginConfig().getExtra());
    }
}
