package com.nordevel.salt.models

/**
 * The person who receives an order when it is not the patient: title lines for the name and the
 * phone row, and the receiver's number.
 */
data class ReceiverDetails(
    val nameTitle: String? = null,
    val phoneTitle: String? = null,
    val phoneNumber: String? = null,
    val name: String? = null
)
