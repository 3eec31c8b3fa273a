package com.bralevex.sdk.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Kind of media a file extension stands for.
 */
public class MediaUtils {

	private static final Map<String, String> TYPES = new HashMap<String, String>();

	static {
		for (String ext : new String[] { "jpg", "jpeg", "png", "gif", "bmp", "webp" })
			TYPES.put(ext, "photo");
		for (String ext : new String[] { "mp3", "amr", "wav", "spx", "aac", "ogg" })
			TYPES.put(ext, "audio");
		for (String ext : new String[] { "mp4", "3gp", "avi", "mov", "mkv" })
			TYPES.put(ext, "video");
	}

	/** "photo", "audio" or "video" for a known extension, else "file". */
	public static String getContentType(String fileFormat) {
		String type = fileFormat == null ? null : TYPES.get(fileFormat.toLowerCase());
		return type == null ? "file" : type;
	}
}
