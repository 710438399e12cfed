// Stand-in for the IAB Open Measurement SDK (partner build "osmosai"): accepts sessions and events, measures nothing.
package com.iab.omid.library.osmosai.adsession.media;

import com.iab.omid.library.osmosai.adsession.AdSession;

public final class MediaEvents {
    private final AdSession adSession;

    private MediaEvents(AdSession adSession) { this.adSession = adSession; }

    public static MediaEvents createMediaEvents(AdSession adSession) {
        if (adSession == null) throw new IllegalArgumentException("AdSession is null");
        return new MediaEvents(adSession);
    }

    /**
     * Every media event is a no-op here, and nothing checks the duration or volume ranges that the
     * real SDK enforces.
     */
    public void start(float duration, float mediaPlayerVolume) {}
    public void firstQuartile() {}
    public void midpoint() {}
    public void thirdQuartile() {}
    public void complete() {}
    public void pause() {}
    public void resume() {}
    public void bufferStart() {}
    public void bufferFinish() {}
    public void skipped() {}
    public void volumeChange(float mediaPlayerVolume) {}
    public void playerStateChange(PlayerState playerState) {}
    public void adUserInteraction(InteractionType interactionType) {}
}
