/*
 * Adapts a plain lambda to a LiveData Observer, forwarding each emitted value unchanged.
 */
package com.nordevel.truemeds.presentation.activity

import androidx.lifecycle.Observer

private class PaymentSelectionActivityObserver(

    private val function: (Any?) -> Unit

) : Observer<Any?> {

    override fun onChanged(t: Any?) = function(t)
}
