package com.bralevex.sdk.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bralevex.sdk.logical.profile.UserDetailLoader;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

/** Log in through UserDetailLoader/LoginRequest against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginRequestTest {

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.start();
    }

    /** Runs one login and waits for the message the loader sends to its handler. */
    private Message login(String phone, String password) throws InterruptedException {
        final Message[] got = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got[0] = Message.obtain(msg);
            }
        };
        new UserDetailLoader(RuntimeEnvironment.getApplication(), handler)
                .load(phone, "udid-1", password, "push-1", "channel-1");
        long end = System.currentTimeMillis() + 15000;
        while (got[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no reply reached the handler", got[0]);
        return got[0];
    }

    @Test
    public void loginHandsUserToHandler() throws Exception {
        Message msg = login("13800000001", "123456");
        assertEquals(0, msg.what);
        assertEquals(1, msg.arg1);
        assertEquals("1", msg.getData().getString("USER_ID"));
        assertEquals("13800000001", msg.getData().getString("PHONE"));
        assertEquals("张伟", msg.getData().getString("CN_NAME"));
        assertEquals("1", msg.getData().getString("xb"));
        assertEquals("5b3f8a2e-0c41-4d7a-9e16-2a8c7d4f1b03", msg.getData().getString("GUID"));
    }

    @Test
    public void wrongPasswordIsRefusedWithServerMessage() throws Exception {
        Message msg = login("13800000001", "654321");
        assertEquals(0, msg.what);
        assertEquals(0, msg.arg1);
        assertEquals("手机号或密码错误", msg.obj);
    }

    @Test
    public void unreachableServerReachesErrorPath() throws Exception {
        int closedPort;
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        System.setProperty("http.proxyPort", String.valueOf(closedPort));
        assertEquals(2, login("13800000001", "123456").what);
    }
}
