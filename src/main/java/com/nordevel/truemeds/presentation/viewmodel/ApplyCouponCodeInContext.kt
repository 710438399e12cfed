/*
 * Runs the coupon apply request within the given scope's coroutine context, suspending until it
 * finishes.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.data.model.coupon.CouponSaveRemoveResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun ProductDetailViewModel.applyCouponCodeInContext(
    scope: CoroutineScope,
    applySuccess: Ref.ObjectRef<CouponSaveRemoveResponse?>,
    orderId: Long,
    offerId: Int
) {
    withContext(scope.coroutineContext) {
        // The response lands in applySuccess.element, not in a return value.
        applyCouponCodeRequest(applySuccess, orderId, offerId)
    }
}
