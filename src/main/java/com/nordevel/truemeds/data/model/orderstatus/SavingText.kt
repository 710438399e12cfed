package com.nordevel.truemeds.data.model.orderstatus

import com.nordevel.salt.models.TextStyle

/** The savings line of a price lock, with the salt text style it is shown in. */
data class SavingText(
    var text: String? = null,
    var textStyle: TextStyle? = null
)
