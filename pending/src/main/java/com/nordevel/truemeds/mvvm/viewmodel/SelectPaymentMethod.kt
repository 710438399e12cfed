/*
 * A two-argument suspend lambda that captures a view model, a payment category and a url id, and
 * writes the last two into the view model's selection values. create rebinds the captured fields
 * to a new completion, and invoke and invokeSuspend each perform the same two writes and return
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.nordevel.truemeds.mvvm.viewmodel

import com.userexperior.utilities.q
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

// Records the chosen payment category and its url id on the view model.
class `PaymentOptionsViewModel$getPaymentMethods$1$1`(
    @JvmField val viewModel: PaymentOptionsViewModel,
    @JvmField val paymentCategory: String,
    @JvmField val paymentModeUrlId: Int,
    completion: Continuation<in `PaymentOptionsViewModel$getPaymentMethods$1$1`>?
) : SuspendLambda(
    2,
    completion as Continuation<Any?>?
), Function2<Any?, Any?, Any?> {
    /**
     * Both arguments are ignored, and the writes happen here directly without going through
     * create.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        q.throwOnFailure(Unit)
        viewModel.lastPaymentMethodSelected.value = paymentCategory
        // The Int id is widened, so 7 is stored as 7L.
        viewModel.lastPaymentMethodSelectedId.value = paymentModeUrlId.toLong()
        return Unit
    }

    /**
     * The incoming value is unused; only the three captured fields and the new completion carry
     * over.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return `PaymentOptionsViewModel$getPaymentMethods$1$1`(
            viewModel,
            paymentCategory, paymentModeUrlId, completion as Continuation<in `PaymentOptionsViewModel$getPaymentMethods$1$1`>
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        q.throwOnFailure(result.value)
        viewModel.lastPaymentMethodSelected.value = paymentCategory
        viewModel.lastPaymentMethodSelectedId.value = paymentModeUrlId.toLong()
        return Unit
    }
}
