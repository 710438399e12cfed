/*
 * Adapts a lambda into a LiveData Observer for OtcCategoryActivity. Equality and hashing come from
 * the wrapped function, so two adapters around the same function compare equal and count as the
 * same observer.
 */
package com.nordevel.truemeds.presentation.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each changed value to a function, used by OtcCategoryActivity
private class OtcCategoryObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
