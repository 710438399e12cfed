/*
 * Both handlers receive the ProductInfoModel whose view or header was clicked.
 */
package com.nordevel.salt.callbacks

import com.nordevel.salt.models.ProductInfoModel

interface ProductCardCallback {
    fun viewClick(productInfoModel: ProductInfoModel)
    fun headerClick(productInfoModel: ProductInfoModel)
}
