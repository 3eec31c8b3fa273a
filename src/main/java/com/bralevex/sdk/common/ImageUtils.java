package com.bralevex.sdk.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Image decoding, thumbnails and saving.
 */
public class ImageUtils {

	/** Path of a "file:" uri, null for any other kind. */
	public static String getAbsolutePathFromNoStandardUri(Uri uri) {
		if (uri == null || !"file".equals(uri.getScheme()))
			return null;
		return uri.getPath();
	}

	/** Path of a media store uri, null when the store does not know it. */
	public static String getAbsoluteImagePath(Context context, Uri uri) {
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri,
					new String[] { MediaStore.Images.Media.DATA }, null, null, null);
			if (cursor != null && cursor.moveToFirst())
				return cursor.getString(0);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return null;
	}

	/** The system thumbnail (kind 1 mini, 3 micro) of a stored image with that file name. */
	public static Bitmap loadImgThumbnail(Context context, String imgName, int kind) {
		ContentResolver cr = context.getContentResolver();
		Cursor cursor = null;
		try {
			cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					new String[] { MediaStore.Images.Media._ID },
					MediaStore.Images.Media.DISPLAY_NAME + "=?", new String[] { imgName }, null);
			if (cursor != null && cursor.moveToFirst())
				return MediaStore.Images.Thumbnails.getThumbnail(cr, cursor.getLong(0), kind, null);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return null;
	}

	/** The image scaled to fit w x h; null when it cannot be read. */
	public static Bitmap loadImgThumbnail(String filePath, int w, int h) {
		return zoom(decode(filePath, Math.max(w, h)), w, h);
	}

	public static Bitmap getBitmapByPath(String filePath) {
		return BitmapFactory.decodeFile(filePath);
	}

	/** Null when the file is missing or is no image. */
	public static Bitmap getBitmapByFile(File file) {
		return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
	}

	/** Decoded at a reduced size, no side much over size. */
	public static Bitmap getBitmapByFile(File file, int size) {
		return file.exists() ? zoom(decode(file.getAbsolutePath(), size), size, size) : null;
	}

	/**
	 * Writes a copy of the image whose longer side is at most squareSize to thumbfilePath.
	 */
	public static void createImageThumbnail(Context context, String largeImagePath,
			String thumbfilePath, int squareSize, int quality) throws IOException {
		Bitmap bitmap = zoom(decode(largeImagePath, squareSize), squareSize, squareSize);
		if (bitmap == null)
			throw new IOException("not an image: " + largeImagePath);
		saveImageToSD(thumbfilePath, bitmap, quality);
	}

	/** Saves as PNG for a ".png" path, else as JPEG; creates the folder. */
	public static void saveImageToSD(String filePath, Bitmap bitmap, int quality) throws IOException {
		File file = new File(filePath);
		File dir = file.getParentFile();
		if (dir != null && !dir.exists())
			dir.mkdirs();
		Bitmap.CompressFormat format = filePath.toLowerCase().endsWith(".png")
				? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
		FileOutputStream fos = new FileOutputStream(file);
		try {
			bitmap.compress(format, quality, fos);
			fos.flush();
		} finally {
			fos.close();
		}
	}

	// Decodes with the largest power-of-two sample that keeps the longer side >= size.
	private static Bitmap decode(String path, int size) {
		if (path == null)
			return null;
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);
		int longer = Math.max(opts.outWidth, opts.outHeight);
		if (longer <= 0)
			return null;
		int sample = 1;
		while (longer / (sample * 2) >= size)
			sample *= 2;
		opts.inJustDecodeBounds = false;
		opts.inSampleSize = sample;
		return BitmapFactory.decodeFile(path, opts);
	}

	// Scales down, keeping the aspect ratio, to fit w x h.
	private static Bitmap zoom(Bitmap bitmap, int w, int h) {
		if (bitmap == null)
			return null;
		float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
		if (scale >= 1)
			return bitmap;
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
				Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
	}
}
