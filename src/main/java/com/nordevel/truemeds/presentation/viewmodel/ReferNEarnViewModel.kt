/*
 * Loads the refer-and-earn screen's referral list and share text once, in init, through two
 * separate coroutines, so neither request waits on the other. Tabs observe the read-only LiveData
 * views, share a reward-click flag held here, and send click analytics through the base class's
 * event use case.
 */
package com.nordevel.truemeds.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nordevel.truemeds.R
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.walletandreferral.ReferralStatusResponse
import com.nordevel.truemeds.domain.usecase.TmWalletUseCase
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxReferAttributes
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The refer-and-earn screen's state, shared by its tabs (activity scoped): the customer's referrals and the refer
 * text the share sheet sends, both loaded when the screen makes it. Written from MyReferralsFragment's calls.
 */
@HiltViewModel
class ReferNEarnViewModel @Inject constructor(
    private val tmWalletUseCase: TmWalletUseCase,
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    /**
     * A null use-case answer or a null responseData is stored as null, so observers must handle
     * null as well as an empty list.
     */
    private val _referralStatusList = MutableLiveData<List<ReferralStatusResponse.ResponseData?>?>()
    val referralStatusList: LiveData<List<ReferralStatusResponse.ResponseData?>?> = _referralStatusList

    /** Posted by the refer-now tab once a claimed reward should show the referrals. */
    val eventLaunchMyReferralsWithWallet = MutableLiveData<Event<Boolean>>()

    private val _referFriendChooserTitle = MutableLiveData<String>()
    val referFriendChooserTitle: LiveData<String> = _referFriendChooserTitle

    /**
     * Plain field, not LiveData: tabs read it on demand, and it lasts only as long as this view
     * model.
     */
    private var rewardClicked = false

    init {
        // viewModelScope runs on the main thread, so setting value directly is allowed.
        viewModelScope.launch {
            _referralStatusList.value = tmWalletUseCase.getReferralStatus(MxInternalErrorOccurred(), false)?.responseData
        }
        viewModelScope.launch {
            tmWalletUseCase.getReferLink(MxInternalErrorOccurred())?.let {
                // The share text is the string resource, one space, then the link; with no link
                // the title is never set and its observers never fire.
                _referFriendChooserTitle.value = context.getString(R.string.referral_text_with_link) + " " + it
            }
        }
    }

    fun setRewardClicked(clicked: Boolean) {
        rewardClicked = clicked
    }

    fun isRewardClicked() = rewardClicked

    fun sendReferAFriendClickedEvent() = sdkEventUseCase.sendReferAFriendClickedEvent()

    fun sendReferButtonClickedEvent(attributes: MxReferAttributes) = sdkEventUseCase.sendReferButtonClickedEvent(attributes)
}
