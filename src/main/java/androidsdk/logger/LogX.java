package androidsdk.logger;

import android.util.Log;

/**
 * Log wrapper; the tag may be a text or the calling object (its class name is used).
 */
public final class LogX {

    private LogX() {
    }

    public static void d(Object tag, String msg) {
        Log.d(tagOf(tag), String.valueOf(msg));
    }

    public static void e(Object tag, String msg) {
        Log.e(tagOf(tag), String.valueOf(msg));
    }

    private static String tagOf(Object tag) {
        if (tag instanceof String) {
            return (String) tag;
        }
        return tag == null ? "LogX" : tag.getClass().getSimpleName();
    }
}
