package com.ai.osmos.internal

import org.json.JSONArray
import org.json.JSONObject

internal class AdProductParser(
    private val response: String, private val cliUbid: String, private val mode: NativeAdFormat
) : () -> Any? {

    /**
     * Any parse failure is swallowed and yields an empty result map rather than an exception, so
     * callers must handle an empty map.
     */
    override fun invoke(): Any? {
        fun s(j: JSONObject, k: String) = AdResponseParser.getStringField(j, k)
        val items = run {
            val m = mutableMapOf<String, Any>()
            try {
                // A response without a "products" array returns the empty map early; no
                // "native_ads" key is added.
                val arr = JSONObject(response.toString()).optJSONArray("products") ?: return@run m
                val list = mutableListOf<NativeAd>()
                for (i in 0 until arr.length()) {
                    val p = arr.getJSONObject(i)
                    list.add(
                        NativeAd(
                            p.optLong("client_id", 0),
                            s(p, "skuId"),
                            s(p, "name"),
                            p.optDouble("mrp", 0.0).toFloat(),
                            s(p, "productUrl"),
                            p.optString("store_id", null),
                            p.optString("imageUrl", null),
                            p.optString("videoUrl", null),
                            p.optDouble("salePrice", Double.NaN).let {
                                // NaN is the sentinel for a missing salePrice, so an absent field
                                // becomes null while an explicit 0 stays 0.0.
                                if (it.isNaN()) null else it.toFloat()
                            },
                            p.optString("sellerId", null),
                            p.optString("itemGroupId", null),
                            p.optString("brand", null),
                            p.optString("description", null),
                            p.optString("customLabel0", null),
                            p.optString("customLabel1", null),
                            p.optString("customLabel2", null),
                            p.optString("customLabel3", null),
                            p.optString("customLabel4", null),
                            p.optString("uclid", null),
                            p.optString("categoryL1", null),
                            p.optString("categoryL2", null),
                            p.optString("categoryL3", null),
                            cliUbid,
                            s(p, "crt")
                        )
                    )
                }
                // The list is only stored after every product parsed; one malformed entry discards
                // the whole list.
                m["native_ads"] = list
            } catch (_: Exception) {
            }
            m
        }
        return when (mode) {
            NativeAdFormat.NativeAd -> {
                // NATIVE mode keeps just the first ad of the first list, for example three
                // products give one "ad" entry.
                val firstAd = (items.values.firstOrNull() as List<*>?)?.firstOrNull() as AdRequestParams?
                if (firstAd != null) mapOf("ad" to firstAd) else emptyMap<String, Any?>()
            }

            NativeAdFormat.NativeCarouselAd -> {
                // CAROUSEL mode wraps the map values, so "ad" holds a list containing the product
                // list, not the products directly.
                val allAds = items.values.toList()
                if (allAds.isNotEmpty()) mapOf("ad" to allAds) else emptyMap<String, Any?>()
            }
        }
    }
}
