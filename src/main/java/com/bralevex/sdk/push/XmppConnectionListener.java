/*
 * Reacts to Smack connection events. On a close or an error it records in shared preferences the
 * time of the first drop for this user. Reconnect events set the shared network-error flag (1
 * reconnecting, 2 failed, 0 succeeded), and the outcomes are then dispatched to value listeners.
 * After a success it sends a chat message to the server account carrying the stored drop time.
 */
package com.bralevex.sdk.push;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.AppConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger;
import com.bralevex.sdk.message.MessageQueue;
import com.bralevex.sdk.ui.talk.GroupContainer.ValueChangeListener;
import com.bralevex.sdk.utils.SharedPreferenceManager;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.packet.Message;

import java.util.Iterator;

public class XmppConnectionListener implements ConnectionListener {
   public void connectionClosed() {
      // Only the first drop is recorded, so the body sent after reconnecting carries the earliest
      // time. The key is the xmppNetErrorTime string plus the user id.
      if(StringUtils.isEmpty(SharedPreferenceManager.getString(MyApplication.getInstance().getString(ResourceIds.StringIds.xmppNetErrorTime) + MyApplication.getUseID(), ""))) {
         SharedPreferenceManager.setString(MyApplication.getInstance().getString(ResourceIds.StringIds.xmppNetErrorTime) + MyApplication.getUseID(), StringUtils.getCurrentTimeFromLocalToXmpp());
      }

      Logger.e("来自连接监听,conn正常关闭", "");
   }

   public void connectionClosedOnError(Exception e) {
      // Same first-drop rule as connectionClosed.
      if(StringUtils.isEmpty(SharedPreferenceManager.getString(MyApplication.getInstance().getString(ResourceIds.StringIds.xmppNetErrorTime) + MyApplication.getUseID(), ""))) {
         SharedPreferenceManager.setString(MyApplication.getInstance().getString(ResourceIds.StringIds.xmppNetErrorTime) + MyApplication.getUseID(), StringUtils.getCurrentTimeFromLocalToXmpp());
      }

      String reason = e.getMessage();
      // A message containing "conflict" leads to a full disconnect; a timeout is only logged, and
      // any other error goes only to the final log line.
      if(reason != null && reason.contains("conflict")) {
         Logger.e("来自连接监听,被挤掉线", "");
         XmppConnectionManager.getInstance().disconnect();
      } else if(reason != null && reason.contains("Connection timed out")) {
         Logger.e("来自连接监听,被挤掉线", "timed out");
      }

      Logger.e("来自连接监听,被挤掉线", "3");
   }

   public void reconnectingIn(int seconds) {
      Logger.e("来自连接监听,conn重连中...", seconds + "");
      AppConfig.getInstance();
      // Set without notifying listeners; they see 1 only if something else dispatches before the
      // reconnect outcome.
      AppConfig.mNetWorkError = 1;
   }

   public void reconnectionFailed(Exception e) {
      Logger.e("来自连接监听,conn失败：", e.getMessage());
      AppConfig.getInstance();
      AppConfig.mNetWorkError = 2;
      this.notifyListeners();
   }

   public void reconnectionSuccessful() {
      Logger.e("来自连接监听,conn重连成功", "f");
      AppConfig.getInstance();
      AppConfig.mNetWorkError = 0;
      this.notifyListeners();
   }

   /**
    * Dispatches run later on the UI thread and read the flag then, while the offline request below
    * runs on the calling thread, including its one-second sleep.
    */
   public void notifyListeners() {
      Iterator iterator = MyApplication.getInstance().getUIListeners(ValueChangeListener.class).iterator();

      while(iterator.hasNext()) {
         ValueChangeListener listener = (ValueChangeListener)iterator.next();
         MyApplication.getInstance().runOnUiThread(new ReconnectNetErrorDispatcher(this, listener));
      }

      AppConfig.getInstance();
      if(AppConfig.mNetWorkError == 0) {
         this.sendOfflineMessages();
      }

   }

   /**
    * After a reconnect's login: asks the server for the messages missed meanwhile.
    */
   public void login() {
      this.sendOfflineMessages();
   }

   public void sendOfflineMessages() {
      try {
         // The one-second pause blocks the caller before the request is built.
         Thread.sleep(1000L);
      } catch (InterruptedException e) {
         e.printStackTrace();
      }

      Message message = new Message();
      message.setType(Message.Type.chat);
      // The body is the stored drop time, or StringUtils.getOfflineToXmpp() when nothing is stored
      // for this user.
      message.setBody(SharedPreferenceManager.getString(MyApplication.getInstance().getString(ResourceIds.StringIds.xmppNetErrorTime) + MyApplication.getUseID(), StringUtils.getOfflineToXmpp()));
      // Addressed to server@<xmpp service name>/<app id>, with no message listener attached to the
      // chat.
      MessageQueue.getInstance().sendMessage(XmppConnectionManager.getInstance().getConnection().getChatManager().createChat("server@" + MyApplication.getInstance().getResources().getString(ResourceIds.StringIds.xmpp_service_name) + "/" + MyApplication.getInstance().mAppID, null), message);
   }
}
