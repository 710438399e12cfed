/*
 * Bundles streak counts, an optional mutable StreakReward list, display texts and two deeplink
 * URLs into one Parcelable value.
 */
package com.nordevel.truemeds.data.model.home

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only the counts and the reward list have defaults; every String parameter must be passed, even
 * as null.
 */
@Parcelize
data class CashbackStreakResponseData(

    val currentStreak: Int = 0,

    val totalStreakCount: Int = 0,

    val completedStreakCount: Int = 0,

    var rewardAmountList: MutableList<StreakReward>? = mutableListOf(),

    val widgetTitle: String?,

    val streakTitle: String?,

    val widgetCtaText: String?,

    val modalPrimaryCtaText: String?,

    val modalSecondaryCtaText: String?,

    val flyyDeeplinkUrl: String?,

    val orderNowDeeplinkUrl: String?,

    ) : Parcelable
