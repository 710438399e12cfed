/*
 * Inflates the generated view binding for the payment selection layout from the given inflater and
 * returns it to the caller.
 */
package com.nordevel.truemeds.presentation.activity

import android.view.LayoutInflater
import com.nordevel.truemeds.databinding.ActivityPaymentSelectionBinding

private object PaymentSelectionBindingInflater {
    operator fun invoke(layoutInflater: LayoutInflater): ActivityPaymentSelectionBinding {
        return ActivityPaymentSelectionBinding.inflate(layoutInflater)
    }
}
