package com.bralevex.sdk.ui.set;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;

import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowDialog;

import testsupport.TestBackend;

/** The seed user logged in as the login stores it, and waiting on the app's replies. */
final class SetTestSupport {
    static final String USER_ID = "1";
    static final String PHONE = "13800000001";
    static final String GUID = "5b3f8a2e-0c41-4d7a-9e16-2a8c7d4f1b03";

    private SetTestSupport() {
    }

    static MyApplication login() {
        TestBackend.start();
        MyApplication app = MyApplication.getInstance();
        app.USER_ID = USER_ID;
        app.mPHONE = PHONE;
        app.GUID = GUID;
        app.CN_Name = "张伟";
        app.NIKE_Name = "小张";
        app.nSex = 1;
        app.USER_Face = "";
        app.mEmergencyContact = "";
        app.mEmergencyContactPhone = "";
        app.onInitialized(); // as the start screen leaves it
        return app;
    }

    /** Lets the main looper run until the condition holds (at most 15 s). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for the app");
    }

    /** The texts of the latest dialog, joined. */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        if (dialog != null && dialog.getWindow() != null) {
            collect(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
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
}
