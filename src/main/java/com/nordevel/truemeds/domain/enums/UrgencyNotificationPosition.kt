package com.nordevel.truemeds.domain.enums

/**
 * Enum representing the position of an urgency notification on the screen.
 *
 * @property notificationPosition The position code (0 for top, 1 for bottom).
 */
enum class UrgencyNotificationPosition(val notificationPosition: Int) {
    /**
     * Notification display at the top of screen.
     */
    TOP(0),

    /**
     * Notification display at the bottom of screen.
     */
    BOTTOM(1)
}
