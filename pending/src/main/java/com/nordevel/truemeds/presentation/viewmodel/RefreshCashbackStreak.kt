/*
 * Requests the cashback streak unless the cached value from getCashbackStreakFromDB is "A" or the
 * feature flag is off.
 */
package com.nordevel.truemeds.presentation.viewmodel

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

suspend fun HomeViewModel.refreshCashbackStreak() {
    val cachedCashback = getCashbackStreakFromDB()
    if (cachedCashback != "A" && SharedPrefManager.getInstance().firebaseFeatureFlags.androidApp.enable_cashback_streak)
        getCashbackStreakForHomePage()
}
