package com.zalviren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.zalviren.activity.bean.Activitys;
import com.zalviren.activity.bean.ActivitysList;
import com.zalviren.activity.request.ActivityDetailFormRequest;
import com.zalviren.activity.request.ActivityListLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

/** Test helpers for the activities module: a logged-in user, waiting, and activities made through the app's calls. */
public final class ActivitiesKit {
    /** The seeded account user (users table) and the seeded staff member who made the seed activities. */
    public static final String ACCOUNT_GUID = "5b3f8a2e-0c41-4d7a-9e16-2a8c7d4f1b03";
    public static final String STAFF_GUID = "9d2c41f0-7a3e-4b8c-a1d5-3e6f80b2c917";

    private ActivitiesKit() {
    }

    /** Starts the backend and the app as the start screen leaves it, and logs in as the login handler stores the user. */
    public static void login(String userId, String guid) {
        TestBackend.start();
        MyApplication.getInstance().onInitialized();
        MyApplication.getInstance().setUSER_ID(userId);
        MyApplication.getInstance().setGUID(guid);
    }

    /** Runs the main looper until the condition holds (requests answer on worker threads). */
    public static void waitUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** "yyyy-MM-dd HH:mm", days from now. */
    public static String time(int days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** A small JPEG in the app's files, as the photo dialog leaves a taken photo. */
    public static String photo(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file.getPath();
    }

    /** Presses "send" in the photo popup shown last. */
    public static void sendInPhotoPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no photo popup", popup);
        popup.getContentView().findViewById(ResourceIds.ViewIds.btn_send).performClick();
    }

    public static String uniqueTitle(String prefix) {
        return prefix + "-" + UUID.randomUUID().toString().substring(0, 8);
    }

    /** Creates a future activity through the create form's request and returns it as the list loader reads it. */
    public static Activitys create(String title, String creatorGuid, String latLon, String images) {
        final Message[] got = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got[0] = Message.obtain(msg);
            }
        };
        new ActivityDetailFormRequest(RuntimeEnvironment.getApplication(), handler).submit(title, "会议室", time(1),
                time(2), latLon, "内容", images, MyApplication.getInstance().mAppID, creatorGuid, "[]");
        waitUntil("create reply", () -> got[0] != null);
        assertEquals(0, got[0].what);
        assertEquals(1, got[0].arg1);
        Activitys found = find(title, "");
        assertNotNull(title + " is not in the list", found);
        return found;
    }

    /** The activity of that title in the top-level (or child) list, read through ActivityListLoader. */
    public static Activitys find(String title, String parentId) {
        final Object[] got = new Object[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got[0] = msg.obj;
            }
        };
        new ActivityListLoader(handler, RuntimeEnvironment.getApplication()).loadActivities(parentId, "1", "1000", 2, true);
        waitUntil("list reply", () -> got[0] != null);
        for (Activitys a : ((ActivitysList) got[0]).getActivities()) {
            if (title.equals(a.getCreator())) {
                return a;
            }
        }
        return null;
    }

    /** The first view under root whose id is id and whose tag is the activity of that title. */
    public static View viewFor(View root, int id, String title) {
        if (root.getId() == id && root.getTag() instanceof Activitys
                && title.equals(((Activitys) root.getTag()).getCreator())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = viewFor(g.getChildAt(i), id, title);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Clicks the view (or its nearest clickable ancestor) that shows this text under root. */
    public static void clickText(View root, String text) {
        View v = withText(root, text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        assertTrue(v.performClick());
    }

    /** Whether the dialog is open and one of its texts contains text. */
    public static boolean shows(android.app.Dialog dialog, String text) {
        return dialog != null && dialog.isShowing() && containing(dialog.getWindow().getDecorView(), text);
    }

    private static boolean containing(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (containing(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
