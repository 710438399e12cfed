/*
 * Asks the user to confirm removing a product from the cart, after hiding the keyboard and
 * clearing the search bar's focus. On confirmation, a stored incomplete order id decides the path:
 * the view model either records the product and posts a delete event or deletes the item directly.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.data.callback.DeleteCallback
import com.nordevel.truemeds.presentation.bottomsheet.search.RemoveProductBottomSheet
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import kotlinx.coroutines.delay

private suspend fun SearchSuggestionActivity2.showRemoveProductBottomSheet(productInfo: ProductInfoModel?) {
    hideKeyboard()
    delay(100)
    binding.searchBar.clearFocus()
    val removeProductBottomSheet = RemoveProductBottomSheet(object : DeleteCallback {
        override fun yesClick() {

            // A positive incompleteOrderId leaves the deletion to observers of isDelete; zero or
            // below deletes right away.
            if (SharedPrefManager.getInstance().incompleteOrderId > 0) {
                // If productInfo or its product is null, this stores the text "null", because
                // toString on a null receiver returns that.
                viewModel.selectedMedicineProductCode =
                    productInfo?.product?.productCode.toString()
                viewModel.isSubs = false
                viewModel.isDelete.postValue(
                    Event(true)
                )
            } else {
                viewModel.deleteMedicineFromCart(
                    productInfo?.product?.productCode.toString(),
                    isOrg = false,
                    isUpdate = true,
                    viewModel.selectedMedicineItemRemoveProps
                )
            }
        }
    })
    if (!removeProductBottomSheet.isVisible) removeProductBottomSheet.show(
        supportFragmentManager, "Discard unsaved details?"
    )
}
