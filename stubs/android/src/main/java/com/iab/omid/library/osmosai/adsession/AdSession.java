// Stand-in for the IAB Open Measurement SDK (partner build "osmosai"): accepts sessions and events, measures nothing.
package com.iab.omid.library.osmosai.adsession;

import android.view.View;

import java.util.UUID;

public class AdSession {
    private final AdSessionConfiguration configuration;
    private final AdSessionContext context;
    private final String adSessionId = UUID.randomUUID().toString();
    private final a_2 internal = new a_2(adSessionId);
    private View adView;
    private boolean started;
    private boolean finished;

    AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    /**
     * Unlike the real SDK, this stub creates a session even before Omid.activate has been called.
     */
    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (configuration == null || context == null) throw new IllegalArgumentException("configuration and context are required");
        return new AdSession(configuration, context);
    }

    public void start() { if (!finished) { started = true; com.iab.omid.library.osmosai.internal.c_2.c().add(internal); } }

    public void finish() { finished = true; adView = null; com.iab.omid.library.osmosai.internal.c_2.c().remove(internal); }

    public void registerAdView(View view) { if (!finished) adView = view; }

    /**
     * Friendly obstructions are ignored in this stub, while the real session records them.
     */
    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {}

    public void removeFriendlyObstruction(View view) {}

    public void removeAllFriendlyObstructions() {}

    public String getAdSessionId() { return adSessionId; }

    public boolean isStarted() { return started; }

    public boolean isFinished() { return finished; }

    AdSessionConfiguration getConfiguration() { return configuration; }
}
