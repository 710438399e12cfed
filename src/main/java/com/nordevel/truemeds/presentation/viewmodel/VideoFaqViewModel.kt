/*
 * Hilt-injectable view model with no dependencies or members beyond BaseViewModel.
 */
package com.nordevel.truemeds.presentation.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class VideoFaqViewModel @Inject constructor() : BaseViewModel()
