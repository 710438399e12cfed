package com.nordevel.truemeds.presentation.activity

import android.view.LayoutInflater

import com.nordevel.truemeds.databinding.ActivityOtcCategoryBinding

/**
 * Inflates the category layout binding from a LayoutInflater.
 */
internal object OtcCategoryBindingInflater : (LayoutInflater) -> ActivityOtcCategoryBinding {
    override fun invoke(p1: LayoutInflater): ActivityOtcCategoryBinding {
        return ActivityOtcCategoryBinding.inflate(p1)
    }
}
