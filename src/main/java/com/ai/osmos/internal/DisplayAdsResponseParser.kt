/*
 * Parses the JSON response's "ads" object, where each key holds an array of ad entries, into lists
 * of AdRequestParams grouped by key. Each entry with an "elements" object is classified into an
 * AdFormat and passed to the matching AdResponseParser method, and entries that give null are
 * dropped. Any exception while parsing is swallowed, so the ads collected before it are kept and
 * parsing stops. The requested DisplayAdFormat then decides whether the result's "ad" entry holds
 * one ad or every per-key list.
 */
package com.ai.osmos.internal

import com.ai.osmos.models.enums.DisplayAdFormat
import org.json.JSONObject

/**
 * Parses the ads response and picks the ad (or ads) to show for the given display format,
 * returned under the "ad" key.
 */
internal class DisplayAdsResponseParser(
    private val response: String,
    private val cliUbid: String,
    private val displayFormat: DisplayAdFormat
) : Function0<Map<String, Any>> {

    override fun invoke(): Map<String, Any> {
        val adMap = mutableMapOf<String, MutableList<AdRequestParams>>()

        try {
            // optJSONObject gives null when "ads" is missing or is not an object, which leaves
            // adMap empty and the result empty.
            val json = JSONObject(response).optJSONObject("ads")
            if (json != null) {
                for (key in json.keys()) {
                    // getJSONArray throws when a key's value is not an array, which ends parsing
                    // through the catch below; keys already added stay in adMap.
                    val array = json.getJSONArray(key)
                    val adList = mutableListOf<AdRequestParams>()

                    for (i in 0 until array.length()) {
                        val adJson = array.getJSONObject(i)
                        // Entries without an "elements" object are skipped and add nothing to
                        // adList.
                        val elements = adJson.optJSONObject("elements") ?: continue

                        // A missing "type" is read as "IMAGE".
                        val type = AdFormat.fromString(elements.optString("type", "IMAGE"))
                        // The checks run in this order. An entry with "product_list" is always
                        // PDA_AD. Otherwise, in an array of three entries, every entry becomes
                        // MULTI_AD, even one that has "carousel_cards" or type VIDEO.
                        val finalType = when {
                            elements.has("product_list") -> AdFormat.PDA_AD
                            array.length() > 1 -> AdFormat.MULTI_AD
                            elements.has("carousel_cards") -> AdFormat.CAROUSEL
                            else -> type
                        }

                        val adModel: AdRequestParams? = when (finalType) {
                            AdFormat.IMAGE -> AdResponseParser().parseImageAd(adJson, cliUbid)
                            // Each ad of a multi-ad unit is an AdSlot, the slot the multi-ad carousel lays out.
                            AdFormat.MULTI_AD -> AdResponseParser().parseVideoAd(adJson, cliUbid)
                            AdFormat.CAROUSEL -> AdResponseParser.parseCarouselAd(adJson, cliUbid)
                            // A video ad is parsed as a VideoAd, the model the video renderers (banner,
                            // interstitial, PIP) take.
                            AdFormat.VIDEO -> AdResponseParser().parseNativeAd(adJson, cliUbid)
                            AdFormat.PDA_AD -> AdResponseParser().parseAdResponse(adJson, cliUbid)
                            AdFormat.NATIVE_AD -> AdResponseParser().parseNativeAd(adJson, cliUbid)
                            // UNKNOWN gives no model, so the entry is dropped by the null check
                            // below.
                            AdFormat.UNKNOWN -> null
                        }

                        if (adModel != null) adList.add(adModel)
                    }

                    // A key is stored even when none of its entries parsed, so its value can be an
                    // empty list.
                    adMap[key] = adList
                }
            }
        } catch (e: Exception) {
        }

        val finalAds: Map<String, Any> = when (displayFormat) {
            DisplayAdFormat.Carousel,
            DisplayAdFormat.Banner,
            DisplayAdFormat.PDA -> {
                // Only the first key's list is read. If that list is empty, the result is empty
                // even when later keys hold ads.
                val firstAds = adMap.values.firstOrNull()
                firstAds?.firstOrNull()?.let { mapOf("ad" to it) } ?: emptyMap()
            }

            DisplayAdFormat.MultiAdCarousel -> {
                // The "ad" value is a list of lists, one per key in iteration order, and it can
                // include empty lists.
                val carouselList = adMap.values.toList()
                if (carouselList.isNotEmpty()) mapOf("ad" to carouselList) else emptyMap()
            }
        }

        return finalAds
    }
}
