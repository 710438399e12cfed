/*
 * Handles reorder clicks from the home screen for HomeFragment, using its homeViewModel for state
 * and analytics events. The view-all and reorder buttons each send an event, named by a string,
 * with an MxReorderProperty that carries the variant and the "homepage" context. The position
 * callbacks store the order position on the view model before asking it for the REORDER bottom
 * sheet, so the sheet can read reOrderPosition. The reorder button either runs the fragment's
 * reorder action at once or first shows a dialog asking whether to replace the cart.
 */
package com.nordevel.truemeds.presentation.fragment

import androidx.lifecycle.viewModelScope
import com.nordevel.salt.callbacks.ReorderCallback
import com.nordevel.salt.models.ProductCardSectionChipModel
import com.nordevel.truemeds.R
import com.nordevel.truemeds.core.manager.VariantManager
import com.nordevel.truemeds.data.model.mixpanel.MxReorderProperty
import com.nordevel.truemeds.domain.model.VariantType
import com.nordevel.truemeds.presentation.dialog.ReorderConfirmationDialog
import com.nordevel.truemeds.presentation.model.BottomSheetType
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragmentReorderCallback(private val fragment: HomeFragment) : ReorderCallback {

    /**
     * Logs the view-all event before navigating to the order history page.
     */
    override fun viewAllClicked() {
        fragment.homeViewModel.sendReorderEvent(
            "reorder_view_all_clicked",
            MxReorderProperty(
                VariantManager.reorderFlowRevampVariantWithOutFeatureFlag.toString(),
                "homepage"
            )
        )
        fragment.openMyHistoryPage()
    }

    /**
     * Acts only while the home menu is active; the position is stored first because the bottom
     * sheet shown next reads it.
     */
    override fun getMoreClickPosition(position: Int) {
        if (fragment.homeViewModel.activeMenu.value == R.id.homeFragment) {
            fragment.homeViewModel.reOrderPosition = position
            fragment.homeViewModel.resetPreviousAndShowThisBottomSheet(BottomSheetType.REORDER)
        }
    }

    /**
     * Does the same as getMoreClickPosition: a click on the home screen records the position and
     * opens the REORDER sheet.
     */
    override fun getReorderItemPosition(position: Int) {
        if (fragment.homeViewModel.activeMenu.value == R.id.homeFragment) {
            fragment.homeViewModel.reOrderPosition = position
            fragment.homeViewModel.resetPreviousAndShowThisBottomSheet(BottomSheetType.REORDER)
        }
    }

    override fun chipListItemClicked(position: Int, item: ProductCardSectionChipModel?) {
        // A chip code of 0 maps to an empty patient id
        fragment.homeViewModel.reOrderPatientId =
            if (item != null && item.chipCode == 0) "" else item?.chipCode.toString()
        // Resets paging so the next fetch starts at page 1 with an empty list, letting the chosen
        // patient's orders replace the previous patient's instead of being appended.
        fragment.homeViewModel.firstTimeReOrderApiCall = false
        fragment.homeViewModel.newPatientClick = true
        fragment.homeViewModel.customerOrderPageCount = 1
        fragment.homeViewModel.fetchAllOrdersOfCustomerList.clear()
        // The fetch runs on the IO dispatcher inside the view model's scope, so it outlives this
        // callback and is cancelled with the view model.
        fragment.homeViewModel.viewModelScope.launch(Dispatchers.IO) {
            fragment.homeViewModel.getCustomersDeliveredOrders()
        }
    }

    /**
     * The order id in each event is looked up by position in the view model's order list; when the
     * list or order is missing, the id becomes the text "null".
     */
    override fun getReorderPosition(position: Int) {
        fragment.homeViewModel.sendReorderEvent(
            "reorder_cta_clicked",
            MxReorderProperty(
                VariantManager.reorderFlowRevampVariantWithOutFeatureFlag.toString(),
                "homepage",
                fragment.homeViewModel.reorderResponseCustomerOrdersList?.responseData?.ordersList?.get(
                    position
                )?.orderId.toString()
            )
        )
        // Variant A always reorders directly; other variants ask first only when the cart or saved
        // prescriptions already hold something.
        if (VariantManager.reorderFlowRevampVariant == VariantType.A) {
            fragment.reOrderAction(position, "A")
        } else {

            // A cart count that has not been set yet counts as empty.
            val cartCount = fragment.homeViewModel.cartItemCount.value ?: 0
            if (cartCount > 0 || SharedPrefManager.getInstance().getPrescriptionCount() > 0) {
                // Both buttons log the popup action with their own CTA name and dismiss the
                // dialog; only replace_cart goes on to reorder, using the "A" flow.
                fragment.reorderConfirmationDialog = ReorderConfirmationDialog(
                    onReplaceCartClick = {
                        fragment.homeViewModel.sendReorderEvent(
                            "reorder_replace_cart_popup_action",
                            MxReorderProperty(
                                flowContext = "homepage",
                                reorderOrderId = fragment.homeViewModel.reorderResponseCustomerOrdersList?.responseData?.ordersList?.get(
                                    position
                                )?.orderId.toString(),
                                actionCTAName = "replace_cart"
                            )
                        )
                        fragment.reorderConfirmationDialog?.dismiss()
                        fragment.reOrderAction(position, "A")
                    },
                    onCancelClick = {
                        fragment.homeViewModel.sendReorderEvent(
                            "reorder_replace_cart_popup_action",
                            MxReorderProperty(
                                flowContext = "homepage",
                                reorderOrderId = fragment.homeViewModel.reorderResponseCustomerOrdersList?.responseData?.ordersList?.get(
                                    position
                                )?.orderId.toString(),
                                actionCTAName = "cancel"
                            )
                        )
                        fragment.reorderConfirmationDialog?.dismiss()
                    }
                )
                fragment.reorderConfirmationDialog?.isCancelable = true
                // The viewed event is logged and the dialog shown only when the dialog is neither
                // visible nor added, so the event matches an actual display.
                fragment.reorderConfirmationDialog?.let {
                    if (!it.isVisible && !it.isAdded) {
                        fragment.homeViewModel.sendReorderEvent(
                            "reorder_replace_cart_popup_viewed",
                            MxReorderProperty(
                                null,
                                "homepage",
                                fragment.homeViewModel.reorderResponseCustomerOrdersList?.responseData?.ordersList?.get(
                                    position
                                )?.orderId.toString(),
                                fragment.homeViewModel.reorderResponseCustomerOrdersList?.responseData?.ordersList?.get(
                                    position
                                )?.productNameList?.size
                            )

                        )
                        fragment.reorderConfirmationDialog?.show(
                            fragment.activity?.supportFragmentManager!!,
                            "ReorderConfirmationDialog"
                        )
                    }

                }


            } else {
                // Nothing is in the cart to replace, so the reorder runs without asking.
                fragment.reOrderAction(position, "A")
            }
        }
    }
}
