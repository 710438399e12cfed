package com.nordevel.truemeds.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the Hilt help screens (help page, help sheet, sub-category rows). Those screens are
 * absent from this source; only their bindings and adapters, still pending, name this class, so it
 * holds no state yet.
 */
@HiltViewModel
class HelpViewModel @Inject constructor() : BaseViewModel()
