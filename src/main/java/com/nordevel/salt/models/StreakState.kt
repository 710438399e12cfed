/*
 * Lists four fixed states for a streak.
 */
package com.nordevel.salt.models

enum class StreakState {
    COMPLETED,
    PENDING,
    ACTIVE,
    INACTIVE
}
