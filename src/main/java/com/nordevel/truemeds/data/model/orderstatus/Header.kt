/*
 * Holds two optional icon strings and an HTML message; all default to null.
 */
package com.nordevel.truemeds.data.model.orderstatus

data class Header(
    val leftIcon: String? = null,
    val rightIcon: String? = null,
    val htmlMessage: String? = null
)
