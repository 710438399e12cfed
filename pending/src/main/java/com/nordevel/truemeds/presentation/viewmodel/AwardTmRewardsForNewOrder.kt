package com.nordevel.truemeds.presentation.viewmodel

/**
 * Calculates TM rewards for the prescription screen, but only when the order is new.
 */
private suspend fun PrescriptionViewModel.awardTmRewardsForNewOrder(isNewOrder: Boolean) {
    if (isNewOrder) {
        // Repeat orders skip this call, so rewards are only calculated once per new order.
        calculateTmRewardsRx(false, "prescription_activity")
    }
}
