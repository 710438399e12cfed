/*
 * Holds pay-later option data parsed by Gson: whether it is enabled, its priority, available
 * credit, and display texts and a URL.
 */
package com.nordevel.truemeds.data.model.amazon

import com.google.gson.annotations.SerializedName

data class AmazonPayLater(

    @SerializedName("enabled"             ) var enabled             : Boolean? = null,
    @SerializedName("priority"            ) var priority            : Int?     = null,
    @SerializedName("availableCredit"     ) var availableCredit     : String?  = null,
    @SerializedName("keyFactStatementUrl" ) var keyFactStatementUrl : String?  = null,
    var colorCode                         :String?    = null,
    @SerializedName("displayAmtText"      ) var displayAmtText      : String?  = null,
    @SerializedName("tooltipMsg"          ) var tooltipMsg          : String?  = null,

)
