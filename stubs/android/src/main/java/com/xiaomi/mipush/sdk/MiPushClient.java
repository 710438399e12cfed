// Stand-in for the Xiaomi Mi Push SDK (com.xiaomi.mipush.sdk); it does no real work beyond what the app needs to run.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.android.Region;

/**
 * Registers with nothing: no registration id and no region are ever known.
 */
public final class MiPushClient {

    private MiPushClient() {
    }

    public static void setRegion(Region region) {
    }

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static String getRegId(Context context) {
        return null;
    }

    public static String getAppRegion(Context context) {
        return null;
    }
}
