package com.bralevex.sdk;

import android.view.View;

class BackClickListener implements View.OnClickListener
{
  final Register register;
  
  BackClickListener(Register paramRegister){
    register = paramRegister;
  }
  
  public void onClick(View paramView){
    register.finish();
  }
}
