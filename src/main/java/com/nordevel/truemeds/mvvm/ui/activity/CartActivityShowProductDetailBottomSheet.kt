/*
 * Refreshes the cart screen after the product detail sheet closes.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import com.nordevel.truemeds.model.ElasticSearchMedicineModel
import com.nordevel.truemeds.model.MedicineListDataModel
import com.nordevel.truemeds.mvvm.callback.ProductDetailBSCallback

class CartActivityShowProductDetailBottomSheet(private val activity: CartActivity) :
    ProductDetailBSCallback {
    override fun onDismissMedsAddedQty(
        model: MedicineListDataModel?,
        elasticModel: ElasticSearchMedicineModel?,
        index: Int,
        oldQty: Int,
        newQty: Int
    ) {
        // An unchanged quantity skips the refresh, so just opening and closing the sheet does not
        // re-run onResume.
        if (oldQty != newQty)
            activity.onResume()
    }
}
