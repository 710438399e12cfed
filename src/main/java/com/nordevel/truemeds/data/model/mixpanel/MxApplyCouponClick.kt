/*
 * Holds one coupon-click analytics record whose nullable properties Gson maps to snake_case JSON
 * keys via field-level SerializedName.
 */
package com.nordevel.truemeds.data.model.mixpanel

import com.google.gson.annotations.SerializedName
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MXCouponAttributes

/**
 * All six properties default to null, so any unset value stays null, and data-class equality uses
 * only these six.
 */
data class MxApplyCouponClick(

    @field:SerializedName("mrp")
    var mrp: Double? = null,

    @field:SerializedName("order_id")
    var orderId: Long? = null,

    @field:SerializedName("sales_price")
    var salesPrice: Double? = null,

    @field:SerializedName("wh_id")
    var whId: String? = null,

    @field:SerializedName("clicked_on_page")
    var clickedOnPage: String? = null,

    @field:SerializedName("is_bottomsheet")
    var isBottomsheet: Boolean? = null
) : MXCouponAttributes()
