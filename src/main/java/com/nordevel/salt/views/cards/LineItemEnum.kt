/*
 * Names the kinds of bill line item, such as MRP, discounts, taxes and delivery charges, plus
 * NONE; the annotation maps app:billDetailsType to setUpBillDetailsData.
 */
package com.nordevel.salt.views.cards

import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.nordevel.salt.models.BillDetailsModel

@BindingMethods(
    BindingMethod(
        type = BillDetailsModel::class,
        attribute = "app:billDetailsType",
        method = "setUpBillDetailsData"
    )
)
enum class LineItemEnum {
    NONE,
    MRP,
    DISCOUNT,
    COUPON,
    TM_REWARD,
    TM_CREDIT,
    PRICE_LOCK,
    ADDITIONAL_DISCOUNT,
    TAXES_AND_CHARGES,
    CHC,
    DELIVERY_CHARGES,
}
