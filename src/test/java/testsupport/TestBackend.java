package testsupport;

import backend.Backend;
import backend.XmppServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Paths;

import org.robolectric.RuntimeEnvironment;

/**
 * Starts the stand-in backend once per JVM on a free loopback port and points the JVM's HTTP
 * proxy settings at it, so the app's requests reach it whatever host they name.
 */
public final class TestBackend {
    private static final String PORT_KEY = "testsupport.backend.port";
    /** The chat server's port (set by start()); tests put it in prefs eim_login_set "xmppport". */
    public static final String XMPP_PORT_KEY = "testsupport.xmpp.port";

    private TestBackend() {
    }

    /** Returns the backend's port; also restores the proxy settings a test may have changed. */
    public static synchronized int start() {
        // Kept in a system property: Robolectric may load this class once per sandbox.
        String port = System.getProperty(PORT_KEY);
        if (port == null) {
            // The app ends its process with System.exit (AppManager.exitApp, CrashHandler2): in a
            // test that becomes an exception, so the test fails instead of the whole run.
            System.setSecurityManager(new SecurityManager() {
                @Override
                public void checkExit(int status) {
                    for (StackTraceElement e : Thread.currentThread().getStackTrace()) {
                        if (e.getClassName().startsWith("com.bralevex.") || e.getClassName().startsWith("com.zalviren.")) {
                            throw new SecurityException("the app called System.exit(" + status + ")");
                        }
                    }
                }

                @Override
                public void checkPermission(java.security.Permission perm) {
                }

                @Override
                public void checkPermission(java.security.Permission perm, Object context) {
                }
            });
            try {
                Backend backend = new Backend(Paths.get(Backend.SEED));
                port = String.valueOf(backend.start(0));
                System.setProperty(XMPP_PORT_KEY, String.valueOf(new XmppServer(backend).start(0)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty(PORT_KEY, port);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.clearProperty("http.nonProxyHosts");
        if (lastApp != RuntimeEnvironment.getApplication()) {
            // A new test: it starts from the seed data and with no receivers of earlier tests.
            Object earlier = lastApp;
            lastApp = RuntimeEnvironment.getApplication();
            forgetLocalBroadcasts();
            finishEarlierRequests(earlier);
            reseed();
        }
        return Integer.parseInt(port);
    }

    private static Object lastApp;

    /**
     * Requests of an earlier test still running on the app's worker pool finish first: their
     * replies would change the reseeded data, and the app caches them through
     * MyApplication.getInstance(), which is this test's app by then; so that cache goes too.
     * They finish as the earlier test's user: with none, the app's getUseID restarts the app.
     */
    private static void finishEarlierRequests(Object earlier) {
        com.bralevex.sdk.MyApplication now = lastApp instanceof com.bralevex.sdk.MyApplication
                ? (com.bralevex.sdk.MyApplication) lastApp : null;
        String[] own = now == null ? null : new String[] { now.USER_ID, now.GUID };
        if (now != null && earlier instanceof com.bralevex.sdk.MyApplication) {
            now.USER_ID = ((com.bralevex.sdk.MyApplication) earlier).USER_ID;
            now.GUID = ((com.bralevex.sdk.MyApplication) earlier).GUID;
        }
        try {
            java.lang.reflect.Field f = androidsdk.threadpool.ThreadPool.class.getDeclaredField("sExecutor");
            f.setAccessible(true);
            java.util.concurrent.ThreadPoolExecutor pool = (java.util.concurrent.ThreadPoolExecutor) f.get(null);
            long end = System.currentTimeMillis() + 10000;
            while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        if (now != null) {
            now.USER_ID = own[0];
            now.GUID = own[1];
        }
        java.io.File[] cached = RuntimeEnvironment.getApplication().getFilesDir().listFiles();
        for (java.io.File file : cached == null ? new java.io.File[0] : cached) {
            file.delete();
        }
    }

    private static void reseed() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://backend.test/reseed").openConnection();
            if (c.getResponseCode() != 200) {
                throw new IllegalStateException("reseed refused: " + c.getResponseCode());
            }
            c.getInputStream().close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * LocalBroadcastManager keeps one static instance with its receivers: on a device it lives as
     * long as the process, here it would carry an earlier test's screens into the next test.
     */
    private static void forgetLocalBroadcasts() {
        try {
            java.lang.reflect.Field f = android.support.v4.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
