package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.api.WalletAndReferralApi
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.walletandreferral.ReferralStatusResponse
import com.nordevel.truemeds.data.utils.ApiCallInitClass
import com.nordevel.truemeds.presentation.pref.SharedPrefManager
import javax.inject.Inject
import javax.inject.Named

/**
 * The signed-in customer's wallet and referrals (written for ReferNEarnViewModel; the first commit's WalletViewModel
 * names it too).
 */
class TmWalletUseCase @Inject constructor(
    private val walletAndReferralApi: WalletAndReferralApi,
    private val apiCallInitClass: ApiCallInitClass,
    @param:Named("content_type") private val contentType: String
) {
    private val token get() = SharedPrefManager.getInstance().loggedInUserAccessToken ?: ""
    private val customerId get() = SharedPrefManager.getInstance().loggedInUserId ?: ""

    /** The customer's referrals; null when the call failed or the server answered with an error. */
    suspend fun getReferralStatus(mxInternalErrorOccurred: MxInternalErrorOccurred, isNotified: Boolean): ReferralStatusResponse? =
        bodyOf(apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            walletAndReferralApi.getReferralStatus(contentType, token, customerId, isNotified)
        })

    /** The customer's refer link from the wallet; null when it could not be read. */
    suspend fun getReferLink(mxInternalErrorOccurred: MxInternalErrorOccurred): String? =
        bodyOf(apiCallInitClass.safeApiCall(mxInternalErrorOccurred) {
            walletAndReferralApi.getWallet(contentType, token, customerId)
        })?.payload?.referLink?.takeIf { it.isNotBlank() }
}
