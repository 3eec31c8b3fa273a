/*
 * Runs one reconnect attempt on a worker thread. It connects the shared XMPP connection, logs in
 * with the GUID and app id, announces availability, attaches a new connection listener and calls
 * the service's reconnectHelper login. It then clears the network-error flag and posts UI updates:
 * a delayed index selection and one error-state dispatch per value listener.
 */
package com.bralevex.sdk.push;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.ui.talk.GroupContainer.ValueChangeListener;

import org.jivesoftware.smack.packet.Presence;

import java.util.Iterator;

class ConnectTask implements Runnable {
   final ReconnectHandler handler;

   ConnectTask(ReconnectHandler handler) {
      this.handler = handler;
   }

   public void run() {
      try {
         this.handler.service.connection.connect();
         this.handler.service.connection.login(MyApplication.getGUID(), "", MyApplication.getInstance().mAppID);
         this.handler.service.connection.sendPacket(new Presence(Presence.Type.available));
         this.handler.service.connection.addConnectionListener(new XmppConnectionListener());
         this.handler.service.reconnectHelper.login();
         AppConfig.getInstance();
         // Reset to 0 before the dispatches below, so listeners read the connected state.
         AppConfig.mNetWorkError = 0;
         MyApplication.getInstance().runOnUiThreadDelay(new DelayedStateNotifier(this), 500L);
         Iterator iterator = MyApplication.getInstance().getUIListeners(ValueChangeListener.class).iterator();

         while(iterator.hasNext()) {
            ValueChangeListener listener = (ValueChangeListener)iterator.next();
            MyApplication.getInstance().runOnUiThread(new LoginNetErrorDispatcher(this, listener));
         }
      } catch (Exception e) {
         // A failure at any step skips every later step, so neither the flag nor the listeners are
         // touched.
         e.printStackTrace();
      }

   }
}
