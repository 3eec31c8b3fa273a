/*
 * Callbacks for image parsing that report a decoded bitmap or an error, each with the caller's
 * userData.
 */
package com.bralevex.sdk.network.parse;

import android.graphics.Bitmap;

public interface IImageParseOverListener {
	public void onParseOver(Bitmap bitmap, Object... userData);

	public void parserImageError(int parserErrorType, String errorMessage,
			Object... userData);

}
