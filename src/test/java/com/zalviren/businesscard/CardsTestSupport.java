package com.zalviren.businesscard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.ui.talk.GroupContainer.SearchCompanyActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestBackend;

/** What the card tests share: a fresh signed-in user, waiting for replies, reading screens. */
public final class CardsTestSupport {
    /** Seed people (stubs/backend/seed.txt, section "cards"). */
    public static final String WANG = "8e1c2d40-5a6b-4c7d-9e8f-0a1b2c3d4e01";
    public static final String LI = "8e1c2d40-5a6b-4c7d-9e8f-0a1b2c3d4e02";
    public static final String ZHAO = "8e1c2d40-5a6b-4c7d-9e8f-0a1b2c3d4e03";

    private CardsTestSupport() {
    }

    /** Starts the backend and signs in a user of its own, so tests share no cards. */
    public static String signIn() {
        TestBackend.start();
        MyApplication app = MyApplication.getInstance();
        app.onInitialized(); // as the start screen leaves it
        app.GUID = UUID.randomUUID().toString();
        app.USER_ID = String.valueOf(Math.abs(app.GUID.hashCode()));
        app.CN_Name = "测试用户";
        app.mPHONE = "13700000000";
        return app.GUID;
    }

    /**
     * Opens the form's company picker, searches it for key and hands row i back to the form as
     * the picker does; returns how many companies the picker listed.
     */
    public static int pickFromPicker(Activity form, String key, int i) {
        form.findViewById(R.id.lay_company).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        SearchCompanyActivity picker = Robolectric.buildActivity(SearchCompanyActivity.class, pick).setup().get();
        ((EditText) picker.findViewById(R.id.search_edit)).setText(key);
        picker.findViewById(R.id.btn_search).performClick();
        ListView list = picker.findViewById(R.id.list_company);
        waitFor("the companies", () -> list.getAdapter() != null);
        list.performItemClick(null, i, 0);
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return list.getAdapter().getCount();
    }

    /** Runs the main looper until the condition holds (a reply from the backend came back). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Data row i of a list with its pull-to-refresh header, bound as the adapter binds it. */
    public static View row(ListView list, int i) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    /** Data rows of a list (without header and footer). */
    public static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The texts a view tree shows. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    /** The texts of the dialog shown last (alerts, confirmations). */
    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? "" : String.join("|", texts(d.getWindow().getDecorView()));
    }

    /** Presses the yes button of the confirmation dialog shown last. */
    public static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(com.bralevex.sdk.ResourceIds.ViewIds.btn_yes).performClick();
    }

    /** The text of the toast shown last, plain or with its own view. */
    public static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return "";
        }
        String plain = ShadowToast.getTextOfLatestToast();
        return plain != null ? plain : String.join("|", texts(t.getView()));
    }

    /** The activity the given one started last, built and set up as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    public static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence s = ((TextView) v).getText();
            if (s != null && s.toString().trim().length() > 0) {
                out.add(s.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
