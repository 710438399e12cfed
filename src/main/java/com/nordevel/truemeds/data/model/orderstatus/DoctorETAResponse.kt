/*
 * Models the response describing a doctor consultation's expected wait. An outer status envelope
 * carries ResponseData, which nests a ConsultantEtaDetail holding a header, a timer card and a
 * button. Gson maps the nested fields from snake_case JSON keys.
 */
package com.nordevel.truemeds.data.model.orderstatus

import com.google.gson.annotations.SerializedName
import com.nordevel.salt.views.cards.ButtonAction
import com.nordevel.truemeds.presentation.pref.SharedPrefManager

/**
 * These fields have no SerializedName, so JSON keys must match the property names exactly.
 * responseData has no default and must always be passed when built in Kotlin.
 */
data class DoctorETAResponse(
    var message:String? = "",
    var statusValue:String? = "",
    var statusCode:Int=0,
    var responseData:ResponseData?
){
    data class Header(
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("bg_color")
        var bgColor: String? = null
    )

    /**
     * Both timer fields are in seconds and default to 0.
     */
    data class CardDetails(
        @SerializedName("image_url")
        var imageUrl: String? = null,
        @SerializedName("image_src")
        var imageSrc: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("timer_message")
        var timerMessage: String? = null,
        @SerializedName("countdown_timer_in_sec")
        var countdownTimerInSec: Long = 0,
        @SerializedName("polling_interval_timer_in_sec")
        var pollingIntervalTimerInSec: Long = 0,
        @SerializedName("consultation_completed")
        var consultationCompleted:Boolean=false
    )

    data class ResponseData(
        @SerializedName("consultant_eta_detail")
        var consultantEtaDetail: ConsultantEtaDetail? = ConsultantEtaDetail()
    )

    /**
     * Built without these values, the button falls back to customer care: the number is read from
     * SharedPrefManager at construction, and the action is CUSTOMER_CARE as a string.
     */
    data class ConsultantEtaDetail(
        @SerializedName("header")
        var header: Header? = Header(),
        @SerializedName("card_details")
        var cardDetails: CardDetails? = CardDetails(),
        @SerializedName("button_text")
        var buttonText: String? = null,
        @SerializedName("calling_number")
        var callingNumber: String? = SharedPrefManager.getInstance().customerCareNumber,
        @SerializedName("button_action_type")
        var buttonActionType: String? = ButtonAction.CUSTOMER_CARE.toString()
    )
}
