/*
 * Looks up a string in the app's manifest meta-data. It returns null when the context or key is
 * null, the own package is not found, there is no meta-data bundle, or the key is absent.
 */
package com.bralevex.sdk.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class MetaDataReader {
   public static String readMetaData(Context context, String key) {
      String value = null;
      if(context != null && key != null) {
         try {
            // 128 is PackageManager.GET_META_DATA; without that flag metaData is not filled in.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            Bundle metaData;
            if(applicationInfo != null) {
               metaData = applicationInfo.metaData;
            } else {
               metaData = null;
            }

            if(metaData != null) {
               value = metaData.getString(key);
            }
         } catch (PackageManager.NameNotFoundException e) {
            // own package not found: no meta-data value
         }
      }

      return value;
   }
}
