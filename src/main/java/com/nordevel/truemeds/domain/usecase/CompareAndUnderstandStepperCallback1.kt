/*
 * Stepper callback that defers deleteAlert to the StepperCallback default and ignores quantity
 * changes and stepper errors.
 */
package com.nordevel.truemeds.domain.usecase

import com.nordevel.salt.callbacks.StepperCallback

class CompareAndUnderstandStepperCallback1 : StepperCallback {
    override fun deleteAlert() {
        super.deleteAlert()
    }

    override fun cartItemPlus(qty: Int) {

    }

    override fun cartItemMinus(qty: Int) {

    }

    override fun stepperError(msg: String?) {

    }
}
