/*
 * Maps a notification's top or bottom placement to the Int position 0 or 1.
 */
package com.nordevel.salt.models

enum class NotificationPosition(val position: Int) {
    TOP(0),
    BOTTOM(1)
}
