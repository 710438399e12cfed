/*
 * On a confirmed delete, removes the sheet's original product from the cart on an IO coroutine and
 * flags a refresh, then switches back to the main thread to update the sheet.
 */
package com.nordevel.truemeds.presentation.bottomsheet.similarCompareBS

import androidx.lifecycle.viewModelScope

import com.nordevel.truemeds.data.callback.DeleteCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemoveProductCallback(
    private val bottomSheet: SimilarCompareCommonBS,
): DeleteCallback {
    override fun yesClick() {
        val viewModel = bottomSheet.viewModel ?: return
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.removeItemFromCart(
                bottomSheet.ogProductInfoModel,
                true
            )
            viewModel.setRefresh(true)
            // The sheet's UI work must run on Main, not the IO dispatcher.
            withContext(Dispatchers.Main) {
                bottomSheet.removeProductYesClick()
            }
        }
    }
}
