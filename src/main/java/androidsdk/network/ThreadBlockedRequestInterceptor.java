/*
 * Aborts HTTP request processing with a RuntimeException whenever the
 * SuningHttpClient.sThreadBlocked flag reports true.
 */
package androidsdk.network;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

class ThreadBlockedRequestInterceptor implements HttpRequestInterceptor {

    public void process(HttpRequest request, HttpContext context) {
        // A null flag counts as not blocked, so requests proceed.
        if (SuningHttpClient.sThreadBlocked.get() != null && SuningHttpClient.sThreadBlocked.get()) {
            throw new RuntimeException("This thread forbids HTTP requests");
        }
    }

}
