package com.nordevel.truemeds.data.repository.datasource.local.entity

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Image widths (px) the app asks the image service for, from the master data; stored as JSON by
 * SharedPrefManager. A size left out stays null and callers use their own default.
 */
@Keep
data class ImageSizeMasterDto(
    @SerializedName("small")
    var small: Int? = null,
    @SerializedName("large")
    var large: Int? = null
)
