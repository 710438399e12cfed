package com.nordevel.truemeds.mvvm.ui.activity

import com.nordevel.truemeds.model.MedicineCartDataModel
import com.nordevel.truemeds.viewmodel.BaseActivity

/**
 * The medicine search screen that the home, cart, order and login screens open. Only its shared
 * cart list is present in the tree; the list is cleared and rebuilt from the cart table by the
 * screens that read it.
 */
class SearchProductActivity : BaseActivity() {

    companion object {
        @JvmField
        var cartDataModelList: ArrayList<MedicineCartDataModel> = ArrayList()
    }
}
