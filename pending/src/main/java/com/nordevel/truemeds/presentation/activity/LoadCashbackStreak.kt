package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

private suspend fun HomePageActivity.loadCashbackStreak() {
    // Active orders are requested first, before the streak check, regardless of the outcome.
    viewModel.getAllCustomerActiveOrders()
    // Only fetch the home page streak when the stored value is not "A" and the feature flag is on
    if (viewModel.getCashbackStreakFromDB() != "A") {
        // The streak is fetched only when the stored value is not "A" and the flag is on.
        if (SharedPrefManager.getInstance().firebaseFeatureFlags.androidApp.enable_cashback_streak) {
            viewModel.getCashbackStreakForHomePage()
        }
    }
}
