/*
 * Handles the result of a registration request, hiding the progress dialog first. On success it
 * fills the MyApplication singleton and its properties from the returned bundle, saves the
 * credentials in "userNameInfo" and updates the login config. It then broadcasts the register
 * action so that login screens listening for it close, opens the main business screen and finishes
 * registration. Failures show message.obj, or a fixed network text when what is 2.
 */
package com.bralevex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.bean.ContentInfo;
import com.bralevex.sdk.common.StringUtils;

class RegisterResultHandler extends Handler{
    
    final Register register;
    
    RegisterResultHandler(Register register){
      this.register = register;
    }
    
    public void handleMessage(Message message){

        // This runs before the switch, so the dialog is dismissed for every message, including
        // unknown what values.
        register.hideProgressDialog();

      switch (message.what){
        case 0:
          if (message.arg1 == 1){
              Bundle bundle = message.getData();
              MyApplication myApp = MyApplication.getInstance();
              myApp.bExit = false;
              myApp.GUID = bundle.getString("GUID");
              myApp.mPHONE = bundle.getString("PHONE");
              myApp.USER_ID = bundle.getString("USER_ID");
              myApp.USER_Face = bundle.getString("PHOTO_NAME");
              myApp.nSex = StringUtils.toInt(bundle.getString("xb"));
              // The literal "null" maps to an empty name; CN_NAME must be present, because equals
              // is called on it directly.
              myApp.CN_Name = bundle.getString("CN_NAME").equals("null")?"":bundle.getString("CN_NAME");
              myApp.mEmergencyContact = bundle.getString("EMERGENCY_CONNECT_NAME");
              myApp.mEmergencyContactPhone = bundle.getString("EMERGENCY_CONNECT_PHONE");

              // Here CN_Name stores the raw value, and USER_Name takes the mapped CN_NAME rather
              // than a user-name field.
              myApp.setProperty("CN_Name", bundle.getString("CN_NAME"));
              myApp.setProperty("USER_Name", bundle.getString("CN_NAME").equals("null")?"":bundle.getString("CN_NAME"));
              myApp.setProperty("Sex", bundle.getString("xb"));
              myApp.setProperty("USER_Face", bundle.getString("PHOTO_NAME"));
              myApp.setProperty("USER_ID", bundle.getString("USER_ID"));
              // The user name is stored untrimmed and the password trimmed, both here and in the
              // preferences below.
              myApp.setProperty("mobilenumber", register.userNameEdit.getText().toString());
              myApp.setProperty("pwd", register.passwordEdit.getText().toString().trim());
              myApp.setProperty("GUID", bundle.getString("GUID"));
              myApp.setProperty("PHONE", bundle.getString("PHONE"));
              myApp.setProperty("EMERGENCY_CONNECT_NAME", bundle.getString("EMERGENCY_CONNECT_NAME"));
              myApp.setProperty("EMERGENCY_CONNECT_PHONE", bundle.getString("EMERGENCY_CONNECT_PHONE"));
              
              SharedPreferences userInfoSharedPreferences = register.getSharedPreferences("userNameInfo", Context.MODE_PRIVATE);
	          SharedPreferences.Editor editor = userInfoSharedPreferences.edit();
	          editor.putString("loginUserName", register.userNameEdit.getText().toString());
	          editor.putString("loginPassword", register.passwordEdit.getText().toString().trim());
	          editor.commit();
	          
              myApp.bIsCheckAuthentication = true;
              ContentInfo config = this.register.getLoginConfig();
              config.setExtra(bundle.getString("GUID"));
              config.setImagePath(bundle.getString("USER_NAME"));
              config.setContent(register.passwordEdit.getText().toString().trim());
              register.saveLoginConfig(config);
              Intent intent = new Intent("com.bralevex.sdk.register");
	          // Sent with the context's sendBroadcast, so it reaches receivers added through
	          // registerReceiver, such as RegisterSuccessReceiver, which finishes its login
	          // screen.
	          register.sendBroadcast(intent);
              Intent mainIntent = new Intent(MyApplication.MAIN_BUSINESS);
              mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
              register.startActivity(mainIntent);
              // Finishing after startActivity takes registration off the back stack.
              register.finish();
          }
          else{
            register.displayAlertMessage(message.obj.toString());
          }
          break;
        case 1: 
            register.displayAlertMessage(message.obj.toString());
            break;
        case 2: 
            register.displayAlertMessage("网络状况不好，请稍后再试!");
            break;
      }
    }
}
