package com.nordevel.truemeds.presentation.model

/**
 * The app's product of a card is the design system's own (as ProductInfoModel is): the order
 * modification log hands it straight to the salt product cards.
 */
typealias Product = com.nordevel.salt.models.ProductInfoModel.Product
