/*
 * Reads and writes the app's default SharedPreferences, mostly with keys and defaults given as
 * resource IDs that are resolved through the application instance. Ints are stored as strings and
 * parsed on read. Writes use commit, so they finish before the setter returns. The eager singleton
 * registers itself as a change listener whose callback does nothing.
 */
package com.bralevex.sdk.utils;

import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.bralevex.sdk.MyApplication;

public class SharedPreferenceManager implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static final SharedPreferenceManager instance = new SharedPreferenceManager();

    public static SharedPreferenceManager getInstance() {
        return instance;
    }

    public SharedPreferenceManager() {
        getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    public static SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
    }

    /**
     * For example, a stored "abc" fails to parse, so the default string resource, say "5", is
     * parsed instead and 5 is returned; a non-numeric default resource makes that second parse
     * throw.
     */
    public static int getInt(int key, int dftValue) {
        String ssValue = getString(key, dftValue);

        int iValue = 0;
        try {
            iValue = Integer.parseInt(ssValue);

        } catch (NumberFormatException e) {
            String dd = MyApplication.getInstance().getString(dftValue);
            iValue = Integer.parseInt(dd);
        }
        return iValue;
    }

    public static boolean getBoolean(int key, boolean dftValue) {
        return getSharedPreferences().getBoolean(MyApplication.getInstance().getString(key), dftValue);
    }

    /**
     * Here dftValue is a bool resource ID, not the default value itself.
     */
    public static boolean getBoolean(int key, int dftValue) {
        return getBoolean(key, MyApplication.getInstance().getResources().getBoolean(dftValue));
    }


    public static void setBoolean(int key, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(MyApplication.getInstance().getString(key), value);
        editor.commit();
    }

    public static String getString(int key, String dftValue) {
        return getSharedPreferences().getString(MyApplication.getInstance().getString(key), dftValue);
    }

    public static String getString(String key, String dftValue) {
        return getSharedPreferences().getString(key, dftValue);
    }

    public static String getString(int key, int dftValue) {

        // Both the key and the default are string resource IDs.
        return getString(key, MyApplication.getInstance().getString(dftValue));
    }

    public static void setString(int key, String dftValue) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(MyApplication.getInstance().getString(key), dftValue);
        editor.commit();
    }

    public static void setString(String key, String dftValue) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, dftValue);
        editor.commit();
    }

    // 声音比较特殊
    public static Uri getSound(int key, Uri dftValue, int defaultId) {
        // The default string resource acts as a marker: if the stored value equals it, the real
        // dftValue is saved under the key and returned, so later calls parse the stored URI
        // instead.
        String defaultkey = MyApplication.getInstance().getString(
                defaultId);
        String uri = getString(key, defaultkey);

        Uri snd = null;
        // An empty stored value yields null, and so does an empty marker string when nothing is
        // stored.
        if (TextUtils.isEmpty(uri)) {
            snd = null;
        } else {
            if (defaultkey.equals(uri)) {
                snd = dftValue;
                setString(key, snd.toString());
            } else {
                snd = Uri.parse(uri);
            }
        }
        return snd;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

}
