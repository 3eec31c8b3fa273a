/*
 * Background thread that logs in again with the user name and password saved in the "userNameInfo"
 * preferences. If either is empty, it returns without loading. Otherwise it passes them to
 * UserDetailLoader together with an OpenUDID device id and the user_id and channel_id from the
 * default preferences. The results go to the group's loginHandler.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bralevex.sdk.common.OpenUDID;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.logical.profile.UserDetailLoader;

class LoginThread extends Thread {

    final AbsActivityGroup group;

    LoginThread(AbsActivityGroup group) {
        this.group = group;
    }

    @Override
    public void run() {
        UserDetailLoader userDetailLoader = new UserDetailLoader(
                group, group.loginHandler);
        SharedPreferences pref = group.getSharedPreferences(
                "userNameInfo", 0);
        String user_name = pref
                .getString("loginUserName", "");
        String pass_word = pref
                .getString("loginPassword", "");
        if (StringUtils.isEmpty(user_name)
                || StringUtils.isEmpty(pass_word)) {
            return;
        } else {
            // The context is synced into OpenUDID before the id is read from it.
            new OpenUDID();
            OpenUDID.syncContext(group);
            String linkHard = OpenUDID.getOpenUDIDInContext();

            SharedPreferences sp = PreferenceManager
                    .getDefaultSharedPreferences(group);
            userDetailLoader
                    .load(user_name, linkHard, pass_word,
                            sp.getString("user_id", ""),
                            sp.getString("channel_id", ""));
        }
    }
}
