/*
 * Same message and count step as the no-substitute variant, but the quantity change targets the
 * nullable subsInfo. If subsInfo is null, only the message or count is posted and nothing else
 * happens.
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

suspend fun pdBottomSheetCartItemPlusSubs(qty: Int, viewModel: ProductDetailViewModel, subsInfo: ProductInfoModel?, itemAdded: Ref.ObjectRef<MxItemAdded>) {
    if(qty == 0) {
        viewModel.showMessage.postValue(Event(MessageConstant(MESSAGES.ORG_SUBS_BOTTOMSHEET_LAUNCH)))
    } else {
        viewModel._orgCount.postValue(OrgQtyUpdate(qty, false))
    }
    subsInfo?.let {
        // clickedOnPage is the SearchSuggestion screen name here, while the sibling functions pass
        // the ProductDetail name.
        viewModel.updateQuantity(it, qty, false, mxItemAdded = itemAdded.element, clickedOnPage = AppScreens.SearchSuggestion.screenName)
        // Unlike the no-substitute variant, ETA data is fetched even when qty is 0.
        viewModel.fetchETAData(it)
    }
}
