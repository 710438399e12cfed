package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the OTC super category screen (OtcSuperCategoryActivity), bound to its layout as
 * the `viewModel` variable. The screen reads no state from it yet; it has a no-argument
 * constructor because the screen, not a Hilt entry point, gets it from the default factory.
 */
@HiltViewModel
class OtcSuperCategoryViewModel @Inject constructor() : ViewModel()
