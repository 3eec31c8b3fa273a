/*
 * Turns the outcome of a login request into UI state. On success it copies the returned user
 * fields into the MyApplication singleton, saves them as properties, stores the typed credentials
 * in the "userNameInfo" preferences, updates the login config and opens the main business screen.
 * On failure it hides the progress bar and shows a message. message.what selects the case: 0 is a
 * reply whose arg1 marks success, 1 carries error text in obj, and 2 means a network problem;
 * other values are ignored.
 */
package com.bralevex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.bean.ContentInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.utils.SharedPreferenceManager;

class LoginResultHandler extends Handler{
    
    final Login login;
    
    LoginResultHandler(Login login){
      this.login = login;
    }
    
    public void handleMessage(Message message){
      switch(message.what){
        case 0: 
            // Only arg1 == 1 is success; any other arg1 with what 0 shows message.obj as the error
            // text.
            if(message.arg1 == 1){
                Bundle bundle = message.getData();
                MyApplication app = MyApplication.getInstance();
                app.bExit = false;
                app.PAGE_ID = bundle.getString("PAGE_ID");
                app.USER_ID = bundle.getString("USER_ID");
                app.USER_Face = bundle.getString("PHOTO_NAME");
                // The literal string "null" becomes an empty name; CN_NAME and NICK_NAME must be
                // present, because equals is called on them directly.
                app.CN_Name = bundle.getString("CN_NAME").equals("null")?"":bundle.getString("CN_NAME");
                app.NIKE_Name = bundle.getString("NICK_NAME").equals("null")?"":bundle.getString("NICK_NAME");
                // The "xb" value is converted to an int through StringUtils.toInt.
                app.nSex = StringUtils.toInt(bundle.getString("xb"));
                app.GUID = bundle.getString("GUID");
    			app.mPHONE = bundle.getString("PHONE");
    			app.mEmergencyContact = bundle.getString("EMERGENCY_CONNECT_NAME");
    			app.mEmergencyContactPhone = bundle.getString("EMERGENCY_CONNECT_PHONE");
                
                app.setProperty("USER_Name", bundle.getString("USER_NAME"));
                app.setProperty("CN_Name", bundle.getString("CN_NAME").equals("null")?"":bundle.getString("CN_NAME"));
                app.setProperty("USER_Face", bundle.getString("PHOTO_NAME"));
                app.setProperty("USER_ID", bundle.getString("USER_ID"));
                app.setProperty("Sex", bundle.getString("xb"));
                // These two properties take the raw field text, while the preferences below store
                // trimmed copies.
                app.setProperty("mobilenumber", login.usernameInput.getText().toString());
                app.setProperty("pwd", login.passwordInput.getText().toString());
                app.setProperty("GUID", bundle.getString("GUID"));
                app.setProperty("PHONE", bundle.getString("PHONE"));
                app.setProperty("EMERGENCY_CONNECT_NAME", bundle.getString("EMERGENCY_CONNECT_NAME"));
                app.setProperty("EMERGENCY_CONNECT_PHONE", bundle.getString("EMERGENCY_CONNECT_PHONE"));
                
                SharedPreferences userInfoSharedPreferences = login.getSharedPreferences("userNameInfo", Context.MODE_PRIVATE);
   		        SharedPreferences.Editor editor = userInfoSharedPreferences.edit();
   		        editor.putString("loginUserName", login.usernameInput.getText().toString().trim());
   		        editor.putString("loginPassword", login.passwordInput.getText().toString().trim());
   		        // commit writes synchronously, so the saved credentials are stored before the next
   		        // screen starts.
   		        editor.commit();
                
                app.bIsCheckAuthentication = true;
                // The config gets the GUID as extra, the user name as image path and the untrimmed
                // password as content, and is then persisted through saveLoginConfig.
                ContentInfo config = login.getLoginConfig();
                config.setExtra(bundle.getString("GUID"));
                config.setImagePath(bundle.getString("USER_NAME"));
                config.setContent(login.passwordInput.getText().toString());
                // Both preference keys receive the local time at the moment of login.
                SharedPreferenceManager.setString(R.string.start_at_time, StringUtils.getCurrentTimeFromLocal());
        		SharedPreferenceManager.setString(R.string.check_authentication_strategy, StringUtils.getCurrentTimeFromLocal());
                login.saveLoginConfig(config);
                Intent intent = new Intent(MyApplication.MAIN_BUSINESS);
                intent.putExtra("index", login.startIndex);
                // With FLAG_ACTIVITY_CLEAR_TOP, if the target already runs in the task, the
                // activities above it are closed instead of a new copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                login.startActivity(intent);
            }else{
            	// The progress bar stays visible on success; it is hidden only on the failure
            	// paths.
            	login.progressBar.setVisibility(View.GONE);
            	login.displayAlertMessage(message.obj.toString());
            }
            break;
        case 1: 
        	login.progressBar.setVisibility(View.GONE);
            login.displayAlertMessage(message.obj.toString());
            break;
        case 2: 
        	// what 2 ignores message.obj and shows a fixed network-trouble text.
        	login.progressBar.setVisibility(View.GONE);
            login.displayAlertMessage("网络状况不好，请稍后再试!");
            break;
      }
    }

}
