/*
 * Handles the login button: hides the soft keyboard, then either warns that the account or
 * password is empty or passes both trimmed values to login().
 */
package com.bralevex.sdk;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class LoginClickListener implements View.OnClickListener {

   final Login login;
   
   LoginClickListener(Login login){
    this.login = login;
  }
  
  public void onClick(View v){
    InputMethodManager imm = (InputMethodManager) login.getSystemService(login.INPUT_METHOD_SERVICE);
    // Without a focused view there is no window token, so the keyboard is left as it is.
    if (login.getCurrentFocus() != null)imm.hideSoftInputFromWindow(login.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    // A field holding only spaces trims to "" and counts as empty.
    if (("".equals(login.usernameInput.getText().toString().trim())) || ("".equals(login.passwordInput.getText().toString().trim()))){
      login.displayAlertMessage("帐号或者密码不能为空，请输入后再登录！");
    }else{
      login.login(login.usernameInput.getText().toString().trim(), login.passwordInput.getText().toString().trim());
    }
  }
}
