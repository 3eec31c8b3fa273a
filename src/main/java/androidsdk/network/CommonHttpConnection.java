package androidsdk.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.entity.mime.MultipartEntity;

/**
 * ICommonHttpConnection sent through the factory's SuningHttpClient.
 */
class CommonHttpConnection implements ICommonHttpConnection {
    private final HttpConnectionFactory mFactory;
    private final String mUrl;
    private final boolean mPost;
    private final int mTimeOut;
    private final Proxy mProxy;
    private final Map<String, String> mHeaders = new LinkedHashMap<String, String>();
    private HttpEntity mEntity;
    private HttpURLConnection mConn;
    private InputStream mContent;

    CommonHttpConnection(HttpConnectionFactory factory, String url, boolean post, int timeOut, Proxy proxy) {
        mFactory = factory;
        mUrl = url;
        mPost = post;
        mTimeOut = timeOut;
        mProxy = proxy;
    }

    public void setConnectionProperty(String key, String value) {
        mHeaders.put(key, value);
    }

    public void setEntity(HttpEntity entity) {
        mEntity = entity;
    }

    public void setMultipartEntity(MultipartEntity entity) {
        setEntity(entity);
    }

    public int getResponseCode() throws IOException {
        if (mConn == null) {
            try {
                mConn = mFactory.getClient().execute(mUrl, mPost, mHeaders, mEntity, mTimeOut, mProxy);
            } catch (IOException e) {
                mFactory.notifyFailure();
                throw e;
            }
            mFactory.registerNetworkSuccess(true);
        }
        return mConn.getResponseCode();
    }

    public void handleResponseStatusCode(int responseCode) throws IOException {
        if (responseCode < 200 || responseCode >= 300) {
            throw new IOException("HTTP status " + responseCode + " for " + mUrl);
        }
    }

    public HttpEntity getResponseEntity() throws IOException {
        getResponseCode();
        if (mContent == null) {
            mContent = mConn.getInputStream();
        }
        BasicHttpEntity entity = new BasicHttpEntity();
        entity.setContent(mContent);
        entity.setContentLength(mConn.getContentLengthLong());
        entity.setContentType(mConn.getContentType());
        entity.setContentEncoding(mConn.getContentEncoding());
        return entity;
    }

    public void close() throws IOException {
        if (mContent != null) {
            mContent.close();
        } else if (mConn != null) {
            mConn.disconnect();
        }
    }
}
