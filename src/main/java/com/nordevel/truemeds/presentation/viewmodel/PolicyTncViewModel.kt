package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.domain.usecase.HelpFaqTncUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the Hilt policy detail screen. That screen is absent from this source; its binding
 * (ActivityPolicyDetailBinding) reads only the loader of BaseViewModel.
 */
@HiltViewModel
class PolicyTncViewModel @Inject constructor(
    private val helpFaqTncUseCase: HelpFaqTncUseCase
) : BaseViewModel()
