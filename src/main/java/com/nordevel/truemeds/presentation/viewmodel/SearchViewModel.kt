package com.nordevel.truemeds.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the Hilt search screen (results and suggestions). The first commit holds no source for this class, only its
 * extension files in this package (and its Hilt module); it has only the members those files
 * use: the cart database (localDbUseCase) and analytics of BaseViewModel.
 */
@HiltViewModel
class SearchViewModel @Inject constructor() : BaseViewModel()
