/*
 * Lists the display states a pack-size variant card can take, and carries the data-binding mapping
 * of app:setUpPackSizeVariantCardData to setUpPackSizeVariantCardData.
 */
package com.nordevel.salt.views.cards

import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.models.PackSizeVariantCardModel

@BindingMethods(BindingMethod(
    type = PackSizeVariantCardModel::class,
    method = "setUpPackSizeVariantCardData",
    attribute = "app:setUpPackSizeVariantCardData"
))
enum class PackSizeVariantState{
    DEFAULT,
    SELECTED,
    OUT_OF_STOCK,
    LOADING,
    OUT_OF_STOCK_SELECTED
}
