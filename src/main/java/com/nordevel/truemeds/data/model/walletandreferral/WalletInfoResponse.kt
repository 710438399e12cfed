package com.nordevel.truemeds.data.model.walletandreferral

import com.google.gson.annotations.SerializedName

/** The customer's wallet (WalletAndReferralApi.getWallet); the refer screens read its refer link. */
data class WalletInfoResponse(@SerializedName("payload") val payload: Payload? = null) {
    data class Payload(@SerializedName("referLink") val referLink: String? = null)
}
