/*
 * Holds the display and selection state of one payment option: its type, labels, coupon and
 * cash-on-delivery messages, cash-handling models, terms text with its callback, and an icon or
 * radio sub-list. Most strings default to empty, while image, icon, offer and action fields
 * default to null.
 */
package com.nordevel.salt.models

import com.nordevel.salt.callbacks.TermsConditionCallback
import com.nordevel.salt.constants.PaymentOptionRadioConstants

/**
 * Every constructor property, including the mutable isSelected and isChecked flags and the
 * callback, feeds the generated equals, hashCode and copy. Changing a flag therefore changes
 * equality.
 */
data class PaymentOptionRadioModel(
    var paymentType: PaymentOptionRadioConstants? = null,
    var paymentName: String? = "",
    var recommendedLabel: String? = "",
    var fasterCheckoutLabel: String? = "",
    var isCouponApplied: Boolean = false,
    var couponAppliedLabel: String? = "",
    var couponAppliedMsg: String? = "",
    var paymentOptionsImgUrl: String? = null,
    var buttonText: String? = "",
    var isSelected: Boolean = false,
    var headerBackgroundColor : String ? = "",
    var isCODDisabled : Boolean = false,
    var isCODDisabledMsg : String ? = "",
    var isCODDisabledAmount : String ? = "",
    var showRecommended : Boolean ? = false,
    var chcModel : CashHandlingInfoModel ?= null,
    var chcApplicableModel : CashHandlingApplicableInfo?= null,
    var termsConditionLabel: String? = "",
    var termsConditionHyperText: String? = "",
    var termsConditionCallback: TermsConditionCallback? = null,
    var isChecked: Boolean = true,
    val radioListModel: List<RadioListModel>? = emptyList(),
    val paymentIcon: String? = null,
    val paymentIconDrawabe: Int? = null,
    val offerMessage: String? = null,
    val buttonActionType: String? = null,
    var isKeyFactConsentChecked: Boolean? = true

)
