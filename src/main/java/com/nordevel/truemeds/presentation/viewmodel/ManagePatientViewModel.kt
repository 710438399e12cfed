package com.nordevel.truemeds.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the Hilt manage patients screen. That screen is absent from this source; only its
 * binding (ActivityManagePatientBinding, the variable viewModel) names this class, and the older screen that
 * inflates the layout sets no view model of this type, so it holds no state.
 */
@HiltViewModel
class ManagePatientViewModel @Inject constructor() : BaseViewModel()
