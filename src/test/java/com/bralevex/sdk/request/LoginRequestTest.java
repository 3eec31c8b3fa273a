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
    public void unreachableServerReachesErrorPath() throws Exception {
        int closedPort;
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        System.setProperty("http.proxyPort", String.valueOf(closedPort));
        assertEquals(2, login("13800000001", "123456").what);
    }
}
