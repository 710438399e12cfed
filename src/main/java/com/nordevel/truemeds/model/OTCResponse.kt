/*
 * Maps a JSON response into nested Kotlin types through Gson's @SerializedName keys, which bind
 * underscore-prefixed and snake_case JSON fields to camelCase properties. Two product blocks share
 * one search-result shape: a timing and shard summary, plus a hits list whose entries carry their
 * product data in a SearchMedicineSourceModel. Every property is a nullable var, so callers must
 * null-check each level before reaching a hit's source.
 */
package com.nordevel.truemeds.model

import com.google.gson.annotations.SerializedName

data class OTCResponse(
    @SerializedName("reOrderCrossSellingProduct")
    var reOrderCrossSellingProduct: ReOrderCrossSellingProduct?,
    @SerializedName("crossSellingProductAdded")
    var crossSellingProductAdded: CrossSellingProductAdded?,
    @SerializedName("productCodeList")
    var productCodeList: List<String> = emptyList()
) {
    /**
     * Same field layout as CrossSellingProductAdded, but its nested types are separate classes. A
     * value from one block therefore can't be passed where the other block's type is expected.
     */
    data class ReOrderCrossSellingProduct(
        @SerializedName("took")
        var took: Int?,
        @SerializedName("timed_out")
        var timedOut: Boolean?,
        @SerializedName("_shards")
        var shards: Shards?,
        @SerializedName("hits")
        var hits: Hits?
    ) {
        data class Shards(
            @SerializedName("total")
            var total: Int?,
            @SerializedName("successful")
            var successful: Int?,
            @SerializedName("skipped")
            var skipped: Int?,
            @SerializedName("failed")
            var failed: Int?
        )

        /**
         * maxScore is typed Any?, so Gson fills it with whatever the JSON holds, such as a Double
         * for a number or null when absent. The other block declares it as Double? instead.
         */
        data class Hits(
            @SerializedName("total")
            var total: Total?,
            @SerializedName("max_score")
            var maxScore: Any?,
            @SerializedName("hits")
            var hits: List<Hit>?
        ) {
            data class Total(
                @SerializedName("value")
                var value: Int?,
                @SerializedName("relation")
                var relation: String?
            )

            /**
             * id, index, type and score are read from the underscore-prefixed JSON keys. source
             * holds the product payload, and both blocks use that same model class.
             */
            data class Hit(
                @SerializedName("_index")
                var index: String?,
                @SerializedName("_type")
                var type: String?,
                @SerializedName("_id")
                var id: String?,
                @SerializedName("_score")
                var score: Double?,
                @SerializedName("_source")
                var source: SearchMedicineSourceModel?
            )
        }
    }

    /**
     * Mirrors ReOrderCrossSellingProduct field for field; only Hits.maxScore differs in declared
     * type.
     */
    data class CrossSellingProductAdded(
        @SerializedName("took")
        var took: Int?,
        @SerializedName("timed_out")
        var timedOut: Boolean?,
        @SerializedName("_shards")
        var shards: Shards?,
        @SerializedName("hits")
        var hits: Hits?
    ) {
        data class Shards(
            @SerializedName("total")
            var total: Int?,
            @SerializedName("successful")
            var successful: Int?,
            @SerializedName("skipped")
            var skipped: Int?,
            @SerializedName("failed")
            var failed: Int?
        )

        data class Hits(
            @SerializedName("total")
            var total: Total?,
            @SerializedName("max_score")
            var maxScore: Double?,
            @SerializedName("hits")
            var hits: List<Hit>?
        ) {
            data class Total(
                @SerializedName("value")
                var value: Int?,
                @SerializedName("relation")
                var relation: String?
            )

            data class Hit(
                @SerializedName("_index")
                var index: String?,
                @SerializedName("_type")
                var type: String?,
                @SerializedName("_id")
                var id: String?,
                @SerializedName("_score")
                var score: Double?,
                @SerializedName("_source")
                var source: SearchMedicineSourceModel?
            )
        }
    }
}
