package androidsdk.network;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpRequest;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.message.BasicHttpEntityEnclosingRequest;
import org.apache.http.message.BasicHttpRequest;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

/**
 * The shared HTTP client: sends each exchange over HttpURLConnection (so the JVM's proxy settings
 * apply unless a proxy is given), refuses threads marked in sThreadBlocked and retries as
 * HttpRetryHandler decides.
 */
public class SuningHttpClient {
    static final ThreadLocal<Boolean> sThreadBlocked = new ThreadLocal<Boolean>();

    private final ThreadBlockedRequestInterceptor mInterceptor = new ThreadBlockedRequestInterceptor();
    private final HttpRequestRetryHandler mRetryHandler = new HttpRetryHandler();

    /**
     * Sends the request and returns its connection once the response status has arrived.
     */
    HttpURLConnection execute(String url, boolean post, Map<String, String> headers, HttpEntity entity,
            int timeOut, Proxy proxy) throws IOException {
        HttpRequest request = post ? new BasicHttpEntityEnclosingRequest("POST", url)
                : new BasicHttpRequest("GET", url);
        HttpContext context = new BasicHttpContext();
        context.setAttribute(ExecutionContext.HTTP_REQUEST, request);
        for (int count = 1;; count++) {
            mInterceptor.process(request, context);
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) (proxy == null ? new URL(url).openConnection()
                        : new URL(url).openConnection(proxy));
                conn.setConnectTimeout(timeOut);
                conn.setReadTimeout(timeOut);
                conn.setRequestMethod(post ? "POST" : "GET");
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
                if (post && entity != null) {
                    send(conn, entity);
                }
                conn.getResponseCode();
                return conn;
            } catch (IOException e) {
                if (conn != null) {
                    conn.disconnect();
                }
                if (!mRetryHandler.retryRequest(e, count, context)) {
                    throw e;
                }
            }
        }
    }

    private static void send(HttpURLConnection conn, HttpEntity entity) throws IOException {
        // The entity's own type (a form, or multipart with its boundary) wins over any set before.
        if (entity.getContentType() != null) {
            conn.setRequestProperty("Content-Type", entity.getContentType().getValue());
        }
        conn.setDoOutput(true);
        if (entity.getContentLength() >= 0) {
            conn.setFixedLengthStreamingMode(entity.getContentLength());
        } else {
            conn.setChunkedStreamingMode(0);
        }
        OutputStream out = conn.getOutputStream();
        try {
            entity.writeTo(out);
        } finally {
            out.close();
        }
    }
}
