/*
 * Holds the text, cart count, optional icons and view type for a mobile section header in one data
 * class.
 */
package com.nordevel.salt.models

import android.graphics.drawable.Drawable
import com.nordevel.salt.constants.MobileSectionTypeConstants

/**
 * Only setStepperTypeV2 can be changed after construction, and it starts as the standard stepper
 * type's Int code.
 */
data class MobileSectionHeadersModel(
    val headerText: String?,
    val subHeaderText: String?,
    val subHeaderTextTwo: String?,
    val buttonText: String?,
    val cartCount: Int?,
    val buttonIconRight: Drawable? = null,
    val buttonIconLeft: Drawable? = null,
    val viewType: MobileSectionTypeConstants? = null,
    val availabilityStatusText: String? = "",
    val isSubs: Boolean = false,
    var setStepperTypeV2: Int = QuantityStepperType.STANDARD.type
)
