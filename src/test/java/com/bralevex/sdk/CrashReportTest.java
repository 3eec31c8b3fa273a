package com.bralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.Backend;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

/** A crash report written before is sent at the next start, then removed. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    private Backend backend;

    @After
    public void tearDown() {
        backend.stop();
        TestBackend.start();
    }

    @Test
    public void storedReportIsSentAtNextStart() throws Exception {
        // a backend of its own, to read what it received
        backend = new Backend(Paths.get(Backend.SEED));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(backend.start(0)));
        File report = new File(RuntimeEnvironment.getApplication().getFilesDir(), "error_1700000000000.txt");
        Files.write(report.toPath(), "versionName:1.0\nversionCode:@1$\nSTACK_TRACE:java.lang.IllegalStateException: boom\n"
                .getBytes(StandardCharsets.UTF_8));

        CrashHandler2.getInstance().checkCrashReports();
        List<JSONObject> received = backend.rows("error_reports");
        long end = System.currentTimeMillis() + 15000;
        while (received.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, received.size());
        assertEquals("1", received.get(0).getString("VERSIONCODE"));
        assertTrue(received.get(0).getString("ERROR_INFO").contains("IllegalStateException: boom"));
        assertFalse(report.exists());
    }
}
