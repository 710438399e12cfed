/*
 * Plus and minus pass a qty, errors pass a nullable message, and deleteAlert is optional.
 */
package com.nordevel.salt.callbacks

interface StepperCallback {
    fun cartItemPlus(qty: Int)
    fun cartItemMinus(qty: Int)
    fun stepperError(msg: String?)
    fun deleteAlert() {}
}
