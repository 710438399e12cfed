package com.nordevel.truemeds.presentation.model

/**
 * The app's product card model is the design system's own: the G3 lists hand it straight to the
 * salt product cards.
 */
typealias ProductInfoModel = com.nordevel.salt.models.ProductInfoModel
