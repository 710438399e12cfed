/*
 * Holds a consultation card whose fields are read from JSON under Gson names, and converts it into
 * the SDK's ConsultationCardModel. toSDKObject maps each advisor entry to the SDK advisor model
 * and normalizes its tag type along the way. It then wraps the list with the header and an
 * AdvisorCardCallBack object. Each call builds a new model and callback, and the card's own fields
 * are left unchanged.
 */
package com.nordevel.truemeds.data.model.ordersummary

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import com.nordevel.salt.models.ConsultationCardModel
import com.nordevel.salt.callbacks.AdvisorCardCallBack

/**
 * Every property has a default, so a card can be built with no arguments.
 */
data class ConsultationCard(
    @SerializedName("header")
    var header: String? = null,

    @SerializedName("advisorList")
    var advisorList: List<AdvisorCardModel> = ArrayList(),

    @SerializedName("toastMessage")
    var toastMessage: String? = null,

    @SerializedName("mixpanelProperties")
    var mixpanelProperties: MixpanelProperties? = MixpanelProperties()
) {
    fun toSDKObject(): ConsultationCardModel {
        val advisorCardModel = advisorList.map {
            // A null tagType stays null and an empty one becomes "Success". Any other value is
            // lowercased and its first character titlecased, so "WARNING" becomes "Warning".
            val formattedTagType = it.tagType?.let { originalTagType ->
                val processedTagType = originalTagType.ifEmpty { "Success" }
                processedTagType.lowercase().replaceFirstChar {char ->  if (char.isLowerCase()) char.titlecase() else char.toString() }
            }

            println("formattedTagType $formattedTagType")

            // A null imageUrl, title, note or linkButtonText maps to an empty string. Any null
            // description, showCheckBox or callRequired throws here. A null or empty noteColor
            // maps to 0 instead of being parsed.
            com.nordevel.salt.models.AdvisorCardModel(
                imageUrl = it.imageUrl ?: "",
                marketingTip = it.title ?: "",
                promptText = it.description!!,
                note = it.note ?: "",
                noteColor = it.noteColor.takeIf { !it.isNullOrEmpty() }?.let { color -> Color.parseColor(it.noteColor) } ?: 0,
                strikeThroughtPrice = it.strikeThroughPrice,
                tagText = it.tagText,
                tagType = formattedTagType,
                footerText = it.linkButtonText ?: "",
                showCheckBox = it.showCheckBox!!,
                callRequired = it.callRequired!!
            )
        }
        // A null header becomes an empty string, and an empty advisorList yields an empty
        // advisorCardModelList.
        return ConsultationCardModel(
            header = header ?: "",
            advisorCardModelList = advisorCardModel,
            callback = object : AdvisorCardCallBack {
                override fun linkButtonClick(position: Int) {

                }

                override fun checkBoxClick(position: Int, isChecked: Boolean) {

                }

                override fun advisorCardClick(position: Int) {

                }

            }
        )
    }
}
