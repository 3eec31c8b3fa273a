package com.bralevex.sdk.ui.notification;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.zalviren.notification.bean.Notice;
import com.zalviren.notification.ui.NoticeDetailActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import testsupport.TestBackend;

/** A logged-in seed user, the notice screen the comments start from, and the backend's calls. */
final class CommentsTestSupport {
    private CommentsTestSupport() {
    }

    /** The seed user, as the login stores it. */
    static MyApplication login() {
        TestBackend.start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MyApplication app = MyApplication.getInstance();
        app.onInitialized();
        app.USER_ID = "1";
        app.mPHONE = "13800000001";
        app.GUID = "5b3f8a2e-0c41-4d7a-9e16-2a8c7d4f1b03";
        app.CN_Name = "张伟";
        app.NIKE_Name = "小张";
        app.USER_Face = "";
        return app;
    }

    /** The notice detail screen of notice id, as the notices list opens it. */
    static NoticeDetailActivity noticeDetail(int id, String title) {
        Notice notice = new Notice();
        notice.setNoticeId(id);
        notice.setTitle(title);
        notice.setContent(title);
        notice.setImageUrls(new ArrayList<String>());
        Intent intent = new Intent(MyApplication.getInstance(), NoticeDetailActivity.class);
        intent.putExtra("notice_in", notice);
        return Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();
    }

    /** Starts the activity that from started, as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, delivered(intent)).setup().get();
    }

    /** The intent as Android hands it to another activity: its extras copied through a parcel. */
    static Intent delivered(Intent intent) {
        if (intent == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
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

    /** Posts a call to the backend as another client would; returns its reply. */
    static JSONObject call(String action, String... namesAndValues) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(namesAndValues[i]).append('=')
                    .append(URLEncoder.encode(namesAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(
                "http://slb1.mobserv.example/DeviceServ/MobServ.svc/" + action).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** A comment by user on the item, as AddNoticeComment takes it. */
    static void comment(String itemId, String entityType, String userId, String text, int star) throws Exception {
        call("AddNoticeComment", "CONTEXT", text, "NOTICE_ID", itemId, "USER_ID", userId, "CONMENT_STAR",
                String.valueOf(star), "ENTITY_TYPE", entityType, "CONTEXT_TYPE", text.isEmpty() ? "" : "TXT",
                "LENGTH", "0");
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

    static void collect(View v, StringBuilder out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
