package com.nordevel.salt.adapter

import android.view.View

import androidx.databinding.BindingAdapter

import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.salt.views.TextView
import com.nordevel.salt.views.buttons.QuantityStepper

/**
 * Short (suggestion) cards show the item in front: the suggestion once replaced, else the product.
 * Its stepper shows while that item is available, not yet in the cart and allows a stepper.
 */
@BindingAdapter("setShortStepperVisibility")
fun setShortStepperVisibility(view: QuantityStepper, productInfoModel: ProductInfoModel?) {
    productInfoModel ?: return
    val visible = if (productInfoModel.isReplaced) {
        val suggestion = productInfoModel.suggestion
        suggestion != null && suggestion.availabilityStatus.isNullOrEmpty() &&
            !productInfoModel.isSubsAddedToCart && suggestion.showStepper
    } else {
        productInfoModel.product.availabilityStatus.isNullOrEmpty() &&
            !productInfoModel.isOrgAddedToCart && productInfoModel.product.showStepper
    }
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Price views (mrp, discount, selling price) of a short card hide while the item in front carries an
 * availability status (the status text shows in their place).
 */
@BindingAdapter("setItemVisibility")
fun setItemVisibility(view: TextView, productInfoModel: ProductInfoModel?) {
    productInfoModel ?: return
    val availabilityStatus = if (productInfoModel.isReplaced) {
        productInfoModel.suggestion?.availabilityStatus
    } else {
        productInfoModel.product.availabilityStatus
    }
    view.visibility = if (availabilityStatus.isNullOrEmpty()) View.VISIBLE else View.GONE
}
