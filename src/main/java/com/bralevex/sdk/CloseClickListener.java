/*
 * Click listener that closes the login screen by finishing its activity.
 */
package com.bralevex.sdk;

import android.view.View;

class CloseClickListener implements View.OnClickListener
{
   final Login login;
   
   CloseClickListener(Login login){
    this.login = login;
  }
  
  public void onClick(View v){
    login.finish();
  }
}
