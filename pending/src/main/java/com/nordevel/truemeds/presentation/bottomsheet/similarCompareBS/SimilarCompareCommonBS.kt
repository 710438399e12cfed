package com.nordevel.truemeds.presentation.bottomsheet.similarCompareBS

import com.nordevel.salt.callbacks.FullWidthProductCardCallback
import com.nordevel.salt.models.ProductInfoModel
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded

class SimilarCompareCommonBS {

    private inner class AddSimilarCardCallback(
        private val modelForCard: ProductInfoModel,
    ) : FullWidthProductCardCallback {

        override fun productClick(productCode: String) {
            // An empty code from the card falls back to this card's own product code.
            val productCode1 = if (productCode.isEmpty()) null else productCode
            orgSubCompareBottomSheetCallback?.openPDPage(
                productCode1 ?: modelForCard.product.productCode, true
            )
        }

        override fun removeButtonClick(productCode: String, showConfirmDialog: Boolean) {
        }

        override fun substituteCheck(productCode: String) {
        }

        override fun switchBackOrg(productCode: String, switchBackAvailability: Boolean) {
        }
    }


    private inner class CartItemPlusAction(private val qty: Int) {
        suspend fun run() {
            // Records the last quantity the user chose for the original product.
            finalQtyOrg = qty
            // A quantity of 1 means the item was not in the cart yet, so it is added with
            // analytics details; higher quantities only update the count.
            if (qty == 1) {
                viewModel.addToCart(
                    ogProductInfoModel,
                    false,
                    qty,
                    MxItemAdded().apply {
                        clickedOnPage = clickedOnPageName
                        searchId = viewModel.searchId
                    },
                    mxCommonParameter.suggestionTermClickedPosition ?: 0,
                    mxCommonParameter.suggestionTermClicked,
                    mxCommonParameter.termSearched ?: termSearched,
                    clickedOnPageName = clickedOnPageName ?: ""
                )
            } else {
                viewModel.updateQuantity(ogProductInfoModel, qty, false)
            }
            // Marks the view model to reload after the cart changed.
            viewModel.refresh = true


        }
    }

    private inner class CartItemMinusAction(private val qty: Int) {
        suspend fun run() {
            finalQtyOrg = qty
            // Reaching zero removes the item rather than storing a zero count.
            if (qty == 0) {
                viewModel.removeItemFromCart(ogProductInfoModel, false)
            } else {
                viewModel.updateCartMedicineCount(
                    ogProductInfoModel.product.productCode,
                    qty
                )
            }
            viewModel.refresh = true

        }
    }


    private inner class CartItemMinusStepperAction(private val qty: Int) {
        fun run() {
            // Cart events can arrive before the view is bound; they are dropped until then.
            if (!::binding.isInitialized) return
            // Cards with a suggestion use the substitute stepper; the rest use the similar-card
            // stepper.
            if (ogProductInfoModel.suggestion != null) {
                binding.subsCard.updateSubsStepperQuantity(qty)
            } else {
                binding.subsCard.updateSimilarCardStepperQuantity(qty)
            }
        }
    }

    private inner class UpdatedDbCountAction(private val count: Int) {
        fun run() {

            if (!::binding.isInitialized) return


            // On the add-similar sheet the similar-card stepper is always used, whatever the
            // model's suggestion.
            if (type == SimilarCompareSheetType.AddSimilarSheet) {
                binding.subsCard.updateSimilarCardStepperQuantity(count)
            } else if (model.suggestion != null) {
                binding.subsCard.updateSubsStepperQuantity(count)
            } else {
                binding.subsCard.updateSimilarCardStepperQuantity(count)
            }
            // The stepper is set once now and again after the next layout pass, so a value applied
            // before the card finished binding is not lost.
            binding.subsCard.post {
                if (type == SimilarCompareSheetType.AddSimilarSheet) {
                    binding.subsCard.updateSimilarCardStepperQuantity(count)

                } else if (model.suggestion != null) {
                    binding.subsCard.updateSubsStepperQuantity(count)
                } else {
                    binding.subsCard.updateSimilarCardStepperQuantity(count)
                }
            }

        }
    }
}
