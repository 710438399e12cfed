/*
 * Adapts a lambda to a LiveData Observer and passes each changed value to it. Equality and hashing
 * both go through the wrapped function, so two such observers around the same function compare
 * equal.
 */
package com.nordevel.truemeds.presentation.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HomeFragmentObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        val thisFunction = function
        return if (other is Observer<*> && other is FunctionAdapter) {
            thisFunction == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int = function.hashCode()
}
