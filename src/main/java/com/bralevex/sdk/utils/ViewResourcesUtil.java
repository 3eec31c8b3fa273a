package com.bralevex.sdk.utils;

import android.content.Context;

import com.bralevex.sdk.ResourceIds;

/**
 * Drawables named by data.
 */
public class ViewResourcesUtil {

	/** The drawable of a menu icon name, or the app icon when there is none of that name. */
	public static int getMenuImageResourceID(Context context, String iconName) {
		int id = iconName == null ? 0 : context.getResources().getIdentifier(iconName, "drawable",
				context.getPackageName());
		return id != 0 ? id : ResourceIds.Drawable2.icon;
	}
}
