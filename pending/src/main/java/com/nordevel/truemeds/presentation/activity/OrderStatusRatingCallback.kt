/*
 * Relays the rating bottom sheet's outcome to the order status view model: dismissal without
 * feedback marks the card unrated, while submitted feedback flags the binding and passes the
 * rating on.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.data.callback.CSATBottomSheetCallback

class OrderStatusRatingCallback(private val activity: OrderStatusActivity) : CSATBottomSheetCallback {
    override fun ratingDimissWithoutFeedback() {
        activity.viewModel.updateNoRatingOrderStatusRatedCard()
    }

    override fun ratingFeedbackSuccess(rating: Int) {
        activity.binding.apply {
            notifyFromBottomsheet = true
        }
        activity.viewModel.updateWithRatingOrderStatusRatedCard(rating)
    }
}
