/*
 * Groups five compile-time label strings in a companion object; the class itself holds no state or
 * methods.
 */
package com.nordevel.truemeds.domain.enums

class ProceedToCheckout {
    companion object {
        const val ADD_ADDRESS = "Add address"
        const val ADD_ADDRESS_DETAILS = "Add address details"
        const val ADD_PATIENT_DETAILS = "Add patient details"
        const val PROCEED_TO_CHECKOUT = "Proceed to checkout"
        const val ADD_DELIVERY_DETAILS = "Add delivery details"
    }
}
