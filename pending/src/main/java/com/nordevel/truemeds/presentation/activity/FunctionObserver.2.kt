package com.nordevel.truemeds.presentation.activity

import androidx.lifecycle.Observer

/**
 * Adapts a plain function to a LiveData observer of any value type.
 */
private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
