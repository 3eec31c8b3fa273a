/*
 * Tells every registered index-select listener to select item 0. ConnectTask posts it to the UI
 * thread 500 ms after a successful reconnect, and it reads the listener list only when it runs.
 */
package com.bralevex.sdk.push;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ui.talk.GroupContainer.IndexSelectListener;

import java.util.Iterator;
import java.util.List;

class DelayedStateNotifier implements Runnable {
   final ConnectTask owner;

   DelayedStateNotifier(ConnectTask owner) {
      this.owner = owner;
   }

   public void run() {
      List listeners = MyApplication.getInstance().getUIListeners(IndexSelectListener.class);
      Iterator iterator = listeners.iterator();

      while(iterator.hasNext()) {
         ((IndexSelectListener)iterator.next()).onItemSelected(0);
      }

   }
}
