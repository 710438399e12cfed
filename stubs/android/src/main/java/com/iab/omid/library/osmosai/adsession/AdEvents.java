// Stand-in for the IAB Open Measurement SDK (partner build "osmosai"): accepts sessions and events, measures nothing.
package com.iab.omid.library.osmosai.adsession;

import com.iab.omid.library.osmosai.adsession.media.VastProperties;

public final class AdEvents {
    private final AdSession adSession;

    private AdEvents(AdSession adSession) { this.adSession = adSession; }

    public static AdEvents createAdEvents(AdSession adSession) {
        if (adSession == null) throw new IllegalArgumentException("AdSession is null");
        return new AdEvents(adSession);
    }

    /**
     * Only the finished check runs here; the real SDK also reports the impression for measurement.
     */
    public void impressionOccurred() { if (adSession.isFinished()) throw new IllegalStateException("AdSession is finished"); }

    public void loaded() { if (adSession.isFinished()) throw new IllegalStateException("AdSession is finished"); }

    public void loaded(VastProperties vastProperties) { loaded(); }
}
