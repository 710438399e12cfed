package com.nordevel.salt.models

import android.graphics.drawable.Drawable

/**
 * Data class representing the configuration for a cart card.
 *
 * @property title The title text of the card.
 * @property titleAmount An optional amount associated with the title.
 * @property titleImageUrl Drawable for an optional image shown with the title.
 * @property message The message text of the card.
 * @property messageAmount An optional amount associated with the message.
 * @property messageImageUrl Drawable for an optional image shown with the message.
 * @property cartType The display style of the card.
 */
data class SavingCardsModel(
    var title: String? = "",
    var titleAmount: String? = null,
    var titleImageUrl: Drawable? = null,
    var message: String? = "",
    var messageAmount: String? = "",
    var messageImageUrl: Drawable? = null,
    var cartType: Int = 0
)
