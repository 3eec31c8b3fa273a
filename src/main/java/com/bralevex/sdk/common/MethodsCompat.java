/*
 * Static helpers that forward directly to Android APIs for activity transitions, MediaStore image
 * thumbnails and the external cache directory, adding no checks of their own.
 */
package com.bralevex.sdk.common;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.File;

public class MethodsCompat {
	public static void overridePendingTransition(Activity activity,
			int enter_anim, int exit_anim) {
		activity.overridePendingTransition(enter_anim, exit_anim);
	}

	public static Bitmap getThumbnail(ContentResolver cr, long originalId,
			int kind, BitmapFactory.Options options) {
		return MediaStore.Images.Thumbnails.getThumbnail(
				cr, originalId, kind, options);
	}

	public static File getExternalCacheDir(Context aContext) {
		// Returns null when shared storage is not currently available, as the platform method
		// does.
		return aContext.getExternalCacheDir();
	}
}
