/*
 * Each handler receives the ProductInfoModel and its position, for view, select and swipe events.
 */
package com.nordevel.salt.callbacks

import com.nordevel.salt.models.ProductInfoModel

interface TopDealCallback {
    fun onViewProduct(product: ProductInfoModel, position: Int)
    fun onProductSelected(product: ProductInfoModel, position: Int)
    fun onProductSwipe(product: ProductInfoModel, position: Int)
}
