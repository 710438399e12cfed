/*
 * Stepper callback that passes each quantity change and each non-null error message to mlogD with
 * "qwerty", and defers deleteAlert to the StepperCallback default.
 */
package com.nordevel.truemeds.domain.usecase

import com.nordevel.salt.callbacks.StepperCallback
import com.nordevel.truemeds.presentation.utils.mlogD

class DeliverDetailsStepperCallback : StepperCallback {

    override fun cartItemMinus(qty: Int) {
        mlogD("qwerty", "Minus qty = $qty")
    }

    override fun cartItemPlus(qty: Int) {
        mlogD("qwerty", "Plus qty = $qty")
    }

    override fun stepperError(msg: String?) {
        // A null message is skipped, so mlogD only ever receives a non-null string here.
        if (msg != null) {
            mlogD("qwerty", msg)
        }
    }

    override fun deleteAlert() {
        super.deleteAlert()
    }
}
