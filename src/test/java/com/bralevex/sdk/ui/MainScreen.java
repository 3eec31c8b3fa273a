package com.bralevex.sdk.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ui.absactivitygroup.MainActivityGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppRunner;

/** Starts the app to its main screen as a guest or as the seed user, and waits on it. */
public final class MainScreen {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";
    public static final String GUID = "5b3f8a2e-0c41-4d7a-9e16-2a8c7d4f1b03";

    private MainScreen() {
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** First start with no saved session; the gesture lock was switched off. */
    public static AppRunner guest() {
        lockOff();
        return new AppRunner().launch().settle(1500);
    }

    /** A user who logged in before: Appstart logs in again with the saved phone and password. */
    public static AppRunner user() {
        lockOff();
        savedSession();
        AppRunner app = new AppRunner().launch();
        waitFor(app, () -> topIsMain(app));
        return app;
    }

    /** What a log in leaves behind: the first-login flag, phone, password and the user's ids. */
    public static void savedSession() {
        app().getSharedPreferences("fristLoginAppSp", Context.MODE_PRIVATE).edit()
                .putBoolean("fristloginApp", false).commit();
        MyApplication.getInstance().setProperty("mobilenumber", PHONE);
        MyApplication.getInstance().setProperty("pwd", PASSWORD);
        MyApplication.getInstance().setProperty("USER_ID", "1");
        MyApplication.getInstance().setProperty("GUID", GUID);
    }

    public static void lockOff() {
        app().getSharedPreferences("GEUST_LOGIN", 0).edit().putBoolean("isopened", false).commit();
    }

    public static boolean topIsMain(AppRunner app) {
        try {
            return app.top() instanceof MainActivityGroup;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public static MainActivityGroup group(AppRunner app) {
        return (MainActivityGroup) app.top();
    }

    /** Lets the app's time pass until the condition holds; requests answer on worker threads. */
    public static void waitFor(AppRunner app, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting");
                }
                app.settle(100);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper for up to millis, creating each activity the app starts, until one is
     * started with action; returns that intent (not created) or null.
     */
    public static Intent followUntil(String action, long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (action.equals(next.getAction())) {
                    return next;
                }
                ResolveInfo info = app().getPackageManager().resolveActivity(next, 0);
                String name = next.getComponent() != null ? next.getComponent().getClassName()
                        : info == null ? null : info.activityInfo.name;
                if (name != null) {
                    try {
                        Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup();
                    } catch (ClassNotFoundException e) {
                        throw new AssertionError(e);
                    }
                }
            }
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return null;
    }

    /** The texts a view shows, its children's included. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<String>();
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    public static String dialogText(Dialog dialog) {
        return String.join("|", texts(dialog.getWindow().getDecorView()));
    }
}
