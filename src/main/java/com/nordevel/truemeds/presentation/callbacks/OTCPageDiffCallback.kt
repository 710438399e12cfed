package com.nordevel.truemeds.presentation.callbacks

import com.nordevel.truemeds.presentation.model.ProductInfoModel

/**
 * Substitute selected reads the suggestion's qty, falling back to 0 when there is no suggestion;
 * otherwise the product's own qty, which may be null.
 */
val ProductInfoModel.qty: Int?
    get() = if (isSubsSelected) suggestion?.qty ?: 0
    else product.qty
