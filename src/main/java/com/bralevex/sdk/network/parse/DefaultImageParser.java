/*
 * Decodes an HTTP response body into a Bitmap and hands it, with userData, to an
 * IImageParseOverListener. parser wraps the entity stream in FlushedInputStream, stores the bitmap
 * for getBitmap and calls parseOver. In its finally block it closes the streams and consumes the
 * entity. The static waitLock lets only one decode run at a time across all instances.
 */
package com.bralevex.sdk.network.parse;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

public class DefaultImageParser extends ImageParser {
	protected IImageParseOverListener mListener;
	private Bitmap mBitmap;
	private static Object waitLock = new Object();

	public DefaultImageParser(IImageParseOverListener listener) {
		mListener = listener;
	}

	public synchronized Bitmap getBitmap() {
		return mBitmap;
	}

	public void parserError(int parserErrorType, String errorMessage,
			Object... userData) {
		if (mListener != null) {
			mListener.parserImageError(parserErrorType, errorMessage, userData);
		}
	}

	@Override
	public void parser(HttpEntity entity, Object... userData)
			throws IllegalStateException, IOException {
		if (entity == null) {
			throw new IOException("The entity object is null when parse HttpEntity");
		}

		FlushedInputStream fis = null;
		InputStream is = null;
		synchronized (waitLock) {
			try {
				Bitmap btm = null;
				if (entity != null) {
					is = entity.getContent();
					fis = new FlushedInputStream(is);
					// decodeStream returns null when the bytes are not a decodable image, and that
					// null is still stored and delivered to parseOver.
					btm = BitmapFactory.decodeStream(fis);
				}
				mBitmap = btm;
				parseOver(btm, userData);
	
			} finally {
				if (is != null) {
					is.close();
				}
				if (fis != null) {
					fis.close();
				}
				if (entity != null) {
					entity.consumeContent();
				}
			}
		}

	}

	public void parseOver(Bitmap bitmap, Object... userData) {
		if (mListener != null) {
			mListener.onParseOver(bitmap, userData);
		}
	}

	static class FlushedInputStream extends FilterInputStream {

		public FlushedInputStream(final InputStream inputStream) {
			super(inputStream);
		}

		@Override
		public long skip(final long n) throws IOException {
			long totalBytesSkipped = 0L;
			// Skips until n bytes are gone or the stream ends; when the wrapped skip returns 0,
			// one byte is read to tell a stall from EOF. For n=10 with skips of 4 then 0, one byte
			// is read, the total becomes 5, and the loop goes on.
			while (totalBytesSkipped < n) {
				long bytesSkipped = in.skip(n - totalBytesSkipped);
				if (bytesSkipped == 0L) {
					final int b = read();
					if (b < 0) {
						break; // we reached EOF
					} else {
						bytesSkipped = 1; // we read one byte
					}
				}
				totalBytesSkipped += bytesSkipped;
			}
			return totalBytesSkipped;
		}
	}

}
