/*
 * Holds the content for a doctor call status card: a required state plus optional texts, colour,
 * image, timer and button settings, each with a default.
 */
package com.nordevel.salt.models

import com.nordevel.salt.views.cards.ButtonAction
import com.nordevel.salt.views.cards.DoctorCallCardState

/**
 * Only state must be given; the button action defaults to the text form of
 * ButtonAction.CUSTOMER_CARE and the background to a hex colour string.
 */
data class CallStatusDetailCardModel(
    var state: DoctorCallCardState,
    var title: String? = "",
    var bgColor: String? = "#FDE8E8",
    var imageUrl: String? = "",
    var description: String? = "",
    var timerMessage: String? = "",
    var showTimer: Boolean? = false,
    var buttonText: String? = "",
    var buttonActionType: String? = ButtonAction.CUSTOMER_CARE.toString(),
    var callingNumber: String? = ""
)
