package com.nordevel.truemeds.presentation.viewmodel

/**
 * Base of the G3 view models whose screens can ask the user to sign in; the loader, error and
 * analytics state come from BaseViewModel.
 */
open class BaseViewModelWithLogin : BaseViewModel()
