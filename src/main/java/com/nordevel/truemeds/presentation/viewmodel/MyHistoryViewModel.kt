/*
 * Hilt-injected view model that extends BaseViewModelWithLogin and implements
 * DefaultLifecycleObserver, overriding no callbacks and declaring no members beyond the injected
 * ProductListAndDetailsUseCase.
 */
package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import com.nordevel.truemeds.domain.usecase.ProductListAndDetailsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyHistoryViewModel @Inject constructor(
    private val productListAndDetailsUseCase: ProductListAndDetailsUseCase
) : BaseViewModelWithLogin(), DefaultLifecycleObserver {

}
