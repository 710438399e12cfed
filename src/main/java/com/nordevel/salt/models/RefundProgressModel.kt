/*
 * Wraps a list of refund steps with a hasAnimated flag that is mutable and starts false.
 */
package com.nordevel.salt.models

data class RefundProgressModel(
    val timelineSteps: List<RefundProgressStep>,
    var hasAnimated: Boolean = false
)
