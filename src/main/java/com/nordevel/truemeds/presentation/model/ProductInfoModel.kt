package com.nordevel.truemeds.presentation.model

/**
 * The app's product card model is the design system's own: the G3 lists hand it straight to the
 * salt product cards.
 */
typealias ProductInfoModel = com.nordevel.salt.models.ProductInfoModel

/**
 * The G3 lists hand their card model to the salt cards through this; the app's model is salt's own,
 * so it is the same object, with the card type and modification the app's view models fill
 * (componentType, modificationInfo) where the salt card reads them (cardType, orderModification).
 */
fun ProductInfoModel.toSdkObject(): com.nordevel.salt.models.ProductInfoModel =
    apply { cardType = cardType ?: componentType; orderModification = orderModification ?: modificationInfo }
