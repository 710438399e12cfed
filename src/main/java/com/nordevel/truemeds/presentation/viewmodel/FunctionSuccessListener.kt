/*
 * Adapts a lambda to a Play services OnSuccessListener, passing each task result through
 * unchanged.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.google.android.gms.tasks.OnSuccessListener

class FunctionSuccessListener(
    private val function: (Any?) -> Unit
) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        function(result)
    }
}
