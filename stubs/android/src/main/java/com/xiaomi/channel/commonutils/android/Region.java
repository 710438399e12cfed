// Stand-in for the Xiaomi Mi Push SDK (com.xiaomi.channel.commonutils.android); it does no real work beyond what the app needs to run.
package com.xiaomi.channel.commonutils.android;

/**
 * Push service regions; the app only selects India.
 */
public enum Region {
    India
}
