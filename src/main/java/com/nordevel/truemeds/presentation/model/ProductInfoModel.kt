package com.nordevel.truemeds.presentation.model

/**
 * The app's product card model is the design system's own: the G3 lists hand it straight to the
 * salt product cards.
 */
typealias ProductInfoModel = com.nordevel.salt.models.ProductInfoModel

/**
 * The G3 lists hand their card model to the salt cards through this; the app's model is salt's own,
 * so it is the same object.
 */
fun ProductInfoModel.toSdkObject(): com.nordevel.salt.models.ProductInfoModel = this
