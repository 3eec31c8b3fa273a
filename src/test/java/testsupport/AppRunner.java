package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Runs the app as Android would: starts the launcher activity from its launcher intent, lets the
 * main looper's time pass, and creates each activity that the app starts (resolved through the
 * manifest), so that a run follows the app's own flow from screen to screen.
 */
public final class AppRunner {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Starts the app from the manifest's launcher intent. */
    public AppRunner launch() {
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        // The chat server of this run: the app's own setting for it.
        app.getSharedPreferences("eim_login_set", 0).edit()
                .putInt("xmppport", Integer.parseInt(System.getProperty(TestBackend.XMPP_PORT_KEY))).commit();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0)); // the alert sound
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launcher);
        return this;
    }

    /** Opens a screen from the top activity, as a click of the app would. */
    public AppRunner open(Intent intent) {
        top().startActivity(intent);
        return this;
    }

    /** Lets {@code millis} of the app's time pass, following the activities it starts. */
    public AppRunner settle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            follow();
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        follow();
        return this;
    }

    /** The activity on top: the last one started that has not finished. */
    public Activity top() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        throw new IllegalStateException("no activity is open");
    }

    /**
     * Clicks the first shown view of the top activity whose text (or an image's description) is
     * {@code text}, as a touch on it would.
     */
    public AppRunner tap(String text) {
        View v = find(top().getWindow().getDecorView(), text);
        if (v == null) {
            throw new IllegalStateException("nothing shows \"" + text + "\"");
        }
        for (View p = v; !v.isClickable() && p.getParent() instanceof View; ) {
            p = (View) p.getParent();
            if (p.isClickable()) {
                v = p;
            }
        }
        v.performClick();
        return this;
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())
                || text.equals(String.valueOf(v.getContentDescription()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether an activity of this class was started during the run. */
    public boolean started(Class<? extends Activity> cls) {
        for (ActivityController<? extends Activity> c : stack) {
            if (cls.isInstance(c.get())) {
                return true;
            }
        }
        return false;
    }

    /** The texts the top activity shows, one per visible TextView. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(top().getWindow().getDecorView(), out);
        return out;
    }

    /** Writes a picture of the top activity's window as a PNG file. */
    public void picture(File file) throws IOException {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void follow() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            start(next);
        }
    }

    private void start(Intent intent) {
        String name = null;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info != null) {
                name = info.activityInfo.name;
            }
        }
        if (name == null) {
            System.err.println("No activity handles " + intent);
            return;
        }
        try {
            Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            stack.add(c);
            shadowOf(Looper.getMainLooper()).idle();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(name + " is not in the build", e);
        }
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
