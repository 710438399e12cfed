/*
 * Formats bill amounts as strings and handles taps on bill line items by opening an info popup.
 * The two price helpers only wrap getNumberFormatted, and one of them adds a leading minus sign.
 * handleLineItemClick maps the tapped LineItemEnum to the matching tooltip text on
 * BillDetailsModel. When that text is non-null, it shows the text in a cancelable PopUpDialogInfo
 * on the activity's supportFragmentManager.
 */
package com.nordevel.truemeds.presentation.utils

import androidx.fragment.app.FragmentActivity
import com.nordevel.salt.adapter.getNumberFormatted
import com.nordevel.salt.models.BillDetailsModel
import com.nordevel.salt.views.cards.LineItemEnum
import com.nordevel.salt.views.dialog.PopUpDialogInfo

/**
 * Puts a minus sign before whatever getNumberFormatted returns, so a discount formatted as 50
 * reads as -50. A null value goes to getNumberFormatted unchanged.
 */
fun getPriceInMinusWithRupees(value: Double?): String = "-${getNumberFormatted(value)}"

/**
 * Same as the minus variant but with no sign; the template only wraps the formatted result.
 */
fun getPriceWithRupees(value: Double?): String = "${getNumberFormatted(value)}"


/**
 * Each tooltip-backed case builds a new dialog on every tap. A null tooltip on the model means the
 * tap does nothing.
 */
fun handleLineItemClick(lineItem: LineItemEnum, activity: FragmentActivity, model: BillDetailsModel) {
        when(lineItem){
            LineItemEnum.MRP -> {
                model.mrpTooltip?.let { msg ->
                    PopUpDialogInfo(msg).apply {
                        // Lets the user close the popup with back or by touching outside it.
                        isCancelable = true
                    }.also { popUpDialog ->
                        if (!popUpDialog.isVisible && !popUpDialog.isAdded) {
                            // Shown with an empty tag on the activity's fragment manager.
                            popUpDialog.show(activity.supportFragmentManager, "")
                        }
                    }
                }
            }
            LineItemEnum.DISCOUNT -> {
                model.discountTooltip?.let { msg ->
                    PopUpDialogInfo(msg).apply {
                        isCancelable = true
                    }.also { popUpDialog ->
                        if (!popUpDialog.isVisible && !popUpDialog.isAdded) {
                            popUpDialog.show(activity.supportFragmentManager, "")
                        }
                    }
                }
            }
            LineItemEnum.PRICE_LOCK ->{
                model.priceLockTooltip?.let { msg ->
                    PopUpDialogInfo(msg).apply {
                        isCancelable = true
                    }.also { popUpDialog ->
                        if (!popUpDialog.isVisible && !popUpDialog.isAdded) {
                            popUpDialog.show(activity.supportFragmentManager, "")
                        }
                    }
                }
            }
            LineItemEnum.TAXES_AND_CHARGES -> {
                model.taxesAndChargesTooltip?.let { msg ->
                    PopUpDialogInfo(msg).apply {
                        isCancelable = true
                    }.also { popUpDialog ->
                        if (!popUpDialog.isVisible && !popUpDialog.isAdded) {
                            popUpDialog.show(activity.supportFragmentManager, "")
                        }
                    }
                }
            }
            LineItemEnum.DELIVERY_CHARGES -> {
                model.deliveryChargesTooltip?.let { msg ->
                    PopUpDialogInfo(msg).apply {
                        isCancelable = true
                    }.also { popUpDialog ->
                        if (!popUpDialog.isVisible && !popUpDialog.isAdded) {
                            popUpDialog.show(activity.supportFragmentManager, "")
                        }
                    }
                }
            }
            LineItemEnum.ADDITIONAL_DISCOUNT -> {
                // Unlike the let form in the other cases, this one checks for null and then reads
                // the tooltip again; the popup still opens only when it is non-null.
                if (model.additionalSavingTooltip != null) {
                    PopUpDialogInfo(model.additionalSavingTooltip!!).apply {
                        isCancelable = true
                    }.also { popUpDialog ->
                        if (!popUpDialog.isVisible && !popUpDialog.isAdded) {
                            popUpDialog.show(activity.supportFragmentManager, "")
                        }
                    }
                }
            }
            LineItemEnum.CHC -> {
                model.chcTooltip?.let { msg ->
                    PopUpDialogInfo(msg).apply {
                        isCancelable = true
                    }.also { popUpDialog ->
                        if (!popUpDialog.isVisible && !popUpDialog.isAdded) {
                            popUpDialog.show(activity.supportFragmentManager, "")
                        }
                    }
                }
            }
            // Taps on these four items are ignored and no popup opens.
            LineItemEnum.NONE -> {}
            LineItemEnum.COUPON -> {}
            LineItemEnum.TM_REWARD -> {}
            LineItemEnum.TM_CREDIT -> {}
        }
}
