/*
 * Implements StepperCallback with empty handlers, so quantity changes and stepper errors are
 * ignored.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.salt.callbacks.StepperCallback

class ReplaceNChooseStepperCallback: StepperCallback {
    override fun cartItemMinus(qty: Int) {
    }

    override fun cartItemPlus(qty: Int) {
    }



    override fun stepperError(msg: String?) {
    }


}
