/*
 * Raises the substitute's cart quantity by one from the stepper, capped by the matched search
 * entry's maximum quantity. The match is the first search hint result whose original product code
 * equals the substitute id, and an increase event is logged for it before the cap is checked.
 * Below the cap, the new quantity goes to updateQty and the counter text. At the cap, an alert
 * reports the limit instead, and MaxLimitDialogOkListener handles its OK button. The cart count is
 * refreshed after every tap.
 */
package com.nordevel.truemeds.bottomsheet

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.EventManager

internal class SubstituteIncreaseClickListener(
    private val sheet: ProductDetailBottomSheet,
) : View.OnClickListener {

    override fun onClick(v: View) {
        for (i in sheet.searchMedicineHintResultModelsList.indices) {
            if (sheet.searchMedicineHintResultModelsList[i].`get_source`().original_product_code
                == sheet.elasticSearchMedicineModel.substituteMedicineId
            ) {
                val eventParametersList: MutableList<KeyValuePair> = ArrayList()
                eventParametersList.add(KeyValuePair("customer_id", SharedPrefManager.getInstance().loggedInUserId))
                eventParametersList.add(KeyValuePair("mobile", SharedPrefManager.getInstance().loggedInUserMobile))
                eventParametersList.add(
                    KeyValuePair(
                        "product_code",
                        sheet.searchMedicineHintResultModelsList[i].`get_source`().original_product_code
                    )
                )
                eventParametersList.add(
                    KeyValuePair(
                        "product_name",
                        sheet.searchMedicineHintResultModelsList[i].`get_source`().original_sku_name
                    )
                )
                EventManager.getInstance().logEvents("PDpage_increase", eventParametersList)
                // With a cap of 5, quantity 4 becomes 5 and is sent. A further tap at 5 fails this
                // check and shows the alert, leaving the quantity unchanged.
                if (sheet.productQuantity <
                    sheet.searchMedicineHintResultModelsList[i].`get_source`().originalMaxCappedQty
                ) {
                    sheet.productQuantity = sheet.productQuantity + 1
                    sheet.updateQty(
                        sheet.elasticSearchMedicineModel.searchMedicineSourceModel.subs_product_code,
                        sheet.productQuantity
                    )
                    sheet.binding.tvSubsQuantity.text = sheet.productQuantity.toString()
                } else {
                    var maxLimitMessage = ""
                    // Only the noun's number changes: a cap of 1 reads "You can only add Max 1
                    // item", and any other cap ends in "items".
                    if (sheet.searchMedicineHintResultModelsList[i].`get_source`().originalMaxCappedQty == 1) {
                        maxLimitMessage =
                            "You can only add Max " + sheet.searchMedicineHintResultModelsList[i].`get_source`().originalMaxCappedQty + " item"
                    } else {
                        maxLimitMessage =
                            "You can only add Max " + sheet.searchMedicineHintResultModelsList[i].`get_source`().originalMaxCappedQty + " items"
                    }
                    // The dialog is built with setCancelable(false), so back presses and outside
                    // touches do not close it and only OK does.
                    AlertDialog.Builder(sheet.context)
                        .setTitle("Maximum limit reached")
                        .setMessage(maxLimitMessage)
                        .setPositiveButton(
                            android.R.string.ok,
                            MaxLimitDialogOkListener(sheet)
                        )
                        .setCancelable(false)
                        .show()
                }
                break
            }
        }
        sheet.getCartCount()
    }
}
