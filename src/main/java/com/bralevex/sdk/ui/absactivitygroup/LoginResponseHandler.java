/*
 * Handler that receives the result of a login attempt and applies it to the application. Message
 * what 0 with arg1 1 means success: the user fields in the Bundle are copied into MyApplication as
 * fields and also as stored properties. A broadcast then asks screens to refresh person info, the
 * saved login config and the start and authentication times are updated, and the group's
 * onLoginSuccess runs. Any other arg1, and what 1 or 2, end in onLoginFailed; other what values
 * are ignored.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ContentInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.utils.SharedPreferenceManager;

class LoginResponseHandler extends Handler {

    final AbsActivityGroup group;

    LoginResponseHandler(AbsActivityGroup group) {
        this.group = group;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // 检查认证状态
                final Integer scan = msg.arg1;
                if (scan == 1) {
                    Bundle b = msg.getData();
                    MyApplication.getInstance().bExit = false;
                    MyApplication.getInstance().PAGE_ID = b
                            .getString("PAGE_ID");
                    MyApplication.getInstance().USER_ID = b
                            .getString("USER_ID");
                    MyApplication.getInstance().mPHONE = b
                            .getString("PHONE");
                    MyApplication.getInstance().USER_Face = b
                            .getString("PHOTO_NAME");
                    // A name that arrives as the literal text "null" is stored as an empty string
                    // instead of the word.
                    MyApplication.getInstance().CN_Name = b
                            .getString("CN_NAME").equals("null") ? "" : b
                            .getString("CN_NAME");
                    // The sex code arrives as a string under "xb" and is parsed to an int by
                    // StringUtils.toInt.
                    MyApplication.getInstance().nSex = StringUtils
                            .toInt(b.getString("xb"));
                    MyApplication.getInstance().GUID = b
                            .getString("GUID");
                    MyApplication.getInstance().mEmergencyContact = b
                            .getString("EMERGENCY_CONNECT_NAME");
                    MyApplication.getInstance().mEmergencyContactPhone = b
                            .getString("EMERGENCY_CONNECT_PHONE");
                    // The same values are also written as named properties, and some of the keys
                    // differ from the Bundle keys (USER_Name, CN_Name, USER_Face, Sex).
                    MyApplication.getInstance().setProperty(
                            "USER_Name",
                            b.getString("USER_NAME"));
                    MyApplication.getInstance().setProperty(
                            "CN_Name",
                            b.getString("CN_NAME").equals("null") ? "" :
                                    b.getString("CN_NAME"));
                    MyApplication.getInstance().setProperty(
                            "USER_Face",
                            b.getString("PHOTO_NAME"));
                    MyApplication.getInstance().setProperty(
                            "USER_ID",
                            b.getString("USER_ID"));
                    MyApplication.getInstance().setProperty("Sex",
                            b.getString("xb"));
                    MyApplication.getInstance().setProperty("GUID",
                            b.getString("GUID"));
                    MyApplication.getInstance().setProperty("PHONE",
                            b.getString("PHONE"));
                    MyApplication.getInstance().setProperty(
                            "EMERGENCY_CONNECT_NAME",
                            b.getString("EMERGENCY_CONNECT_NAME"));
                    MyApplication.getInstance().setProperty(
                            "EMERGENCY_CONNECT_PHONE",
                            b.getString("EMERGENCY_CONNECT_PHONE"));

                    // 广播事件，更新用户信息
                    group.sendBroadcast(new Intent(
                            "com.bralevex.sdk.refresh.personinfo"));

                    // 设置通过认证
                    MyApplication.getInstance().bIsCheckAuthentication = true;

                    // 更新已经登录用户信息
                    SharedPreferences pre = group
                            .getSharedPreferences(
                                    "userNameInfo",
                                    0);
                    // Read from the same "userNameInfo" preferences that LoginThread logs in with;
                    // defaults to an empty string.
                    String password = pre.getString("loginPassword",
                            ""); // 上次用户密码

                    // The login config is updated in place: extra holds the GUID, image path holds
                    // the user name and content holds the password. It is then saved back through
                    // saveLoginConfig.
                    ContentInfo item = group.getLoginConfig();
                    item.setExtra(b.getString("GUID"));
                    item.setImagePath(b.getString("USER_NAME"));
                    item.setContent(password);

                    group.saveLoginConfig(item);

                    // 记录启动时间
                    SharedPreferenceManager.setString(
                            ResourceIds.StringIds.start_at_time,
                            StringUtils
                                    .getCurrentTimeFromLocal());
                    // 重设认证时间
                    SharedPreferenceManager
                            .setString(
                                    ResourceIds.StringIds.check_authentication_strategy,
                                    StringUtils
                                            .getCurrentTimeFromLocal());
                    // Runs last, after all state and stored settings are updated, so
                    // onLoginSuccess sees the new user.
                    group.onLoginSuccess();
                } else {
                    // A what-0 message with any arg1 other than 1 counts as a failure.
                    group.onLoginFailed();
                }
                break;
            // Codes 1 and 2 both report failure the same way.
            case 1:
                group.onLoginFailed();
                break;
            case 2: // 认证失败
                group.onLoginFailed();
                break;
        }
    }

}
