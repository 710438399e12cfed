/*
 * Wraps one nullable Boolean that Gson maps to is_chat_eligible.
 */
package com.nordevel.truemeds.presentation.model

import com.google.gson.annotations.SerializedName

data class MxHelpPageModel(
    @SerializedName("is_chat_eligible") var is_chat_eligible: Boolean? = null
)
