/*
 * Supplies ActivityCartBinding.inflate as a plain function object, so code taking a
 * LayoutInflater-to-binding function can build the cart layout.
 */
package com.nordevel.truemeds.presentation.activity

import android.view.LayoutInflater

import com.nordevel.truemeds.databinding.ActivityCartBinding

internal object CartActivityBindingInflater : Function1<LayoutInflater, ActivityCartBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityCartBinding {
        return ActivityCartBinding.inflate(inflater)
    }
}
