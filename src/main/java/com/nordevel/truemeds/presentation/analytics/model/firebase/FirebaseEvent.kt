package com.nordevel.truemeds.presentation.analytics.model.firebase

import com.google.gson.annotations.SerializedName

/**
 * One Firebase analytics event; every field is optional so each event fills only what it knows.
 * The bundle forms are in FirebaseEventModel.kt (toChronicEventBundle, toIndividualItemBundle);
 * the branding fields are those MxBrandingProperty.toFirebaseEventModel hands over.
 */
data class FirebaseEventModel(
    @SerializedName("customer_id")
    var customerId: String? = null,
    var clickedOnPage: String? = null,
    var screen_name: String? = null,
    var source: String? = null,
    var user_id: String? = null,
    var product_type: String? = null,
    var price: Double? = null,
    var currency: String = "INR",
    var timestamp: Long = System.currentTimeMillis(),
    var items: List<FirebaseItemsInfo>? = null,
    var product_id_single: String? = null,
    var product_name_single: String? = null,
    var quantity_single: Int? = null,
    var product_id: List<String>? = null,
    var product_name: List<String>? = null,
    var quantity: List<Int>? = null,
    @SerializedName("banner_name_info")
    var bannerName: String? = null,
    @SerializedName("wh_id")
    var whId: String? = null,
    var pincode: String? = null,
    var action: String? = null,
    @SerializedName("search_variant")
    var searchVariant: String? = null,
    @SerializedName("banner_type")
    var bannerType: String? = null,
    @SerializedName("banner_placement")
    var bannerPlacement: String? = null,
    @SerializedName("video_duration")
    var videoDuration: Int? = null,
    @SerializedName("duration_watched")
    var durationWatched: Int? = null,
    @SerializedName("is_complete_watch")
    var isCompleteWatch: Boolean? = null
)
