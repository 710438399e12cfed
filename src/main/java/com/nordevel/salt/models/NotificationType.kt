package com.nordevel.salt.models

/** Notification kinds of StickyNonStickyNotification; [type] is the `notificationType` attribute value. */
enum class NotificationType(val type: Int) {
    SUBSTITUTION_COUPON(0),
    SUBSTITUTION_COUPON_APPLIED(1),
    APPLY_COUPON(2),
    COUPON_APPLIED(3),
    TIMER_COUPON(4),
    NON_TIMER_COUPON(5),
    ORDER_RECEIVED(6),
    ORDER_CANCELLED(7),
    PAYMENT_PENDING(8),
    DR_CALL_PENDING(9),
    MISSED_CALL(10),
    UNDO_NUDGE(11)
}
