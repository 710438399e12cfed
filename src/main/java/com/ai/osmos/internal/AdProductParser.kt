/*
 * Parses a JSON ad response into NativeAd objects and shapes the result for either the single-ad
 * or the carousel format. Calling the instance reads the "products" array, builds one NativeAd per
 * entry with the caller's cliUbid attached, and collects them under a "native_ads" key. The format
 * then decides whether one ad or the whole collection is returned under "ad". Parse failures
 * produce an empty map instead of an exception.
 */
package com.ai.osmos.internal

import org.json.JSONArray
import org.json.JSONObject

internal class AdProductParser(
    private val response: String, private val cliUbid: String, private val mode: NativeAdFormat
) : () -> Any? {

    override fun invoke(): Any? {
        fun stringField(json: JSONObject, key: String) = AdResponseParser.getStringField(json, key)
        val items = run {
            val m = mutableMapOf<String, Any>()
            try {
                // A response without a "products" array returns no entries, and the same holds for
                // malformed JSON, whose exception the catch below absorbs.
                val arr = JSONObject(response.toString()).optJSONArray("products") ?: return@run m
                val list = mutableListOf<NativeAd>()
                for (i in 0 until arr.length()) {
                    // A non-object entry throws here, and the catch discards every ad built so
                    // far, because the list is stored only after the loop ends.
                    val product = arr.getJSONObject(i)
                    // Optional strings fall back to null when their key is absent, while mrp
                    // defaults to 0.0 and client_id to 0.
                    list.add(
                        NativeAd(
                            product.optLong("client_id", 0),
                            stringField(product, "skuId"),
                            stringField(product, "name"),
                            product.optDouble("mrp", 0.0).toFloat(),
                            stringField(product, "productUrl"),
                            product.optString("store_id", null),
                            product.optString("imageUrl", null),
                            product.optString("videoUrl", null),
                            product.optDouble("salePrice", Double.NaN).let {
                                // NaN marks a missing salePrice, so an absent sale price becomes
                                // null rather than 0; a value of 12.5 yields 12.5f.
                                if (it.isNaN()) null else it.toFloat()
                            },
                            product.optString("sellerId", null),
                            product.optString("itemGroupId", null),
                            product.optString("brand", null),
                            product.optString("description", null),
                            product.optString("customLabel0", null),
                            product.optString("customLabel1", null),
                            product.optString("customLabel2", null),
                            product.optString("customLabel3", null),
                            product.optString("customLabel4", null),
                            product.optString("uclid", null),
                            product.optString("categoryL1", null),
                            product.optString("categoryL2", null),
                            product.optString("categoryL3", null),
                            cliUbid,
                            stringField(product, "crt")
                        )
                    )
                }
                m["native_ads"] = list
            } catch (_: Exception) {
            }
            m
        }
        return when (mode) {
            NativeAdFormat.NativeAd -> {
                // Takes the first ad of the "native_ads" list; an empty or missing list gives an
                // empty map.
                val firstAd = (items.values.firstOrNull() as List<*>?)?.firstOrNull() as AdRequestParams?
                if (firstAd != null) mapOf("ad" to firstAd) else emptyMap<String, Any?>()
            }

            NativeAdFormat.NativeCarouselAd -> {
                // The map values are themselves lists, so three products give [[ad1, ad2, ad3]];
                // an empty "products" array still gives [[]], which counts as not empty.
                val allAds = items.values.toList()
                if (allAds.isNotEmpty()) mapOf("ad" to allAds) else emptyMap<String, Any?>()
            }
        }
    }
}
