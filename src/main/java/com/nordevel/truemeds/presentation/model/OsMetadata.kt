/*
 * Gson maps each nullable field from the JSON key of the same name, except imageLink, which is
 * read from image_link.
 */
package com.nordevel.truemeds.presentation.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an empty JSON object yields an instance whose values are all
 * null.
 */
data class OsMetadata(
    @SerializedName("id") val id : String? = null,

    @SerializedName("rank") val rank : Int? = null,

    @SerializedName("uclid") val uclid : String? = null,

    @SerializedName("sclid") val sclid : String? = null,

    @SerializedName("destinationUrl") val destinationUrl : String? = null,

    @SerializedName("title") val title : String? = null,

    @SerializedName("brand") val brand : String? = null,

    @SerializedName("link") val link : String? = null,

    @SerializedName("image_link") val imageLink : String? = null,

    @SerializedName("price") val price : String? = null,
)
