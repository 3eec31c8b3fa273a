/*
 * Handles any message by reading the connectivity state again. When a network is available and the
 * shared XMPP connection exists but is neither connected nor authenticated, it starts a
 * ConnectTask on a new thread. The connectivity manager, connection and network info it fetches
 * are stored on the owning service, where ConnectTask reads the connection through this handler.
 */
package com.bralevex.sdk.push;

import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ContentInfo;

class ReconnectHandler extends Handler {
   final ReConnectService service;

   ReconnectHandler(ReConnectService service) {
      this.service = service;
   }

   public void handleMessage(Message msg) {
      this.service.connectivityManager = (ConnectivityManager)this.service.context.getSystemService("connectivity");
      this.service.connection = XmppConnectionManager.getInstance().getConnection();
      this.service.networkInfo = this.service.connectivityManager.getActiveNetworkInfo();
      // Every condition must hold. A null network or connection, or a connection that is already
      // connected or authenticated, leaves the message without effect.
      if(this.service.networkInfo != null && this.service.networkInfo.isAvailable() && this.service.connection != null && !this.service.connection.isConnected() && !this.service.connection.isAuthenticated()) {
         Log.d("mark", "网络状态已经改变---我在连接");
         (new ContentInfo()).setExtra(MyApplication.getGUID());
         (new Thread(new ConnectTask(this))).start();
      }

   }
}
