/*
 * Push service contract built on the Umeng UMessage type. It covers alias binding, message tags,
 * tokens and notification display, and supplies the receiver class that listens for messages.
 */
package com.garbenor.commonsdk.provider;

import android.app.PendingIntent;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public interface PushProvider {
  String PATH = "/commonsdk/gdumeng";

  void bindAlias(String alias);

  void handleMessageTag(String messageTag);

  String getPushToken();

  String getDeviceToken();

  void showNotification(Context context, PendingIntent pendingIntent, UMessage message);

  /**
   * 返回消息监听receiver
   */
  Class getReceiverClass();
}
