/*
 * Hilt-injected, lifecycle-observing view model for the substitute page that exposes a login
 * bottom-sheet signal as read-only LiveData of Event wrappers. The mutable source stays private.
 */
package com.nordevel.truemeds.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordevel.truemeds.presentation.viewmodel.events.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SubstitutePageViewModel @Inject constructor()
    : BaseViewModelWithLogin(), DefaultLifecycleObserver {
    private val openLoginBottomSheet = MutableLiveData<Event<Any>>()
    val eventLoginOpenBottomSheet: LiveData<Event<Any>>
        get() = openLoginBottomSheet
}
