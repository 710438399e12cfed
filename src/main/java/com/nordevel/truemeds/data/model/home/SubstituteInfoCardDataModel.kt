/*
 * Wraps an optional substitute info card with default id 4 and type "Subs".
 */
package com.nordevel.truemeds.data.model.home

import com.nordevel.salt.models.SubstituteInfoCardModel

data class SubstituteInfoCardDataModel(
    var id: Int = 4,
    var type: String? = "Subs",
    var substituteInfoCardModel: SubstituteInfoCardModel? = null
)
