/*
 * Continuation for a suspend call to fetchSessionTokenForGetCrossSelling. Each resume stores the
 * result, sets label's sign bit, then re-enters that method with placeholder arguments and itself.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HomeViewAllMedsViewModelFetchSessionTokenForGetCrossSelling1(private val viewModel: HomeViewAllMedsViewModel, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var spilled0:Any? = null
    var spilled1:Any? = null
    var spilledFlag0:Boolean = false
    var label:Int = 0
    var result:Any? = null

override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
    return viewModel.fetchSessionTokenForGetCrossSelling(null, false, this)
    }
}
