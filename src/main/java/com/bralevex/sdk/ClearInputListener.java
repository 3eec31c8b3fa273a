package com.bralevex.sdk;

import android.view.View;

class ClearInputListener implements View.OnClickListener
{
  final FindPwd findPwd;
  
  ClearInputListener(FindPwd resetpassword)
  {
    findPwd = resetpassword;
  }
  
  public void onClick(View paramView) {
    findPwd.passwordInput.setText("");
  }
}
