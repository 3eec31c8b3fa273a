package com.bralevex.sdk.request.json;

import android.content.Intent;

import androidsdk.network.ICommonHttpConnection;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.network.bridge.IHttpListener;
import com.bralevex.sdk.request.Request;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.utils.URLEncodedUtils;

/**
 * A server call with a JSON reply: POST sends getPostParams() as a UTF-8 form, GET appends them
 * to prefix + action as the query string. The reply goes to the listener as it came.
 */
public abstract class JSONRequest extends Request implements IStrutsAction {
	private final String Tag = "JSONRequest";

	private IHttpListener mListener;

	public JSONRequest(IHttpListener listener) {
		mListener = listener;
	}

	public abstract List<NameValuePair> getPostParams();

	@Override
	protected void HttpConnect(boolean isPost) {
		ICommonHttpConnection conn = null;
		int responseCode = -1;

		long startTime = System.currentTimeMillis();

		try {
			StringBuffer url = new StringBuffer();
			url.append(getPrefix());
			url.append(getAction());

			List<NameValuePair> params = getPostParams();
			if (!isPost && params != null && !params.isEmpty()) {
				url.append(url.indexOf("?") < 0 ? '?' : '&');
				url.append(URLEncodedUtils.format(params, "UTF-8"));
			}
			Logger.d(Tag, "*****(" + (isPost ? "Post" : "Get") + ") URL : " + url.toString());

			conn = mHttpFactory.createConnection(url.toString(), isPost);
			if (conn == null) {
				throw new IOException("conn is null;");
			}
			if (isPost && params != null) {
				conn.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
			}

			responseCode = conn.getResponseCode();
			Logger.e(Tag, "responseCode : " + responseCode);
			conn.handleResponseStatusCode(responseCode);

			notifySuccess(conn.getResponseEntity());
		} catch (SocketTimeoutException e) {
			notifyFailure(responseCode, "SocketTimeoutException");
			e.printStackTrace();
		} catch (IOException ec) {
			notifyFailure(responseCode, ec.toString());
			ec.printStackTrace();
		} catch (Exception e) {
			notifyFailure(responseCode, "Exception");
			e.printStackTrace();
		} finally {
			if (null != conn) {
				try {
					conn.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		long timeSlide = System.currentTimeMillis() - startTime;
		Logger.d(Tag, "time slide : " + timeSlide);
	}

	protected void notifySuccess(HttpEntity resp) {
		if (mListener != null) {
			mListener.onHttpSuccess(resp, mBindObj);
		}
	}

	protected void notifyFailure(int id, String msg) {
		// the main screen tells the user, at most once in 30 s
		if (bShowNetError) {
			MyApplication.getInstance().sendBroadcast(new Intent("com.bralevex.sdk.network.error"));
		}
		if (mListener != null) {
			mListener.onHttpFailure(id, msg, mBindObj);
		}
	}
}
