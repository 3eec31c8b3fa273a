/*
 * Hands the shared network-error flag to one value listener. notifyListeners queues one per
 * listener after a reconnect success or failure, and the flag is read at run time.
 */
package com.bralevex.sdk.push;

import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.ui.talk.GroupContainer.ValueChangeListener;

class ReconnectNetErrorDispatcher implements Runnable {
   private final ValueChangeListener listener;
   final XmppConnectionListener owner;

   ReconnectNetErrorDispatcher(XmppConnectionListener owner, ValueChangeListener listener) {
      this.owner = owner;
      this.listener = listener;
   }

   public void run() {
      ValueChangeListener listener = this.listener;
      AppConfig.getInstance();
      listener.onValueChanged(AppConfig.mNetWorkError);
   }
}
