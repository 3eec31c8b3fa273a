/*
 * Runs on the login screen when the login request answers: it hides the progress bar and
 * re-enables the finish button, then on success copies the returned user data into MyApplication
 * fields and properties, stores the credentials and flags, and opens the main business screen. On
 * failure, or when the reply cannot be parsed, it only shows a hint and the form stays usable.
 * Message what 0 with arg1 1 is success; what 0 with another arg1 carries the error text in obj;
 * what 1 and 2 map to one parse-error string.
 */
package com.bralevex.sdk.ui.threelogin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ContentInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.utils.SharedPreferenceManager;

import java.util.Iterator;

import com.bralevex.sdk.ui.base.BaseUIExtListener;

/**
 * 登录处理结果回调
 */
class LoginResultHandler extends Handler {
    private final LoginPhoneActivity activity;

    LoginResultHandler(LoginPhoneActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Reset first so every outcome, including unhandled what codes, leaves the form usable
        // again.
        activity.uploadProgress.setVisibility(View.GONE);
        activity.finishButton.setEnabled(true);

        switch (message.what) {
            case 0:
                if (message.arg1 == 1) {
                    // The MAIN_BUSINESS broadcast goes out through broadcastManager before any
                    // session state below is written.
                    activity.broadcastManager.sendBroadcast(new Intent(MyApplication.MAIN_BUSINESS));
                    Bundle data = message.getData();
                    MyApplication.getInstance().bExit = false;
                    MyApplication.getInstance().PAGE_ID = data.getString("PAGE_ID");
                    MyApplication.getInstance().USER_ID = data.getString("USER_ID");
                    MyApplication.getInstance().USER_Face = data.getString("PHOTO_NAME");
                    // A CN_NAME or NICK_NAME equal to the text "null" becomes an empty string;
                    // example: CN_NAME "null" gives CN_Name "". The CN_Name property below applies
                    // the same mapping.
                    MyApplication.getInstance().CN_Name = (data.getString("CN_NAME").equals("null") ? "" : data.getString("CN_NAME"));
                    MyApplication.getInstance().NIKE_Name = (data.getString("NICK_NAME").equals("null") ? "" : data.getString("NICK_NAME"));
                    // xb is parsed to an int with StringUtils.toInt, while the raw text is kept as
                    // the Sex property below.
                    MyApplication.getInstance().nSex = (StringUtils.toInt(data.getString("xb")));
                    MyApplication.getInstance().GUID = data
                            .getString("GUID");
                    MyApplication.getInstance().mPHONE = data
                            .getString("PHONE");
                    MyApplication.getInstance().mEmergencyContact = data
                            .getString("EMERGENCY_CONNECT_NAME");
                    MyApplication.getInstance().mEmergencyContactPhone = data
                            .getString("EMERGENCY_CONNECT_PHONE");
                    MyApplication.getInstance().setProperty("USER_Name",
                            data.getString("USER_NAME"));
                    MyApplication.getInstance().setProperty(
                            "CN_Name",
                            data.getString("CN_NAME").equals("null") ? ""
                                    : data.getString("CN_NAME"));
                    MyApplication.getInstance().setProperty("USER_Face",
                            data.getString("PHOTO_NAME"));
                    MyApplication.getInstance().setProperty("USER_ID",
                            data.getString("USER_ID"));
                    MyApplication.getInstance().setProperty("Sex",
                            data.getString("xb"));
                    // The typed account and password are stored untrimmed here, whereas the
                    // userNameInfo preferences below get trimmed copies.
                    MyApplication.getInstance().setProperty("mobilenumber",
                            activity.accountEdit.getText().toString());
                    MyApplication.getInstance().setProperty("pwd", activity.passwordEdit
                            .getText().toString());
                    MyApplication.getInstance().setProperty("GUID",
                            data.getString("GUID"));
                    MyApplication.getInstance().setProperty("PHONE",
                            data.getString("PHONE"));
                    // Each BaseUIExtListener registered with MyApplication is told through
                    // onDialogDismissed; the emergency contact properties are written only after
                    // this loop, so a listener reading them sees the values stored before.
                    Iterator<BaseUIExtListener> iterator = MyApplication.getInstance().getUIListeners(BaseUIExtListener.class).iterator();
                    while (iterator.hasNext()) {
                        BaseUIExtListener listener = iterator
                                .next();
                        listener.onDialogDismissed();
                    }

                    // 把登陆获得的“紧急联系人”，“紧急联系人电话”设置进去
                    MyApplication.getInstance().setProperty(
                            "EMERGENCY_CONNECT_NAME",
                            data.getString("EMERGENCY_CONNECT_NAME"));
                    MyApplication.getInstance().setProperty(
                            "EMERGENCY_CONNECT_PHONE",
                            data.getString("EMERGENCY_CONNECT_PHONE"));

                    // commit writes synchronously, so the user name and password are saved before
                    // the screen changes.
                    SharedPreferences.Editor editor = activity.getSharedPreferences("userNameInfo", Context.MODE_PRIVATE).edit();
                    editor.putString("loginUserName", activity.accountEdit.getText().toString().trim());
                    editor.putString("loginPassword", activity.passwordEdit.getText().toString().trim());
                    editor.commit();
                    MyApplication.getInstance().bIsCheckAuthentication = true;
                    // The config gets GUID as extra, USER_NAME as image path and the typed
                    // password as content, and is saved only after the time stamps and first-login
                    // flag below.
                    ContentInfo config = activity.getLoginConfig();
                    config.setExtra(data.getString("GUID"));
                    config.setImagePath(data.getString("USER_NAME"));
                    config.setContent(activity.passwordEdit.getText().toString());

                    // Both keys get the same current local time.
                    SharedPreferenceManager.setString(ResourceIds.StringIds.start_at_time,
                            StringUtils.getCurrentTimeFromLocal());
                    SharedPreferenceManager.setString(ResourceIds.StringIds.check_authentication_strategy,
                            StringUtils.getCurrentTimeFromLocal());
                    SharedPreferences.Editor firstLoginEditor = activity.loginPrefs.edit();
                    // Sets fristloginApp to false in the activity's loginPrefs.
                    firstLoginEditor.putBoolean("fristloginApp", false);
                    firstLoginEditor.commit();
                    activity.saveLoginConfig(config);
                    Intent intent = new Intent(MyApplication.MAIN_BUSINESS);
                    // loginIndex travels as "index"; CLEAR_TOP closes activities above an existing
                    // main screen in the task, and finish then closes the login screen.
                    intent.putExtra("index", activity.loginIndex);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    // For any arg1 other than 1, obj carries the text to show.
                    activity.showHint(message.obj.toString());
                }
                break;
            case 1:
            case 2:
                // Both codes share one resource string.
                activity.showHint(activity.getResources().getString(ResourceIds.StringIds.net_data_parse_error));
                break;
        }
    }
}
