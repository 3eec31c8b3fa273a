/*
 * Handles the reply to the registration request on RegestActivity: it hides the progress dialog,
 * then on success fills MyApplication with the new user's data, saves credentials and the login
 * config, broadcasts the register action and opens the main business screen. The broadcast lets
 * RegisterSuccessReceiver close LoginPhoneActivity. Failures only show a hint: obj's text for what
 * 0 with another arg1 and for what 1, a fixed network message for what 2.
 */
package com.bralevex.sdk.ui.threelogin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ContentInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.base.BaseUIExtListener;

import java.util.Iterator;

class RegisterResultHandler extends Handler {
    private final RegestActivity activity;

    RegisterResultHandler(RegestActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        // Called before the switch so the dialog goes away for every reply, unhandled codes
        // included.
        activity.hideProgressDialog();
        switch (message.what) {
        case 0:
            if (message.arg1 == 1) {
                Bundle data = message.getData();
                MyApplication.getInstance().bExit = false;
                MyApplication.getInstance().GUID = data
                        .getString("GUID");
                MyApplication.getInstance().mPHONE = data
                        .getString("PHONE");
                MyApplication.getInstance().USER_ID = data
                        .getString("USER_ID");
                MyApplication.getInstance().USER_Face = data
                        .getString("PHOTO_NAME");
                MyApplication.getInstance().nSex = (StringUtils
                        .toInt(data.getString("xb")));
                // NIKE_Name is always reset to empty here, and a CN_NAME equal to the text "null"
                // becomes "".
                MyApplication.getInstance().NIKE_Name = "";
                MyApplication.getInstance().CN_Name = (data
                        .getString("CN_NAME").equals("null") ? ""
                        : data.getString("CN_NAME"));
                MyApplication.getInstance().mEmergencyContact = data
                        .getString("EMERGENCY_CONNECT_NAME");
                MyApplication.getInstance().mEmergencyContactPhone = data
                        .getString("EMERGENCY_CONNECT_PHONE");
                // Unlike the field above, the CN_Name property stores CN_NAME as received, "null"
                // included, while USER_Name gets the mapped value.
                MyApplication.getInstance().setProperty("CN_Name",
                        data.getString("CN_NAME"));
                MyApplication.getInstance().setProperty(
                        "USER_Name",
                        data.getString("CN_NAME").equals("null") ? ""
                                : data.getString("CN_NAME"));
                MyApplication.getInstance().setProperty("Sex",
                        data.getString("xb"));
                MyApplication.getInstance().setProperty("USER_Face",
                        data.getString("PHOTO_NAME"));
                MyApplication.getInstance().setProperty("USER_ID",
                        data.getString("USER_ID"));
                // The phone number comes from activity.loginUserName rather than a field; the
                // password property is stored untrimmed.
                MyApplication.getInstance().setProperty("mobilenumber",
                        activity.loginUserName);
                MyApplication.getInstance().setProperty("pwd",
                        activity.passwordEdit.getText().toString());
                MyApplication.getInstance().setProperty("GUID",
                        data.getString("GUID"));
                MyApplication.getInstance().setProperty("PHONE",
                        data.getString("PHONE"));
                MyApplication.getInstance().setProperty(
                        "EMERGENCY_CONNECT_NAME",
                        data.getString("EMERGENCY_CONNECT_NAME"));
                MyApplication.getInstance().setProperty(
                        "EMERGENCY_CONNECT_PHONE",
                        data.getString("EMERGENCY_CONNECT_PHONE"));
                // Each registered BaseUIExtListener is notified after all properties, emergency
                // contacts included, are set.
                Iterator<BaseUIExtListener> iterator = MyApplication.getInstance().getUIListeners(BaseUIExtListener.class).iterator();
                while (iterator.hasNext()) {
                    BaseUIExtListener listener = iterator.next();
                    listener.onDialogDismissed();
                }

                SharedPreferences.Editor userInfoEditor = activity.getSharedPreferences("userNameInfo", Context.MODE_PRIVATE).edit();
                userInfoEditor.putString("loginUserName", activity.loginUserName);
                userInfoEditor.putString("loginPassword", activity.passwordEdit.getText().toString());
                userInfoEditor.commit();

                // Sets fristloginApp to false in the activity's prefs.
                SharedPreferences.Editor editor = activity.prefs.edit();
                editor.putBoolean("fristloginApp", false);
                editor.commit();

                MyApplication.getInstance().bIsCheckAuthentication = true;
                ContentInfo config = activity.getLoginConfig();
                config.setExtra(data.getString("GUID"));
                config.setImagePath(data.getString("USER_NAME"));
                config.setContent(activity.passwordEdit.getText().toString());
                // The config is saved before the broadcast below is sent.
                activity.saveLoginConfig(config);
                // Sent with the activity's sendBroadcast, not a local broadcast manager, for
                // RegisterSuccessReceiver to finish the login screen.
                Intent intent = new Intent("com.bralevex.sdk.register");
                activity.sendBroadcast(intent);

                Intent mainIntent = new Intent(MyApplication.MAIN_BUSINESS);
                // CLEAR_TOP closes activities above an existing main screen in the task; finish
                // then closes this screen.
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(mainIntent);
                activity.finish();
            } else {
                activity.showHint(message.obj.toString());
            }
            break;
        case 1:
            activity.showHint(message.obj.toString());
            break;
        case 2:
            activity.showHint("网络状况不好，请稍后再试!");
            break;
        }
    }
}
