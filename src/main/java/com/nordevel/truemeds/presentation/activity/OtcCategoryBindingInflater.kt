/*
 * A function object that inflates ActivityOtcCategoryBinding from a LayoutInflater, usable
 * wherever a (LayoutInflater) -> binding factory is expected.
 */
package com.nordevel.truemeds.presentation.activity

import android.view.LayoutInflater

import com.nordevel.truemeds.databinding.ActivityOtcCategoryBinding

internal object OtcCategoryBindingInflater : (LayoutInflater) -> ActivityOtcCategoryBinding {
    override fun invoke(inflater: LayoutInflater): ActivityOtcCategoryBinding {
        return ActivityOtcCategoryBinding.inflate(inflater)
    }
}
