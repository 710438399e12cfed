/*
 * Four handlers with no defaults; three receive the ProductInfoModel concerned, and
 * onViewChangesCallback takes no arguments.
 */
package com.nordevel.salt.callbacks

import com.nordevel.salt.models.ProductInfoModel

interface OrderedItemCallback {
    fun onViewOriginalCallback(product: ProductInfoModel)
    fun onViewChangesCallback()
    fun onCardCallback(product: ProductInfoModel)
    fun onSubstituteCallback(product: ProductInfoModel)
}
