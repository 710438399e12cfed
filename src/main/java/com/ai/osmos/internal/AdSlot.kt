/*
 * Carries one multi-ad slot's ids, rank, tracking URLs and creative, and exposes them through the
 * AdRequestParams accessors: the title is cliUbid, the description is crt, extras is null and
 * media is MULTI_AD.
 */
package com.ai.osmos.internal

internal data class AdSlot(
    val clientId: Long,
    val adUnit: String,
    val rank: Int,
    val clickTrackingUrl: String,
    val impressionTrackingUrl: String,
    val uclid: String,
    val crt: String,
    val elements: AdCreative,
    val cliUbid: String?
):AdRequestParams() {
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
     * It is declared in the body rather than the constructor, so it is left out of equals,
     * hashCode and copy.
     */
    private val adType:AdFormat = AdFormat.MULTI_AD

    override fun getMedia(): AdFormat? {
        return adType
    }

    override fun toString(): String {
        return "MultiAd(clientId=$clientId, au=$adUnit, rank=$rank, clickTrackingUrl=$clickTrackingUrl, impressionTrackingUrl=$impressionTrackingUrl, uclid=$uclid, crt=$crt, elements=$elements, adMetadata=null, cliUbid=$cliUbid)"
    }
}
