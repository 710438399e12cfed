/*
 * Inflates the order status view binding from a LayoutInflater, as a reusable function object.
 */
package com.nordevel.truemeds.presentation.activity

import android.view.LayoutInflater

import com.nordevel.truemeds.databinding.ActivityOrderStatusBinding

internal object OrderStatusBindingInflater : Function1<LayoutInflater, ActivityOrderStatusBinding> {
    override fun invoke(p1: LayoutInflater): ActivityOrderStatusBinding = ActivityOrderStatusBinding.inflate(p1)
}
