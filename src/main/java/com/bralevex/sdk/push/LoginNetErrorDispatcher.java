/*
 * Hands the shared network-error flag to one value listener. ConnectTask queues one instance per
 * listener, and the flag is read when it runs, not when it is queued.
 */
package com.bralevex.sdk.push;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.ui.talk.GroupContainer.ValueChangeListener;

class LoginNetErrorDispatcher implements Runnable {
   private final ValueChangeListener listener;
   final ConnectTask owner;

   LoginNetErrorDispatcher(ConnectTask owner, ValueChangeListener listener) {
      this.owner = owner;
      this.listener = listener;
   }

   public void run() {
      ValueChangeListener listener = this.listener;
      AppConfig.getInstance();
      listener.onValueChanged(AppConfig.mNetWorkError);
   }
}
