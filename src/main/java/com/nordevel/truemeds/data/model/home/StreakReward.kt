/*
 * Carries a streak reward, parcelable through the code that @Parcelize generates.
 */
package com.nordevel.truemeds.data.model.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StreakReward(
    val amount: Int = 0,
    val state: String?,
    val rewardTextColor: String?
) : Parcelable
