package androidsdk.logger;

/**
 * Receives the log lines of a component that was given this adapter.
 */
public interface LogAdapter {
    void d(String tag, String msg);

    void e(String tag, String msg);
}
