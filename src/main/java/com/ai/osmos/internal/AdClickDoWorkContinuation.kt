/*
 * Resumes AdClickTrackingWorker.doWork after a suspension. It stores the resumed result and flags
 * label, then restarts doWork with this object as its continuation, so doWork can read label and
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ai.osmos.internal

import com.ai.osmos.tracking.tracker.workers.AdClickTrackingWorker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that re-enters the worker's doWork after a suspension
internal class AdClickDoWorkContinuation(
    private val worker: AdClickTrackingWorker,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label and keeps its lower bits, marking this continuation as being
        // resumed rather than freshly created.
        this.label = this.label or Int.MIN_VALUE
        return (worker::doWork).startCoroutineUninterceptedOrReturn(this)
    }
}
