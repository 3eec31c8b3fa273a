/*
 * Click listener that closes the registration screen by finishing its activity.
 */
package com.bralevex.sdk;

import android.view.View;

class BackClickListener implements View.OnClickListener
{
  final Register register;
  
  BackClickListener(Register register){
    this.register = register;
  }
  
  public void onClick(View v){
    register.finish();
  }
}
