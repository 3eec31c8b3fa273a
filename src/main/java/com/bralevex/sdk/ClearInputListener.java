/*
 * Click listener that empties the password field of the password-recovery screen, leaving other
 * fields untouched.
 */
package com.bralevex.sdk;

import android.view.View;

class ClearInputListener implements View.OnClickListener
{
  final FindPwd findPwd;
  
  ClearInputListener(FindPwd findPwd)
  {
    this.findPwd = findPwd;
  }
  
  public void onClick(View v) {
    findPwd.passwordInput.setText("");
  }
}
