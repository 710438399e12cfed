/*
 * Wraps a Kotlin function as an Observer, with equality and hash taken from that function, so two
 * adapters around one function count as the same observer.
 */
package com.nordevel.truemeds.presentation.activity

import androidx.lifecycle.Observer

class FunctionObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {

    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean =
        other is FunctionObserverAdapter<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
