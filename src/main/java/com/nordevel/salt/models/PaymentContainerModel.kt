/*
 * Holds the state a payment container view shows and acts on: the payment method, the amount, the
 * coupon text, the delivery address and date, the button setup, the terms consent and a callback.
 * Every field has a default, so an instance can be built empty and filled in field by field, since
 * every field except keyFactStatement is mutable.
 */
package com.nordevel.salt.models

import android.text.SpannableStringBuilder
import com.nordevel.salt.callbacks.TermsConditionCallback
import com.nordevel.salt.views.payments.PaymentContainerType

/**
 * As a data class, its equals, hashCode and copy cover every constructor field, including the
 * mutable couponMessage builder and the terms callback. copy shares those objects rather than
 * duplicating them. Nullable flags such as isPaymentProcessing start with non-null values but can
 * still be set to null.
 */
data class PaymentContainerModel(
    var paymentMethodIconUrl: String = "",
    var payUsingLabel: String = "",
    var paymentMode: String = "",
    var paymentMessage: String = "",
    var payableAmount: Double = 0.0,
    var couponIconUrl: String = "",
    var couponMessage: SpannableStringBuilder = SpannableStringBuilder(),
    var deliveryToLabel: String = "",
    var patientName: String = "",
    var address: String = "",
    var addressType: String = "",
    var pinCode: String = "",
    var city: String = "",
    var deliveryByLabel: String = "",
    var deliveryDate: String = "",
    var btnTitle: String = "",
    var warningIconUrl: String = "",
    var paymentContainerType: PaymentContainerType = PaymentContainerType.SELECT_PAYMENT,
    var unserviceableMessage: String = "",
    var changeButtonLabel: String = "Change",
    var changeButtonEnabled: Boolean = true,
    var changeButtonColor: String? = null,
    var cashHandlingInfoModel: CashHandlingInfoModel? = null,
    var isViewClickable:Boolean = true,
    val keyFactStatement: String? = null,
    var isPaymentProcessing: Boolean? = false,
    var isChangeAddressVisible: Boolean? = true,
    var buttonActionType:String? = null,
    var subTitleTextColor: String? = null,
    var termsConditionModel: TermsConditionModel? = null,
    var isKeyFactConsentChecked : Boolean? = true,
    var termsConditionCallback: TermsConditionCallback? = null,
    var waterMarkMsg: String? = null
)
