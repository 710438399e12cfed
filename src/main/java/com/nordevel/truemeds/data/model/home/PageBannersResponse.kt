/*
 * Describes a banner response that Gson deserializes through the SerializedName keys, and turns
 * one banner slot into a flat list of image items. ResponseData holds a Banners group with one
 * list per slot, and toSDKObject picks the list for the requested BannerPage. Each Banner in that
 * list becomes a BannerItemModel.
 */
package com.nordevel.truemeds.data.model.home

import com.google.gson.annotations.SerializedName

data class PageBannersResponse(
    var message: String? = "",
    var statusValue: String? = "",
    var statusCode: String? = "",
    var responseData: ResponseData? = null
) {



    /**
     * Each constant selects one of the four same-named lists in Banners when passed to
     * toSDKObject.
     */
    enum class BannerPage {
        TOP,
        MIDDLE,
        BOTTOM,
        ALERT
    }


    // Maps the banners of the given page to items keyed by their position in the list.
    fun toSDKObject(page: BannerPage): List<BannerItemModel> {
        // A null responseData, a null banners group or a null slot list all end in an empty list
        // rather than an error.
        val banners: List<PageBannersResponse.Banner> =
            when (page) {
                BannerPage.TOP -> responseData?.banners?.TOP
                BannerPage.MIDDLE -> responseData?.banners?.MIDDLE
                BannerPage.BOTTOM -> responseData?.banners?.BOTTOM
                BannerPage.ALERT -> responseData?.banners?.ALERT
            } ?: return emptyList()

        // Ids follow the order received and ignore the sequence field, so three banners give ids
        // 0, 1 and 2. A null bannerImage becomes an empty string.
        return banners.mapIndexed { index, banner ->
            BannerItemModel(index, banner.bannerImage ?: "")
        }
    }

    data class ResponseData(
        var callDetails: String,

        @SerializedName("banners")
        val banners: Banners?,

        var supportEmailId: String,

        @SerializedName("generic")
        val generic: List<Banner>?,

        @SerializedName("homeGeneric")
        val homeGeneric: List<Banner>?,

        @SerializedName("upiInfoUrl")
        val upiInfoUrl: List<Banner>?,

        @SerializedName("otc")
        val otc: List<Banner>?,

        @SerializedName("alert")
        val alert: String? = null,

        @SerializedName("alertDTO")
        val alertDTO: Banner? = null
                               ) {
        /**
         * The JSON keys are the uppercase slot names, matching the BannerPage constants one to
         * one.
         */
        data class Banners(
            @SerializedName("TOP")
            var TOP: List<Banner>?,

            @SerializedName("MIDDLE")
            val MIDDLE: List<Banner>?,

            @SerializedName("BOTTOM")
            val BOTTOM: List<Banner>?,

            @SerializedName("ALERT")
            val ALERT: List<Banner>?
                          )


    }


    /**
     * Used for the slot lists, the generic, homeGeneric, upiInfoUrl and otc lists, and alertDTO.
     * searchTerm and position have no annotation and carry defaults.
     */
    data class Banner(
        @SerializedName("bannerImage")
        val bannerImage: String?,

        @SerializedName("bannerName")
        val bannerName: String?,

        @SerializedName("redirectType")
        val redirectType: String?,

        @SerializedName("redirectTo")
        val redirectTo: String?,

        @SerializedName("sequence")
        var sequence: Int?,

        @SerializedName("description")
        val description: String?,

        @SerializedName("startTime")
        val startTime: Long?,

        @SerializedName("endTime")
        val endTime: Long?,

        @SerializedName("visible")
        val visible: Boolean?,

        var searchTerm: String? = null,
        var position: Int? = 0
    )

    /**
     * id is the list index assigned in toSDKObject.
     */
    data class BannerItemModel(
        val id: Int,
        val imageUrl: String
    )

}
