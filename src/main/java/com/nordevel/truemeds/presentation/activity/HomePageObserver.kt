/*
 * Wraps a lambda as a lifecycle Observer that forwards each changed value; equality and hash both
 * come from the wrapped lambda.
 */
package com.nordevel.truemeds.presentation.activity

import androidx.lifecycle.Observer

private class HomePageObserver<T>(private val function: (T?) -> Unit) :Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }

    // Adapters wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is HomePageObserver<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
