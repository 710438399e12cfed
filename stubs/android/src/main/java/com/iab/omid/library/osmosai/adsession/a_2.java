// Stand-in for the OM SDK's internal ad session (its minified a_2): the session id and the publisher its state goes to.
package com.iab.omid.library.osmosai.adsession;

import com.iab.omid.library.osmosai.publisher.StatePublisher;

public class a_2 {
    private final String adSessionId;
    private final StatePublisher publisher = new StatePublisher();

    public a_2(String adSessionId) { this.adSessionId = adSessionId; }

    /** The session id. */
    public String c() { return adSessionId; }

    /** The state publisher. */
    public StatePublisher d() { return publisher; }
}
