/*
 * Holds the payload Gson reads from a JSON object, and @SerializedName maps each snake_case key
 * onto a mutable property.
 */
package com.nordevel.truemeds.data.model.home

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key leaves success false, the strings empty, and
 * response_code and ext_user_id null.
 */
data class FlyRsponseData(

    @SerializedName("success")
    var success : Boolean = false,
    @SerializedName("entity")
    var entity : String? = "",
    @SerializedName("token")
    var token : String? = "",
    @SerializedName("response_code")
    var response_code : Int? = null,
    @SerializedName("device_id")
    var device_id : String? = "",
    @SerializedName("ext_user_id")
    var ext_user_id : Int? = null


)
