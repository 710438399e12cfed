// Stand-in for the IAB Open Measurement SDK (partner build "osmosai"): accepts sessions and events, measures nothing.
package com.iab.omid.library.osmosai;

import android.content.Context;

public final class Omid {
    private static volatile boolean active;

    private Omid() {}

    public static void activate(Context context) { active = true; }

    public static boolean isActive() { return active; }

    public static String getVersion() { return "1.4.0-stand-in"; }
}
