package com.nordevel.truemeds.presentation.activity

import android.view.LayoutInflater

import com.nordevel.truemeds.databinding.ActivityOrderSummaryBinding

//Creating a singleton object for OrderSummaryBindingInflater
internal object `OrderSummaryBindingInflater` : (LayoutInflater) -> ActivityOrderSummaryBinding {
    override fun invoke(inflater: LayoutInflater): ActivityOrderSummaryBinding {
        return ActivityOrderSummaryBinding.inflate(inflater) // Inflating the layout for ActivityOrderSummaryBinding
    }
}
