package com.bralevex.sdk.ui.guestpwd;

import static com.bralevex.sdk.AccountTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.AccountTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The gesture lock: set at the first start, asked at the next, 5 wrong drawings log out. */
@RunWith(RobolectricTestRunner.class)
public class GestureLockTest {

    /** Draws the pattern (point numbers 0 to 8) on the lock's 3×3 points. */
    private static void draw(Activity a, String pattern) {
        View v = a.findViewById(R.id.mLocusPassWordView);
        float cell = Math.min(v.getWidth(), v.getHeight()) / 3f;
        assertTrue(cell > 0);
        for (int i = 0; i < pattern.length(); i++) {
            int p = pattern.charAt(i) - '0';
            float x = (v.getWidth() - 3 * cell) / 2 + (p % 3 + 0.5f) * cell;
            float y = (v.getHeight() - 3 * cell) / 2 + (p / 3 + 0.5f) * cell;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
            if (i == pattern.length() - 1) {
                v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    /** The lock the main screen opens while GEUST_LOGIN.isopened holds (at first, always). */
    private static Activity openLock() {
        return Robolectric.buildActivity(GusetLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GusetLoginActivity.class)).setup().get();
    }

    /** With no pattern stored, the lock hands over to setting one. */
    private static Activity openSetPattern() {
        AccountTestSupport.startApp();
        assertTrue(openLock().isFinishing());
        Intent intent = nextStarted();
        assertEquals(SetPasswordActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SetPasswordActivity.class, intent).setup().get();
    }

    /** First start: a pattern, drawn twice. */
    private static void startAndSetPattern(String pattern) {
        Activity set = openSetPattern();
        draw(set, pattern);
        assertEquals("请再次确认密码!", ShadowToast.getTextOfLatestToast());
        draw(set, pattern);
        assertEquals("手势密码设置成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());
    }

    @Test
    public void patternSetAtFirstStartUnlocksTheApp() {
        startAndSetPattern("01258");
        Activity lock = openLock();
        draw(lock, "0125");
        assertEquals("您还可以输入4次!", ((TextView) lock.findViewById(R.id.login_toast)).getText().toString());
        draw(lock, "01258");
        assertTrue(lock.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void mismatchedSecondDrawingIsNotStoredAndSkipTurnsTheLockOff() {
        Activity set = openSetPattern();
        draw(set, "0124");
        draw(set, "0125");
        assertEquals("两次密码不一致,请重新输入!", ShadowToast.getTextOfLatestToast());
        assertFalse(set.isFinishing());
        set.findViewById(R.id.tvReset).performClick();
        assertEquals("跳过", ((TextView) set.findViewById(R.id.tvReset)).getText().toString());
        set.findViewById(R.id.tvReset).performClick();
        assertTrue(set.isFinishing());
        assertFalse(set.getSharedPreferences("GEUST_LOGIN", Context.MODE_PRIVATE).getBoolean("isopened", true));
    }

    @Test
    public void fiveWrongDrawingsLogOut() {
        startAndSetPattern("036");
        MyApplication.getInstance().setProperty("mobilenumber", "13800000001");
        MyApplication.getInstance().setProperty("pwd", "123456");
        Activity lock = openLock();
        for (int i = 0; i < 5; i++) {
            draw(lock, "147");
        }
        assertEquals("密码输入错误超过5次,请重新登录!", ShadowToast.getTextOfLatestToast());
        Intent login = nextStarted();
        assertEquals(MyApplication.MAIN_LOGIN, login.getAction());
        assertNull(MyApplication.getInstance().getProperty("pwd"));
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("userNameInfo", Context.MODE_PRIVATE)
                .getString("loginPassword", null));
        // The pattern is gone: the next lock asks for a new one.
        openLock();
        assertEquals(SetPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
