/*
 * Hands the shared network-error flag to one value listener when run. It is tied to a LoginTask
 * and reads the flag at run time, not at construction.
 */
package com.bralevex.sdk.push;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.ui.talk.GroupContainer.ValueChangeListener;

class NetErrorDispatcher implements Runnable {
   private final ValueChangeListener listener;
   final LoginTask owner;

   NetErrorDispatcher(LoginTask owner, ValueChangeListener listener) {
      this.owner = owner;
      this.listener = listener;
   }

   public void run() {
      ValueChangeListener listener = this.listener;
      AppConfig.getInstance();
      listener.onValueChanged(AppConfig.mNetWorkError);
   }
}
