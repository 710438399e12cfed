/*
 * Applies a quantity change to the product from the product detail bottom sheet, with substitution
 * off. A qty of 0 posts the ORG_SUBS_BOTTOMSHEET_LAUNCH message event in place of a count update,
 * and any other qty posts the count to _orgCount.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.productlistanddetails.OrgQtyUpdate
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.data.utils.MessageConstant
import com.nordevel.truemeds.domain.enums.AppScreens
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded
import com.nordevel.truemeds.presentation.model.ProductInfoModel
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import kotlin.jvm.internal.Ref

suspend fun pdBottomSheetCartItemPlusNoSubs(qty: Int, viewModel: ProductDetailViewModel, productInfo: ProductInfoModel, itemAdded: Ref.ObjectRef<MxItemAdded>) {
    if(qty == 0) {
        viewModel.showMessage.postValue(Event(MessageConstant(MESSAGES.ORG_SUBS_BOTTOMSHEET_LAUNCH)))
    } else {
        viewModel._orgCount.postValue(OrgQtyUpdate(qty, false))
    }
    // Runs for every qty, including 0, which is passed through unchanged.
    viewModel.updateQuantity(productInfo, qty, false, mxItemAdded = itemAdded.element, clickedOnPage = AppScreens.ProductDetail.screenName)
    // The ETA lookup is skipped at zero. For example, qty 2 fetches ETA data and qty 0 does not.
    if (qty!= 0) {
        viewModel.fetchETAData(productInfo)
    }
}
