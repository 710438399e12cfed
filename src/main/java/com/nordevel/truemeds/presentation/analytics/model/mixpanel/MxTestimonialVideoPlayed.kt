/*
 * Holds the properties of a testimonial video play event in a data class whose Gson annotations
 * set each JSON key; any field not given stays null.
 */
package com.nordevel.truemeds.presentation.analytics.model.mixpanel

import com.google.gson.annotations.SerializedName

data class MxTestimonialVideoPlayed (

  @SerializedName("video_index"        ) var videoIndex       : Int?    = null,
  @SerializedName("video_name"         ) var videoName        : String? = null,
  @SerializedName("total_video_length" ) var totalVideoLength : String? = null,
  @SerializedName("user_id"            ) var userId           : Long?   = null,
  @SerializedName("user_type"          ) var userType         : String? = null

)
