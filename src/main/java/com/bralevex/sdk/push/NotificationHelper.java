/*
 * Handles an incoming push. It looks up the app item by push name, calls updateUnReceive for its
 * package and pings the push UI listeners. When the application is flagged as exiting, it posts a
 * status-bar notification whose tap opens a launcher activity, with extras that give the message
 * type. Otherwise it sends a local refresh broadcast and plays an alert. The helper is a lazily
 * created singleton whose only fixed state is the notification id.
 */
package com.bralevex.sdk.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.bralevex.sdk.Appstart;
import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.AppItem;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.AppListManager;
import com.bralevex.sdk.message.AlertManager;
import com.zalviren.messagecenter.db.manager.MsgManager;

import java.util.Iterator;

public class NotificationHelper {
   private static NotificationHelper instance = null;
   /**
    * One id for all notifications, so each notify call replaces the previous notification instead
    * of adding another.
    */
   private static final int notificationId;

   static {
      // A layout resource id is reused as the notification id; any int works as long as it stays
      // the same.
      notificationId = ResourceIds.LayoutRes.homemain_activity;
   }

   public static NotificationHelper getInstance() {
      if(instance == null) {
         instance = new NotificationHelper();
      }

      return instance;
   }

   public void handlePush(String pushName, String message) {
      AppListManager manager = new AppListManager(MyApplication.getInstance().getApplicationContext());
      AppItem appItem = manager.getAPPItemByPushName(pushName);
      // A push whose name matches no app item is dropped without any effect.
      if(appItem != null) {
         if("[消息中心]".equals(pushName)) {
            // The pushed message-centre item is fetched into table_msg_center.
            MsgManager.getInstance().loadMessages();
         }
         manager.updateUnReceive(appItem.getPACKAGE());
         Iterator iterator = MyApplication.getInstance().getUIListeners(PushUIListener.class).iterator();

         while(iterator.hasNext()) {
            ((PushUIListener)iterator.next()).isOnline();
         }

         // An exiting app informs the user through the status bar, while a running one refreshes
         // its UI through a local broadcast plus an alert sound.
         if(MyApplication.getInstance().bExit || MyApplication.getInstance() == null) {
            if(MyApplication.getInstance() != null) {
               this.showNotification(MyApplication.getInstance().getApplicationContext(), message);
            }

         } else {
            Intent intent = new Intent();
            intent.setAction("com.bralevex.sdk.refresh.news");
            LocalBroadcastManager.getInstance(MyApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
            AlertManager.getInstance().playAlert(true, "VOICE_OTHER_MSG");
         }
      }
   }

   private void showNotification(Context context, String message) {
      // "notification" is the value of Context.NOTIFICATION_SERVICE.
      NotificationManager notificationManager = (NotificationManager)context.getSystemService("notification");
      // The title is the app name. The content drops everything up to the first '-': "x-y-z" gives
      // "y-z", and a message without '-' is kept whole because indexOf returns -1.
      String title = context.getResources().getString(ResourceIds.StringIds.app_name);
      // the shown text is everything after the first '-'
      String content = message.substring(message.indexOf("-") + 1);
      Notification notification = new Notification(ResourceIds.Drawable2.icon, title, System.currentTimeMillis());
      Intent intent;
      // A set bAppStartIntent is split on ','. The first part is the package and the second is the
      // activity class. An empty one falls back to Appstart.
      if(StringUtils.isEmpty(MyApplication.getInstance().bAppStartIntent)) {
         intent = new Intent(context, Appstart.class);
      } else {
         String[] component = MyApplication.getInstance().bAppStartIntent.split(",");
         intent = new Intent("android.intent.action.MAIN");
         intent.addCategory("android.intent.category.LAUNCHER");
         intent.setComponent(new ComponentName(component[0], component[1]));
      }

      intent.putExtra("NOTICE", true);
      intent.putExtra("index", "0");
      String type = "message";
      // Tags are checked in this order and the first match wins: a message with both [通知] and [资讯]
      // gets "notice", and an untagged one stays "message".
      if(message.indexOf("[消息中心]") > -1) {
         type = "msgcenter";
      } else if(message.indexOf("[通知]") > -1) {
         type = "notice";
      } else if(message.indexOf("[资讯]") > -1) {
         type = "news";
      }

      intent.putExtra("mType", type);
      // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // With request code 0 and FLAG_UPDATE_CURRENT, each call replaces the extras of the
      // pending intent.
      PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      notification.setLatestEventInfo(context, title, content, pendingIntent);
      // Tapping removes the notification; the lights are added to the defaults.
      notification.flags = Notification.FLAG_AUTO_CANCEL;
      notification.defaults |= Notification.DEFAULT_LIGHTS;
      notificationManager.notify(notificationId, notification);
   }
}
