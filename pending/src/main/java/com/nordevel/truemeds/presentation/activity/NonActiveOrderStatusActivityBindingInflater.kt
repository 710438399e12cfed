/*
 * Supplies this screen's layout inflation as a plain function value that is private to this file.
 */
package com.nordevel.truemeds.presentation.activity

import android.view.LayoutInflater
import com.nordevel.truemeds.databinding.ActivityNonActiveOrderStatusBinding

/**
 * Inflates the activity's view binding from a [LayoutInflater].
 */
private object NonActiveOrderStatusActivityBindingInflater
    : Function1<LayoutInflater, ActivityNonActiveOrderStatusBinding> {

    // Uses the single-argument inflate, which creates the views without attaching them to a
    // parent.
    override fun invoke(layoutInflater: LayoutInflater) =
        ActivityNonActiveOrderStatusBinding.inflate(layoutInflater)
}
