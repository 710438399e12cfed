package com.nordevel.truemeds.domain.usecase

import com.nordevel.truemeds.data.api.WalletAndReferralApi
import javax.inject.Inject

/**
 * The wallet and referral calls of the wallet screens (TmWalletRepository names them). The Hilt
 * wallet screens are absent from this source, so none of its calls has a caller yet; the view model
 * holds it as its constructor says.
 */
class TmWalletUseCase @Inject constructor(
    private val walletAndReferralApi: WalletAndReferralApi
)
