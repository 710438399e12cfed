/*
 * Maps a notification button's disabled or enabled state to the Int status 0 or 1.
 */
package com.nordevel.salt.models

enum class NotificationButton(val status: Int) {
    DISABLED(0),
    ENABLED(1)
}
