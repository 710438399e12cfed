// Stand-in for the Xiaomi Mi Push SDK (com.xiaomi.mipush.sdk); it does no real work beyond what the app needs to run.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Base of the app's Mi Push receiver. No push service delivers here, so broadcasts are ignored and
 * the pass-through hook is never called by this class.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }
}
