// Stand-in for the IAB Open Measurement SDK (partner build "osmosai"): accepts sessions and events, measures nothing.
package com.iab.omid.library.osmosai.adsession;

import java.util.ArrayList;
import java.util.List;

public final class AdSessionContext {
    private final Partner partner;
    private final String omidJsScriptContent;
    private final List<VerificationScriptResource> verificationScriptResources;
    private final String contentUrl;
    private final String customReferenceData;

    private AdSessionContext(Partner partner, String omidJsScriptContent, List<VerificationScriptResource> resources,
            String contentUrl, String customReferenceData) {
        this.partner = partner;
        this.omidJsScriptContent = omidJsScriptContent;
        this.verificationScriptResources = resources == null ? new ArrayList<>() : new ArrayList<>(resources);
        this.contentUrl = contentUrl;
        this.customReferenceData = customReferenceData;
    }

    /**
     * This stub turns a null script list into an empty one and allows customReferenceData of any
     * length. The real SDK rejects both.
     */
    public static AdSessionContext createNativeAdSessionContext(Partner partner, String omidJsScriptContent,
            List<VerificationScriptResource> verificationScriptResources, String contentUrl, String customReferenceData) {
        if (partner == null) throw new IllegalArgumentException("Partner is null");
        return new AdSessionContext(partner, omidJsScriptContent, verificationScriptResources, contentUrl, customReferenceData);
    }

    public Partner getPartner() { return partner; }

    public List<VerificationScriptResource> getVerificationScriptResources() { return verificationScriptResources; }
}
