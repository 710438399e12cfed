package com.nordevel.truemeds.presentation.viewmodel

import android.content.Context
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * View model of the Hilt coupon screen. That screen is absent from this source; its binding
 * (ActivityCouponBinding) and the coupon functions still pending name this class, so it holds no
 * state yet.
 */
@HiltViewModel
class CouponViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel()
