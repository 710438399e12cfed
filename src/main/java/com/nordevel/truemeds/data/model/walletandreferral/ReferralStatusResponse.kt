/*
 * Gson model of the referral status reply: a list of referrals, each with the referred customer,
 * status, amount and its stages as ReferralStatusModel.ReferralStages.
 */
package com.nordevel.truemeds.data.model.walletandreferral

import com.google.gson.annotations.SerializedName
import com.nordevel.truemeds.data.model.refernearn.ReferralStatusModel

/** The customer's referrals (WalletAndReferralApi.getReferralStatus), as MyReferralsFragment reads them. */
data class ReferralStatusResponse(
    @SerializedName("responseData") val responseData: List<ResponseData?>? = null
) {
    /**
     * Every field and every list entry may be null; referralStages has the type
     * toReferralStageItemModel takes, which drops the null entries.
     */
    data class ResponseData(
        @SerializedName("registeredCustomerName") val registeredCustomerName: String? = null,
        @SerializedName("registeredCustomerMobile") val registeredCustomerMobile: String? = null,
        @SerializedName("referralOrderFlowStatus") val referralOrderFlowStatus: String? = null,
        @SerializedName("referralStatus") val referralStatus: String? = null,
        @SerializedName("referralAmount") val referralAmount: Double? = null,
        @SerializedName("referralStages") val referralStages: List<ReferralStatusModel.ReferralStages?>? = null
    )
}
