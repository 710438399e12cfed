package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nordevel.truemeds.data.utils.MESSAGES
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxCallCancelCtaClicked
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the Hilt cancel order screen. That screen is absent from this source; its
 * binding (ActivityCancelOrderBinding, the variable viewModel) names this class, and its cancel
 * confirmation sheet (CancelOrderV1BottomSheet) reports through it: the members here are the ones
 * that sheet uses.
 */
@HiltViewModel
class CancelOrderViewModel @Inject constructor() : BaseViewModel() {

    /** Whether the chosen reason offers calling support to cancel (its actions include CALL_TO_SUPPORT). */
    var isCSREligible: Boolean = false

    /** What the cancel screen does next: CANCEL_ORDER_BOTTOM_SHEET_CLICK cancels, ..._FOR_BACK goes back. */
    val showMessage: MutableLiveData<Event<MESSAGES>> = MutableLiveData()

    /** The reason chosen on the first reasons page; set by the cancel screen (absent here). */
    private var firstPageCancelFinalReason: String? = null

    fun getFirstPageCancelFinalReason(): String? = firstPageCancelFinalReason

    fun sendDontCancelClickEvent(model: MxCallCancelCtaClicked) =
        getSdkEventUseCase().sendDontCancelClickedEvent(model)

    fun sendCallToCancelClickEvent(model: MxCallCancelCtaClicked) =
        getSdkEventUseCase().sendCallToCancelClickedEvent(model)
}
