package com.nordevel.truemeds.presentation.model

import com.google.gson.annotations.SerializedName

/** The address search screen's view events: the page it was opened from and the user's pincode and city. */
data class MxAddAddressModel(
    @SerializedName("clicked_on_page") var clickedOnPage: String? = null,
    @SerializedName("user_pincode") var userPincode: String? = null,
    @SerializedName("user_city") var userCity: String? = null,
)
