/*
 * Holds legal sections read from JSON, with @field:SerializedName binding each field to its JSON
 * key so Gson fills it by name.
 */
package com.nordevel.truemeds.data.model.helpfaqtnc

import com.google.gson.annotations.SerializedName

data class TNCResponse(

    @field:SerializedName("Legals")
    val legals: List<Legal>,
){
    /**
     * Both HTML keys are mapped and nullable, so either may be absent.
     */
    data class Legal(

        @field:SerializedName("description")
        val description: String,

        @field:SerializedName("header")
        val header: String,

        @field:SerializedName("htmlDescription")
        val htmlDescription: String?,

        @field:SerializedName("htmlDescrption")
        val htmlDescrption: String?
    )
}
