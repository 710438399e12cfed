package com.ai.osmos.models.ads

/**
 * Merchandise targeting parameters
 *
 * Example:
 * ```kotlin
 * // Single SKU
 * MerchandiseTargeting.skuId("SP-41090")
 *
 * // Brands
 * MerchandiseTargeting.brands(listOf("Samsung", "Sony"))
 *
 * // Category hierarchy
 * MerchandiseTargeting.categories(
 *     l1 = "Electronics",
 *     l2 = "Mobile Phones & Smartwatches"
 * )
 * ```
 */
class MerchandiseTargeting private constructor(
    private val parameters: Map<String, Any>
) : TargetingParams {


    companion object {
        /**
         * Creates targeting with a specific SKU ID
         * @param skuId The SKU identifier
         * @return MerchandiseTargeting instance
         */
        fun skuId(skuId: String): MerchandiseTargeting {
            // Each factory sets one group of keys, and toMap emits only the keys present.
            return MerchandiseTargeting(mapOf("skuId" to skuId))
        }

        /**
         * Creates targeting with category ID
         * @param categoryId The category identifier
         * @return MerchandiseTargeting instance
         */
        fun categoryId(categoryId: String): MerchandiseTargeting {
            return MerchandiseTargeting(mapOf("categoryId" to categoryId))
        }

        /**
         * Creates targeting with brand names
         * @param brands List of brand names
         * @return MerchandiseTargeting instance
         */
        fun brands(brands: List<String>): MerchandiseTargeting {
            return MerchandiseTargeting(mapOf("brands" to brands.toList()))
        }

        /**
         * Creates targeting with category hierarchy
         * @param l1 Optional level 1 category
         * @param l2 Optional level 2 category
         * @param l3 Optional level 3 category
         * @return MerchandiseTargeting instance
         */
        fun categories(
            l1: String? = null,
            l2: String? = null,
            l3: String? = null
        ): MerchandiseTargeting {
            val categoryMap = mutableMapOf<String, String>()

            // Each level is optional on its own, so l2 can be sent without l1.
            l1?.let { categoryMap["categoryL1"] = it }
            l2?.let { categoryMap["categoryL2"] = it }
            l3?.let { categoryMap["categoryL3"] = it }

            return MerchandiseTargeting(categoryMap.toMap())
        }

        /**
         * Creates targeting with UDP values
         * @param udps List of UDP identifiers
         * @return MerchandiseTargeting instance
         */
        fun udps(udps: List<String>): MerchandiseTargeting {
            return MerchandiseTargeting(mapOf("udps" to udps.toList()))
        }
    }

    /**
     * Output keys are snake_case with an "f." prefix, for example categoryL1 becomes f.category_l1
     * and brands becomes f.brand.
     */
    override fun toMap(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()

        parameters["skuId"]?.let { result["f.sku_id"] = it }

        parameters["categoryId"]?.let { result["f.category_id"] = it }

        val brands = parameters["brands"] as? List<*>
        // Brand and udp lists are dropped when empty, while string values below are sent as they
        // are.
        if (!brands.isNullOrEmpty()) {
            result["f.brand"] = brands
        }

        parameters["categoryL1"]?.let { result["f.category_l1"] = it }
        parameters["categoryL2"]?.let { result["f.category_l2"] = it }
        parameters["categoryL3"]?.let { result["f.category_l3"] = it }

        val udps = parameters["udps"] as? List<*>
        if (!udps.isNullOrEmpty()) {
            result["f.udp"] = udps
        }

        return result
    }



}
