/*
 * Groups an order's contact and address details; each field is nullable, and only receiver
 * defaults to null.
 */
package com.nordevel.salt.models

data class OrderPersonalDetailsModel(
    var header: String?,
    var name: String?,
    var addressType: String?,
    var address: String?,
    var pinCode: Long?,
    var phoneNumber: String?,
    var emailId: String?,
    var alternatePhoneNumber: String?,
    val receiver: ReceiverDetails? = null,
)
