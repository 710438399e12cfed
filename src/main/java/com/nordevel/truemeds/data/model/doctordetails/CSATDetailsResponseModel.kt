/*
 * Models a Gson-parsed response in which status fields wrap an optional CSATDetails, which carries
 * display flags, rating state, headers, grouped feedback options and consultant info.
 */
package com.nordevel.truemeds.data.model.doctordetails

import com.google.gson.annotations.SerializedName
import com.nordevel.salt.models.CallRatingCardModel

/**
 * responseData has no default, so Kotlin callers must pass it, even if only null; the other
 * envelope fields default to empty or zero.
 */
data class CSATDetailsResponseModel(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("responseData")
    val responseData: CSATDetails?,
    @SerializedName("statusCode")
    val statusCode: Int = 0,
    @SerializedName("statusValue")
    val statusValue: String = "",
    @SerializedName("timeTakenInMs")
    val timeTakenInMs: Int = 0
) {

    /**
     * Two fields are renamed in JSON: featureEnable fills isFeatureEnable and showOnHomepage fills
     * showCsatBottomSheet, while unannotated fields match their own property names.
     */
    data class CSATDetails(
        @SerializedName("featureEnable")
        var isFeatureEnable: Boolean = false,

        @SerializedName("showOnHomepage")
        var showCsatBottomSheet: Boolean = false,
        var showOnOrderStatus:Boolean = false,

        var ratingEnabled: Boolean = false,

        var orderId: Long?,
        @SerializedName("bottomsheetHeader")
        var bottomSheetHeader: String? = "",
        var cardHeader: String? = "",
        var rating: Int = 0,
        var rated: Boolean? = null,
        var ratingFeedbackOption: ArrayList<CSATOptionsDetails>? = null,
        var callRatingCardModel: CallRatingCardModel? = null,
        var contentMaxLength: Int = 0,
        var consultantDetail: ConsultantDetail
    )

    /**
     * Groups selectable FeedbackOptions under sectionHeader; maxSelectionCount has no default and
     * must be supplied.
     */
    data class CSATOptionsDetails(
        var groupSets: String? = "",

        var sectionHeader: String? = "",
        var optionsList: ArrayList<FeedbackOptions>? = null,
        var maxSelectionCount: Int

    )

    data class ConsultantDetail(
        var imageSrc: ArrayList<String>? = null,
        var consultantName: String? = "",
        var tagLabel: String? = "",
        var description: String? = "",
        var tagType: String? = ""
    )

    /**
     * Unlike the other nested models, both fields here are required and non-nullable.
     */
    data class FeedbackOptions(
        var id: Long,
        var name: String,
    )

}
