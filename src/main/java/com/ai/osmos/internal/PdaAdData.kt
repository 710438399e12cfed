/*
 * Carries one PDA ad's ids, rank, tracking URLs, element and crt, and maps them onto the
 * AdRequestParams accessors: the title is cliUbid, the description is crt, extras is null and
 * media is PDA_AD.
 */
package com.ai.osmos.internal

internal data class PdaAdData(
    val clientId: Long,
    val adUnit: String,
    val rank: Int,
    val clickTrackingUrl: String,
    val impressionTrackingUrl: String,
    val uclid: String,
    val elements: PDAAdElement,
    val crt: String,
    val cliUbid: String?
): AdRequestParams() {
    override fun getTitle(): String? {
        return cliUbid
    }
    override fun getExtras(): Map<String, Any>? {
        return null
    }
    override fun getDescription(): String? {
        return crt
    }

    /**
     * It is a body property, so it is left out of equals, hashCode and copy. Internal visibility
     * lets module code read it directly.
     */
    internal val adType:AdFormat = AdFormat.PDA_AD

    override fun getMedia(): AdFormat? {
      return adType
    }

    override fun toString(): String {
        return "PDAAd(clientId=$clientId, au=$adUnit, rank=$rank, clickTrackingUrl=$clickTrackingUrl, impressionTrackingUrl=$impressionTrackingUrl, uclid=$uclid, elements=$elements, crt=$crt, adMetadata=null, cliUbid=$cliUbid)"
    }

}
