package com.nordevel.truemeds.mvvm.ui.activity

import com.nordevel.truemeds.model.MedicineCartDataModel

/**
 * The cart list the search screen shared with the cart, order and substitute screens; they clear
 * and rebuild it from the cart table. The screens that opened search open the search page,
 * SearchProductListingActivity.
 */
class SearchProductActivity {

    companion object {
        @JvmField
        var cartDataModelList: ArrayList<MedicineCartDataModel> = ArrayList()
    }
}
