/*
 * Suspends while checkOrderIdExistForReminder runs for the given order id.
 */
package com.nordevel.truemeds.presentation.viewmodel

internal suspend fun OrderStatusViewModel.reminderJob(orderId: Long) {
    checkOrderIdExistForReminder(orderId)
}
