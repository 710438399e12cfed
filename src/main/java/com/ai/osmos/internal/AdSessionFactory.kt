/*
 * Builds an Open Measurement ad session for a native-context ad. It picks the impression type and
 * the media-event owner from the creative type and reuses a single Partner kept on OmidManager. It
 * then loads the OM SDK script through OmidManager and turns each verification entry into a script
 * resource before creating the session.
 */
package com.ai.osmos.internal

import android.content.Context
import com.iab.omid.library.osmosai.adsession.AdSession
import com.iab.omid.library.osmosai.adsession.AdSessionConfiguration
import com.iab.omid.library.osmosai.adsession.AdSessionContext
import com.iab.omid.library.osmosai.adsession.CreativeType
import com.iab.omid.library.osmosai.adsession.ImpressionType
import com.iab.omid.library.osmosai.adsession.Owner
import com.iab.omid.library.osmosai.adsession.Partner
import com.iab.omid.library.osmosai.adsession.VerificationScriptResource
import java.net.URL

object AdSessionFactory {

    fun createAdSession(
        context: Context,
        creativeType: CreativeType,
        config: ArrayList<VerificationScriptData>
    ): AdSession {
        // AUDIO creatives count audible impressions; every other creative type counts viewable
        // ones.
        val impressionType = if (creativeType == CreativeType.AUDIO) ImpressionType.AUDIBLE else ImpressionType.VIEWABLE
        // Impressions are always owned natively. Media events have no owner for HTML_DISPLAY and
        // NATIVE_DISPLAY and are native for other types. Verification scripts are not isolated.
        val adSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(
            creativeType,
            impressionType,
            Owner.NATIVE,
            if (creativeType == CreativeType.HTML_DISPLAY || creativeType == CreativeType.NATIVE_DISPLAY) Owner.NONE else Owner.NATIVE,
            false
        )
        val partner =
            synchronized(OmidManager) {
                if (OmidManager.partner == null) {
                    OmidManager.partner = Partner.createPartner("Osmosai", "2.3.0")
                }
                OmidManager.partner!!
            }
        val omSdkJs = OmidManager.loadScript(context)
        // An empty config gives an empty script list. A malformed verificationUrl makes the URL
        // constructor throw, which aborts session creation.
        val verificationScripts =
            config.map { verificationData ->
                VerificationScriptResource.createVerificationScriptResourceWithParameters(
                    verificationData.vendorKey,
                    URL(verificationData.verificationUrl),
                    verificationData.verificationParameters
                )
            }

        return AdSession.createAdSession(
            adSessionConfiguration,
            AdSessionContext.createNativeAdSessionContext(
                partner,
                omSdkJs,
                verificationScripts,
                null,
                null
            )
        )
    }
}
