package com.bralevex.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bralevex.sdk.ui.threelogin.RegestActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.TestBackend;

/** Shared steps of the account tests: waiting for replies, the SMS inbox, what a dialog shows. */
public final class AccountTestSupport {
    private AccountTestSupport() {
    }

    /** The backend up and the app initialised, as the start screen leaves it. */
    public static void startApp() {
        TestBackend.start();
        MyApplication.getInstance().onInitialized();
    }

    /** Lets the main looper run (time included) until the condition holds; fails after 15 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Lets the app's time pass without waiting for anything. */
    public static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Texts of the dialog shown last, or "" when none is showing. */
    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        collect(d.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** Waits until the dialog shown last contains text. */
    public static void waitForDialog(String text) {
        waitFor("a dialog showing " + text, () -> dialogText().contains(text));
    }

    private static void collect(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app starts an activity and returns its intent. */
    public static Intent waitForStarted() {
        Intent[] got = new Intent[1];
        waitFor("an activity to start", () -> (got[0] = got[0] != null ? got[0] : nextStarted()) != null);
        return got[0];
    }

    /** Registers phone as an outside user on the password screen of the registration. */
    public static void registerOutsideUser(String phone, String password) throws Exception {
        RegestActivity regest = Robolectric.buildActivity(RegestActivity.class,
                new Intent().putExtra("loginUserName", phone)).setup().get();
        regest.findViewById(R.id.tx_verifycode).performClick();
        waitForDialog("已成功获取验证码");
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) regest.findViewById(R.id.edit_verifycode)).setText(smsCode(phone));
        ((EditText) regest.findViewById(R.id.edit_password)).setText(password);
        ((EditText) regest.findViewById(R.id.edit_confirm_password)).setText(password);
        regest.findViewById(R.id.btn_next_step).performClick();
        waitForStarted();
    }

    /** The last SMS code the backend sent to phone, read from its SMS stand-in. */
    public static String smsCode(String phone) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://sms.example/?PHONE=" + phone).openConnection();
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return new JSONObject(s.useDelimiter("\\A").next()).getJSONObject("data").getString("CODE");
        } finally {
            c.disconnect();
        }
    }
}
