/*
 * Holds a single non-null success flag and no other response fields.
 */
package com.nordevel.truemeds.data.model.login

data class LogoutResponse(
    val success:Boolean
)
