/*
 * Tells every registered index-select listener to select item 0 when run. It is tied to a
 * LoginTask and matches ReconnectFailedNotifier, which selects 1 instead.
 */
package com.bralevex.sdk.push;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ui.talk.GroupContainer.IndexSelectListener;

import java.util.Iterator;
import java.util.List;

class ReconnectStartedNotifier implements Runnable {
   final LoginTask owner;

   ReconnectStartedNotifier(LoginTask owner) {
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
