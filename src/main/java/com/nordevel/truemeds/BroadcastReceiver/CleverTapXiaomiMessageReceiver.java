/*
 * Handles Xiaomi push pass-through messages by turning the message content string into a Bundle
 * and asking CleverTap to build a notification from it. Any exception from parsing or display is
 * caught and ignored, so a bad payload shows nothing.
 */
package com.nordevel.truemeds.BroadcastReceiver;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.Utils;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class CleverTapXiaomiMessageReceiver extends PushMessageReceiver {
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        try {
            CleverTapAPI.createNotification(context, Utils.stringToBundle(miPushMessage.getContent()));
        } catch(Exception e) {}
    }
}
