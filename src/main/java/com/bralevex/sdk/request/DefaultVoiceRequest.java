/*
 * Requests one voice URL and reports the outcome to an optional listener: the response entity on
 * success, or the last status code read and a short message on failure. The inherited bind object
 * is passed back with both callbacks. Within HttpConnect the order is fixed: create the
 * connection, read the status code, let the connection handle it, then report the entity.
 */
package com.bralevex.sdk.request;

import androidsdk.network.ICommonHttpConnection;

import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.network.bridge.IHttpListener;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.apache.http.HttpEntity;

public class DefaultVoiceRequest extends Request{

	private final String Tag="DefaultVoiceRequest";
	private IHttpListener mListener;
	private String mVoiceUrl;

	public DefaultVoiceRequest(IHttpListener listener,String voiceUrl) {
		mListener = listener;
		// The constructor throws at once for a null URL, so HttpConnect can rely on mVoiceUrl
		// being set.
		if (voiceUrl == null) {
			throw new RuntimeException(
					"voiceUrl uri should not be null if you want to use DefaultVoiceRequest.");
		}

		Logger.d(Tag, "voiceUrl : " + voiceUrl);

		mVoiceUrl = voiceUrl;
	}

	@Override
	protected void HttpConnect(boolean isPost) {
		ICommonHttpConnection conn = null;
		// Keeps -1 unless getResponseCode returned, so failures raised earlier are reported with
		// -1.
		int responseCode = -1;

		long startTime = System.currentTimeMillis();

		try {
			conn = mHttpFactory.createConnection(mVoiceUrl,isPost);

			if (conn == null) {
				throw new IOException("conn is null;");
			}

			responseCode = conn.getResponseCode();
			Logger.e(Tag, "responseCode : " + responseCode);
			// The entity is reported only after handleResponseStatusCode returns normally; if it
			// throws, one of the catch blocks reports a failure instead.
			conn.handleResponseStatusCode(responseCode);

			notifySuccess(conn.getResponseEntity());
		} catch (SocketTimeoutException e) {
		    notifyFailure(responseCode,"SocketTimeoutException");
			e.printStackTrace();
		} catch (IOException ec) {
		    notifyFailure(responseCode,ec.toString());
			ec.printStackTrace();
		} catch (Exception e) {
		    notifyFailure(responseCode,"Exception");
			e.printStackTrace();
		} finally {
			if (null != conn) {
				try {
					conn.close();
				} catch (IOException e) {
				    notifyFailure(responseCode,"close IOException");
					e.printStackTrace();
				}
			}
		}

		long timeSlide = System.currentTimeMillis() - startTime;
		// Logs how long the whole attempt took in milliseconds, including close.
		Logger.d(Tag, "time slide : " + timeSlide);
	}
	
	protected void notifySuccess(HttpEntity resp){
        if (mListener != null) {
            mListener.onHttpSuccess(resp,mBindObj);
        }
	
	}
	
	protected void notifyFailure(int id,String msg){
        if (mListener != null) {
            mListener.onHttpFailure(id,msg,mBindObj);
        }
	
	}

}
