/*
 * Lowers the substitute's cart quantity by one from the stepper. It finds the search hint entry
 * matching the substitute id and logs a decrease event with that entry's original code and name.
 * It then either sends the new quantity through updateQty or zeroes it and calls
 * removeItemFromServer. The cart count is refreshed whether or not an entry matched.
 */
package com.nordevel.truemeds.bottomsheet

import android.view.View
import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.EventManager

internal class SubstituteDecreaseClickListener(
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
                EventManager.getInstance().logEvents("PDpage_decrease", eventParametersList)
                // Above one, the quantity steps down and is shown, so 3 becomes 2. At 1 or lower
                // it drops to 0 and the item is removed rather than updated to zero.
                if (sheet.productQuantity > 1) {
                    sheet.productQuantity = sheet.productQuantity - 1
                    // updateQty gets the substitute's own product code, while the event above
                    // reports the matched entry's original code.
                    sheet.updateQty(
                        sheet.elasticSearchMedicineModel.searchMedicineSourceModel.subs_product_code,
                        sheet.productQuantity
                    )
                    sheet.binding.tvSubsQuantity.text = sheet.productQuantity.toString()
                } else {
                    sheet.productQuantity = 0
                    sheet.removeItemFromServer()
                }
                break
            }
        }
        sheet.getCartCount()
    }
}
