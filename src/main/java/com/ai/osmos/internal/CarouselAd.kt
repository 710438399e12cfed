/*
 * Holds one carousel ad and exposes it through the AdRequestParams accessors. getDescription
 * returns crt, which BannerAdRouter checks for image or video paths, and getTitle returns cliUbid.
 */
package com.ai.osmos.internal

internal data class CarouselAd(
    val clientId: Long,
    val au: String,
    val rank: Int,
    val clickTrackingUrl: String,
    val impressionTrackingUrl: String,
    val uclid: String,
    val crt: String,
    val elements: CarouselAdElementsWrapper,
    val cliUbid: String?
) : AdRequestParams() {

    override fun getExtras(): Map<String?, Any?>? {
        return null
    }

    override fun getTitle(): String? {
        return cliUbid
    }

    override fun getDescription(): String {
        return crt
    }

    override fun getMedia(): AdType {
        return AdType.CAROUSEL
    }

    /**
     * Combines the fields in constructor order with the usual multiply-by-31 steps. One extra step
     * stands for an adMetadata slot that contributes 0. equals remains the generated one over the
     * constructor properties, and those same fields feed this hash, so equal ads hash equally.
     */
    override fun hashCode(): Int {
        var result = clientId.hashCode()
        result = 31 * result + au.hashCode()
        result = 31 * result + rank
        result = 31 * result + clickTrackingUrl.hashCode()
        result = 31 * result + impressionTrackingUrl.hashCode()
        result = 31 * result + uclid.hashCode()
        result = 31 * result + crt.hashCode()
        result = 31 * result + elements.hashCode()
        // The ad metadata slot is always null and hashes to 0
        result = 31 * result
        result = 31 * result + (cliUbid?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints adMetadata=null so the text follows the same field layout as the hash.
     */
    override fun toString(): String {
        return "CarouselAd(clientId=$clientId, au=$au, rank=$rank, clickTrackingUrl=$clickTrackingUrl, " +
            "impressionTrackingUrl=$impressionTrackingUrl, uclid=$uclid, crt=$crt, elements=$elements, " +
            "adMetadata=null, cliUbid=$cliUbid)"
    }
}
