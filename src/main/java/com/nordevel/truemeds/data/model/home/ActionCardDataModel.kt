/*
 * Every field has a default, so a card can be built empty and filled later through its mutable
 * properties.
 */
package com.nordevel.truemeds.data.model.home

import com.nordevel.salt.models.ActionCardModel

data class ActionCardDataModel(
    var id: Int = 3,
    var type: String = "",
    var actionCardModel: ActionCardModel? = null,
    var callToOrder: String? = null,
    var hideUploadSection: Boolean = false

)
