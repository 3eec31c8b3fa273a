/*
 * Tells the Apache HTTP client whether to resend a request after an IOException, logging the
 * exception class and attempt count to LogX before deciding. The checks run in a fixed order, so
 * the attempt limit overrides every exception-specific rule.
 */
package androidsdk.network;

import androidsdk.logger.LogX;

import java.io.IOException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

class HttpRetryHandler implements HttpRequestRetryHandler{
    public boolean retryRequest(IOException exception, int executionCount,
                                HttpContext httpContext) {
        LogX.e("SuningHttpClient_v01","retrying : " + exception.getClass().getName());
        LogX.e("SuningHttpClient_v01","executionCount : " + executionCount);
        LogX.e("SuningHttpClient_v01","RETRIED_TIME : 2");
        boolean addRequest = true;;
        // executionCount counts attempts made so far, so a request that fails once (count 1) may
        // be retried, but after the second failure (count 2) it is dropped.
        if (executionCount >= 2) {
            // Do not retry if over max retry count
            addRequest = false;
        }else if (exception instanceof NoHttpResponseException) {
            // A missing response is retried regardless of method, even POST, because this branch
            // comes before the idempotency check.
            LogX.e("SuningHttpClient_v01","NoHttpResponseException : 2");
            addRequest = true;
        } else if (exception instanceof SSLHandshakeException) {
            // Handshake failures are never retried.
            addRequest = false;
        } else {
            HttpRequest request = (HttpRequest) httpContext
                    .getAttribute(ExecutionContext.HTTP_REQUEST);
            // A request carrying an entity (such as POST) is not resent; one without an entity
            // (such as GET) is retried.
            boolean idempotent = !(request instanceof HttpEntityEnclosingRequest);
            // Retry if the request is considered idempotent
            addRequest = idempotent;
        }
        return addRequest;
    }
}
