package androidsdk.network;

import androidsdk.logger.LogAdapter;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Observable;

import org.apache.http.HttpHost;

/**
 * The connection factory of the app's requests: one shared client, a connection per request, and
 * the network state those connections saw. Without setProxy the JVM's proxy settings apply.
 */
public class HttpConnectionFactory implements IHttpConnectionFactory {
    private static final int DEFAULT_TIME_OUT = 30000;
    private static HttpConnectionFactory sInstance;

    private final SuningHttpClient mClient = new SuningHttpClient();
    private int mTimeOut = DEFAULT_TIME_OUT;
    private HttpHost mProxy;
    private boolean mNetworkWorked;
    private boolean mNetworkWorkedThisSession;
    private Boolean mLastSuccess;
    private Observable mSettingObservable;
    private LogAdapter mLogAdapter;

    public static synchronized HttpConnectionFactory getInstance() {
        if (sInstance == null) {
            sInstance = new HttpConnectionFactory();
        }
        return sInstance;
    }

    public ICommonHttpConnection createConnection(String pURL, boolean pPost)
            throws IOException, SecurityException {
        if (mLogAdapter != null) {
            mLogAdapter.d("HttpConnectionFactory", (pPost ? "POST " : "GET ") + pURL);
        }
        Proxy proxy = mProxy == null ? null : new Proxy(Proxy.Type.HTTP,
                new InetSocketAddress(mProxy.getHostName(), mProxy.getPort()));
        return new CommonHttpConnection(this, pURL, pPost, mTimeOut, proxy);
    }

    public void setTimeOut(int pTimeOut) {
        mTimeOut = pTimeOut;
    }

    public void setProxy(HttpHost pProxyHost) {
        mProxy = pProxyHost;
    }

    public SuningHttpClient getClient() {
        return mClient;
    }

    public synchronized boolean getNetworkWorked() {
        return mNetworkWorked;
    }

    public synchronized boolean getNetworkWorkedThisSession() {
        return mNetworkWorkedThisSession;
    }

    public void notifyFailure() {
        registerNetworkSuccess(false);
    }

    public synchronized void resetNetworkSettings() {
        mTimeOut = DEFAULT_TIME_OUT;
        mProxy = null;
        mNetworkWorkedThisSession = false;
        mLastSuccess = null;
    }

    public void setSettingObservable(Observable pSettingObservable) {
        mSettingObservable = pSettingObservable;
    }

    public void setLogAdapter(LogAdapter pLogAdapter) {
        mLogAdapter = pLogAdapter;
    }

    public synchronized int isNetworkAvailable() {
        if (mLastSuccess == null) {
            return NETWORK_MAY_BE_AVAILABLE;
        }
        return mLastSuccess ? NETWORK_IS_AVAILABLE : NETWORK_NOT_AVAILABLE;
    }

    public synchronized boolean registerNetworkSuccess(boolean pSuccess) {
        mLastSuccess = pSuccess;
        if (pSuccess) {
            mNetworkWorked = true;
            mNetworkWorkedThisSession = true;
        }
        return pSuccess;
    }
}
