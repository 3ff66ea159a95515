// Stand-in for Umeng push (com.umeng.message), written from the calls in this tree (see PushAgent).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/** Handles a message pushed to the device. */
public interface UHandler {
    void handleMessage(Context context, UMessage message);
}
