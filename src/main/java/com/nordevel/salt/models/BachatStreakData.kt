/*
 * Streak counters default to zero; rewardAmountList defaults to empty but is nullable, so callers
 * must handle null.
 */
package com.nordevel.salt.models

data class BachatStreakData(
    val currentStreak: Int = 0,
    val totalStreakCount: Int = 0,
    val completedStreakCount: Int = 0,
    val rewardAmountList: List<StreakReward>? = emptyList(),
    val widgetTitle: String? = null,
    val widgetCtaText: String? = null,
)
