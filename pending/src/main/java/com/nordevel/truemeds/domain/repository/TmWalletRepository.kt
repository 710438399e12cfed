/*
 * Declares suspend calls for referral redemption, referral status, wallet balance and wallet
 * transactions. Each takes MxInternalErrorOccurred first and returns a Resource over a Retrofit
 * Response.
 */
package com.nordevel.truemeds.domain.repository

import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred
import com.nordevel.truemeds.data.model.walletandreferral.RedeemResponse
import com.nordevel.truemeds.data.model.walletandreferral.ReferralStatusResponse
import com.nordevel.truemeds.data.model.walletandreferral.WalletInfoResponse
import com.nordevel.truemeds.data.model.walletandreferral.WalletTransactionInfoResponse
import com.nordevel.truemeds.data.utils.Resource
import retrofit2.Response

interface TmWalletRepository {
   /**
    * Keyed by mobile number rather than by customer id, and both arguments are nullable.
    */
   suspend fun redeemReferralCode(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        mobile: String?,
        referCode: String?,
    ): Resource<Response<RedeemResponse>>

   suspend fun getReferralStatus(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: String,
        isNotified: Boolean,
    ): Resource<Response<ReferralStatusResponse>>

   suspend fun getWallet(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: String,
    ): Resource<Response<WalletInfoResponse>>

   /**
    * fromDate and toDate are nullable Strings, so either end of the range can be omitted; this
    * contract does not fix their text format.
    */
   suspend fun getWalletInfo(
        mxInternalErrorOccurred: MxInternalErrorOccurred,
        customerId: String,
        fromDate: String?,
        toDate: String?,
    ): Resource<Response<WalletTransactionInfoResponse>>
}
