package com.nordevel.truemeds.data.model.orderstatus

import com.nordevel.salt.models.TextStyle

/** The additional amount line of a price lock, with the salt text style it is shown in. */
data class AdditionalPayableText(
    var text: String? = null,
    var textStyle: TextStyle? = null
)
