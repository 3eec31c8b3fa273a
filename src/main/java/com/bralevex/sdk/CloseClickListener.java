package com.bralevex.sdk;

import android.view.View;

class CloseClickListener implements View.OnClickListener
{
   final Login login;
   
   CloseClickListener(Login paramLogin){
    login = paramLogin;
  }
  
  public void onClick(View paramView){
    login.finish();
  }
}
