package com.ai.osmos.models.ads

/**
 * A type-safe filter for product ads that ensures proper parameter structure
 *
 * This class encapsulates all possible filtering criteria for product ads and provides
 * type safety and proper structure for API calls.
 */
class ProductAdsFilter private constructor(private val filters: Map<String, Any>) {

    companion object {
        /**
         * Creates a comprehensive product ads filter from individual parameters
         *
         * Input: Various type filter parameters
         * Output: ProductAdsFilter instance with provided filters
         */
        fun create(
            categoryId: String? = null,
            categories: List<String>? = null,
            mcategoryIds: List<String>? = null,
            skuIds: List<String>? = null,
            brands: List<String>? = null,
            minPrice: String? = null,
            maxPrice: String? = null,
            colors: List<String>? = null,
            sizes: List<String>? = null,
            keywords: List<String>? = null,
            storeIds: List<String>? = null,
            networks: List<String>? = null,
            device: String? = null,
        ): ProductAdsFilter {
            // Only non-null arguments become entries, so an omitted filter is absent from the map
            // rather than mapped to null; an empty list is still added.
            val filterMap = mutableMapOf<String, Any>()

            // Add non-null filters to the map
            categoryId?.let { filterMap["category_id"] = it }
            // Each list is copied with toList so later changes to the caller's list do not alter
            // this filter.
            categories?.let { filterMap["categories"] = it.toList() } // Create immutable copy
            mcategoryIds?.let { filterMap["mcategory_ids"] = it.toList() }
            skuIds?.let { filterMap["sku_ids"] = it.toList() }
            brands?.let { filterMap["brands"] = it.toList() }
            minPrice?.let { filterMap["min_price"] = it }
            maxPrice?.let { filterMap["max_price"] = it }
            colors?.let { filterMap["colors"] = it.toList() }
            sizes?.let { filterMap["sizes"] = it.toList() }
            keywords?.let { filterMap["keywords"] = it.toList() }
            // The key is singular "store_id" although it holds a list; the key names here must
            // match those used by storeIds below so both paths produce the same request field.
            storeIds?.let { filterMap["store_id"] = it.toList() }
            // Same singular key "network" as the networks factory, so merging either form replaces
            // the other.
            networks?.let { filterMap["network"] = it.toList() }
            device?.let { filterMap["device"] = it  }

            // Copying to a read-only map keeps the builder's mutable map from escaping through
            // toMap.
            return ProductAdsFilter(filterMap.toMap()) // Return immutable map
        }

        /**
         * Creates a filter with only custom labels
         *
         * Input: Various label filter parameters
         * Output: ProductAdsFilter instance with custom labels only
         */
        fun customLabels(
            label1: List<String>? = null,
            label2: List<String>? = null,
            label3: List<String>? = null,
            label4: List<String>? = null,
            label5: List<String>? = null,
            label6: List<String>? = null,
            label7: List<String>? = null,
            label8: List<String>? = null,
            rtlLabel0: List<String>? = null,
        ): ProductAdsFilter {
            // With every label null the result is an empty filter, which merges as a no-op.
            val filterMap = mutableMapOf<String, Any>()

            // Add non-null custom label filters
            label1?.let { filterMap["custom_label_1"] = it.toList() }
            label2?.let { filterMap["custom_label_2"] = it.toList() }
            label3?.let { filterMap["custom_label_3"] = it.toList() }
            label4?.let { filterMap["custom_label_4"] = it.toList() }
            label5?.let { filterMap["custom_label_5"] = it.toList() }
            label6?.let { filterMap["custom_label_6"] = it.toList() }
            label7?.let { filterMap["custom_label_7"] = it.toList() }
            label8?.let { filterMap["custom_label_8"] = it.toList() }
            rtlLabel0?.let { filterMap["rtl_custom_label_0"] = it.toList() }

            return ProductAdsFilter(filterMap.toMap()) // Return immutable map
        }

        // Individual filter type constructors
        fun brandIds(brandIds: List<String>): ProductAdsFilter = ProductAdsFilter(mapOf("brand_ids" to brandIds.toList()))
        fun brands(brands: List<String>): ProductAdsFilter = ProductAdsFilter(mapOf("brands" to brands.toList()))
        fun categories(categories: List<String>): ProductAdsFilter = ProductAdsFilter(mapOf("categories" to categories.toList()))
        fun categoryId(categoryId: String): ProductAdsFilter = ProductAdsFilter(mapOf("category_id" to categoryId))
        fun colors(colors: List<String>): ProductAdsFilter = ProductAdsFilter(mapOf("colors" to colors.toList()))
        fun device(device: String): ProductAdsFilter = ProductAdsFilter(mapOf("device" to device))
        /**
         * A single keyword is wrapped in a one-element list under "keywords", so it replaces
         * rather than appends to a keywords list when merged.
         */
        fun keyword(keyword: String): ProductAdsFilter = ProductAdsFilter(mapOf("keywords" to listOf(keyword)))
        fun keywords(keywords: List<String>): ProductAdsFilter = ProductAdsFilter(mapOf("keywords" to keywords.toList()))
        fun maxPrice(maxPrice: String): ProductAdsFilter = ProductAdsFilter(mapOf("max_price" to maxPrice))
        fun mcategoryIds(mcategoryIds: List<String>): ProductAdsFilter = ProductAdsFilter(mapOf("mcategory_ids" to mcategoryIds.toList()))
        fun minPrice(minPrice: String): ProductAdsFilter = ProductAdsFilter(mapOf("min_price" to minPrice))
        fun networks(networks: List<String>): ProductAdsFilter = ProductAdsFilter(mapOf("network" to networks.toList()))
        /**
         * Both bounds are set together; no ordering check is made between them, and as strings
         * they are passed through unparsed.
         */
        fun priceRange(minPrice: String, maxPrice: String): ProductAdsFilter = ProductAdsFilter(mapOf("min_price" to minPrice, "max_price" to maxPrice))
        fun sizes(sizes: List<String>): ProductAdsFilter = ProductAdsFilter(mapOf("sizes" to sizes.toList()))
        fun skuIds(skuIds: List<String>): ProductAdsFilter = ProductAdsFilter(mapOf("sku_ids" to skuIds.toList()))
        fun storeIds(storeIds: List<String>): ProductAdsFilter = ProductAdsFilter(mapOf("store_id" to storeIds.toList()))
        fun udps(udps: List<String>): ProductAdsFilter = ProductAdsFilter(mapOf("udp" to udps.toList()))
    }

    /**
     * Merges this filter with another ProductAdsFilter
     *
     * Input: Another ProductAdsFilter instance to merge with
     * Output: New ProductAdsFilter instance with combined filters
     */
    internal fun mergeFilters(other: ProductAdsFilter): ProductAdsFilter {
        // Works on a copy so neither this filter nor the other is modified; the result is a new
        // instance.
        val mergedMap = filters.toMutableMap()

        // On a duplicate key the value from other wins, so merging is last-writer-wins, e.g.
        // brands [a] merged with brands [b] gives [b], not [a, b].
        other.toMap().forEach { (key, value) ->
            mergedMap[key] = value
        }

        // The mutable copy is handed to the new instance but no other reference to it is kept, so
        // it cannot be changed afterward.
        return ProductAdsFilter(mergedMap)
    }

    /**
     * Converts this filter to a Map<String, Any> for API compatibility
     *
     * Input: None
     * Output: Map<String, Any> containing all filter parameters
     */
    fun toMap(): Map<String, Any> = filters
}
