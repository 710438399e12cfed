/*
 * Handles the first add-to-cart tap for the substitute medicine. It finds the search hint entry
 * whose original product code equals the substitute id and logs an add-to-cart event. Then it may
 * set the quantity to one and swap the add button for the quantity stepper. The cart count is
 * refreshed after the search, matched or not.
 */
package com.nordevel.truemeds.bottomsheet

import android.view.View
import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.nordevel.truemeds.utils.EventManager

internal class SubstituteAddToCartClickListener(
    private val sheet: ProductDetailBottomSheet,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only the first matching entry is acted on, because of the break. With no match, nothing
        // is logged or shown.
        for (i in sheet.searchMedicineHintResultModelsList.indices) {
            if (sheet.searchMedicineHintResultModelsList[i].`get_source`().original_product_code
                == sheet.elasticSearchMedicineModel.substituteMedicineId
            ) {
                val eventParametersList: MutableList<KeyValuePair> = ArrayList()
                eventParametersList.add(KeyValuePair("customer_id", SharedPrefManager.getInstance().loggedInUserId))
                eventParametersList.add(KeyValuePair("mobile", SharedPrefManager.getInstance().loggedInUserMobile))
                // Code and name in this event come from the elastic model's original product, not
                // from the matched hint entry.
                eventParametersList.add(
                    KeyValuePair(
                        "product_code",
                        sheet.elasticSearchMedicineModel.originalProductCode
                    )
                )
                eventParametersList.add(KeyValuePair("product_name", sheet.elasticSearchMedicineModel.originalMedicineName))
                EventManager.getInstance().logFbEvents("PDpage_addtocart")
                EventManager.getInstance()
                    .logEvents("PDpage_addtocart", eventParametersList)
                // A cap of one always shows the stepper with quantity one. Any other cap does so
                // only when selectedQuantity is zero, so a nonzero selection leaves the button and
                // quantity as they were.
                if (sheet.searchMedicineHintResultModelsList[i].`get_source`().originalMaxCappedQty == 1) {
                    sheet.productQuantity = 1
                    sheet.binding.btnAddToCartSubs.visibility = View.GONE
                    sheet.binding.clUpdateSubsProductCount.visibility = View.VISIBLE
                } else {
                    if (sheet.selectedQuantity == 0) {
                        sheet.productQuantity = 1
                        sheet.binding.btnAddToCartSubs.visibility = View.GONE
                        sheet.binding.clUpdateSubsProductCount.visibility = View.VISIBLE
                    }
                }
                break
            }
        }
        sheet.getCartCount()
    }
}
