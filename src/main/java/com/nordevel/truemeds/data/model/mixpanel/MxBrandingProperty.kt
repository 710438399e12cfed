/*
 * Holds banner and video analytics properties and turns them into two event payloads: a Firebase
 * event model built from explicit arguments, and an AppsFlyer key-value map made by serializing a
 * copy of the properties with Gson. The @SerializedName values set the JSON keys, so renaming a
 * property leaves its key unchanged, while pincode and action keep their Kotlin names as keys.
 */
package com.nordevel.truemeds.data.model.mixpanel

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.nordevel.truemeds.presentation.analytics.AppsFlyerEvent
import com.nordevel.truemeds.presentation.analytics.model.firebase.FirebaseEventModel

/**
 * Every property is nullable, mutable and defaults to null, so callers fill in only what an event
 * has.
 */
data class MxBrandingProperty(
    @SerializedName("banner_name_info")
    var bannerName: String? = null,
    @SerializedName("wh_id")
    var whId: String? = null,
    var pincode: String? = null,
    var action: String? = null,
    @SerializedName("search_variant")
    var searchVariant: String? =
        null,

    @SerializedName("banner_type")
    var bannerType: String? = null,
    @SerializedName("banner_placement")
    var bannerPlacement: String? = null,
    @SerializedName("video_duration")
    var videoDuration: Int? = null,
    @SerializedName("duration_watched")
    var durationWatched: Int?= null,
    @SerializedName("is_complete_watch")
    var isCompleteWatch: Boolean? = null
) {

    /**
     * Builds the model only from the arguments; the receiver's own properties are never read, so
     * any argument left out arrives as null.
     */
    fun toFirebaseEventModel(
        bannerName: String? = null,
        whId: String? = null,
        pincode: String? = null,
        action: String? = null,
        searchVariant: String? = null,
        bannerType: String? = null,
        bannerPlacement: String? = null,
        videoDuration: Int? = null,
        durationWatched: Int? = null,
        isCompleteWatch: Boolean? = null
    ): FirebaseEventModel {
        return FirebaseEventModel(
            bannerName = bannerName,
            whId = whId,
            pincode = pincode,
            action = action,
            searchVariant = searchVariant,
            bannerType = bannerType,
            bannerPlacement = bannerPlacement,
            videoDuration = videoDuration,
            durationWatched = durationWatched,
            isCompleteWatch = isCompleteWatch
        )
    }

    /**
     * Gson leaves out null fields by default, so unset properties get no entry; for example, with
     * only whId set to "5" the JSON is {"wh_id":"5"} before conversion.
     */
    fun toAppsFlyer(): Map<String, Any?> {
        return AppsFlyerEvent.Companion.convertJsonToHashmap(
            Gson().toJson(
                MxBrandingProperty(
                    bannerName = bannerName,
                    whId = whId,
                    pincode = pincode,
                    action = action,
                    searchVariant = searchVariant,
                    bannerType = bannerType,
                    bannerPlacement = bannerPlacement,
                    videoDuration = videoDuration,
                    durationWatched = durationWatched,
                    isCompleteWatch = isCompleteWatch
                )
            )
        )
    }
}
