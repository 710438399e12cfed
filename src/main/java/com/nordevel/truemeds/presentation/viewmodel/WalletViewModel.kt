package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.domain.usecase.HelpFaqTncUseCase
import com.nordevel.truemeds.domain.usecase.TmWalletUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the Hilt wallet screens (wallet and its transactions). Those screens are absent from
 * this source; only their bindings (ActivityWalletBinding, ActivityWalletTranasctionsBinding, the
 * variable viewModel) name this class, so it holds its use cases and no state.
 */
@HiltViewModel
class WalletViewModel @Inject constructor(
    private val walletUseCase: TmWalletUseCase,
    private val helpFaqTncUseCase: HelpFaqTncUseCase
) : BaseViewModel()
