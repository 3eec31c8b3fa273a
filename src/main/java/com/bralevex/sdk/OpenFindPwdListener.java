/*
 * Opens the password-recovery screen for a result with request code 2, so the login screen
 * receives what it returns.
 */
package com.bralevex.sdk;

import android.content.Intent;
import android.view.View;

class OpenFindPwdListener implements View.OnClickListener{
  
  final Login login;
  
  OpenFindPwdListener(Login login){
    this.login = login;
  }
  
  public void onClick(View v){
    Intent intent = new Intent(login, FindPwd.class);
    login.startActivityForResult(intent, 2);
  }
}
