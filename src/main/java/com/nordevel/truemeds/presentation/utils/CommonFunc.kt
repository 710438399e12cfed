/*
 * Launches a coroutine in the receiver scope that runs the block on Dispatchers.IO and hands any
 * Exception to CommonFunc.send instead of letting it reach the scope.
 */
package com.nordevel.truemeds.presentation.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun CoroutineScope.launchInIO(block:suspend CoroutineScope.()->Unit){
    launch {
        withContext(Dispatchers.IO){
            try {
                block()
            }catch (e:Exception){
                CommonFunc.send(e)
            }
        }
    }
}
