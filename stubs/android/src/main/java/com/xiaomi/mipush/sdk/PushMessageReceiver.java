// Stand-in for the Xiaomi Mi Push SDK (com.xiaomi.mipush.sdk); it does no real work beyond what the app needs to run.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the app's Mi Push receiver. The Mi Push service broadcasts a pass-through message as RECEIVE_MESSAGE
 * with the message under "key_message"; it is handed to onReceivePassThroughMessage. Other broadcasts are ignored.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object message = intent.getSerializableExtra("key_message");
        if ("com.xiaomi.mipush.RECEIVE_MESSAGE".equals(intent.getAction()) && message instanceof MiPushMessage) {
            onReceivePassThroughMessage(context, (MiPushMessage) message);
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }
}
