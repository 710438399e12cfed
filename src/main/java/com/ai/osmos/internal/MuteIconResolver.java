/*
 * Looks up the "mute" and "unmute" drawables in the app's own package on first use and keeps each
 * id in a static field on VideoLoader.
 */
package com.ai.osmos.internal;

import android.content.Context;

/** Знаходить і кешує ідентифікатори drawable-ресурсів mute/unmute. */
public final class MuteIconResolver {

    public static final int getMuteResId(Context context) {
        if (VideoLoader.cachedIconSizePx == null) {
            // getIdentifier returns 0 when no such drawable exists, and that 0 is cached too, so a
            // missing resource is never looked up again.
            VideoLoader.cachedIconSizePx = context.getResources().getIdentifier("mute", "drawable", context.getPackageName());
        }
        Integer it = VideoLoader.cachedIconSizePx;
        return it != null ? it : 0;
    }

    public static final int getUnmuteResId(Context context) {
        if (VideoLoader.cachedMarginPx == null) {
            VideoLoader.cachedMarginPx = context.getResources().getIdentifier("unmute", "drawable", context.getPackageName());
        }
        Integer it = VideoLoader.cachedMarginPx;
        return it != null ? it : 0;
    }
}
