/*
 * Holds a home-screen over-the-counter response parsed by Gson through the @SerializedName keys:
 * plain string lists for brands, products and top deals, plus two nested search results for
 * products and top deals. Each nested result follows the Elasticsearch search-response shape, and
 * every hit inside it carries a SearchedMedicine.
 */
package com.nordevel.truemeds.data.models.otc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.nordevel.truemeds.mvvm.data.SearchedMedicine

@Keep
data class HomeOTCModel(

    @SerializedName("brandNameList")
    var brandNameList: List<String>?,

    @SerializedName("id")
    var id: Int?,

    @SerializedName("collectionId")
    var collectionId: Int?,

    @SerializedName("productList")
    var productList: List<String>?,

    @SerializedName("productElastic")
    var productElastic: CallElastic?,

    @SerializedName("topDealsList")
    var topDealsList: List<String>?,

    @SerializedName("topDealsElastic")
    var topDealsElastic: CallElastic?,

    @SerializedName("totalCount")
    var totalCount: Int = 0,

    var totalPages: Int
) {

    /**
     * Mirrors an Elasticsearch response body: took, timed_out, _shards and hits map to the fields
     * below.
     */
    @Keep
    data class CallElastic(

        @SerializedName("took")
        var took: Int?,

        @SerializedName("timed_out")
        var timedOut: Boolean?,

        @SerializedName("_shards")
        var shards: Shards?,

        @SerializedName("hits")
        var hits: Hits?
    ) {

        /**
         * Shard counts show whether every shard answered (failed greater than zero means partial
         * results).
         */
        @Keep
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
         * total is an object holding value and relation, not a bare number.
         */
        @Keep
        data class Hits(

            @SerializedName("total")
            var total: Total?,

            @SerializedName("max_score")
            var maxScore: Double?,

            @SerializedName("hits")
            var hits: List<Hit>?
        ) {

            @Keep
            data class Total(
                @SerializedName("value")
                var value: Int?,

                @SerializedName("relation")
                var relation: String?
            )

            /**
             * Only source holds app data; the other fields are search metadata.
             */
            @Keep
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
                var source: SearchedMedicine?
            )

        }
    }
}
