/*
 * Wraps a lambda in an androidx.lifecycle Observer for a non-null type T.
 */
package com.nordevel.truemeds.presentation.activity

internal fun <T : Any> Observer(
    function: (T) -> Unit
) = androidx.lifecycle.Observer(function)
