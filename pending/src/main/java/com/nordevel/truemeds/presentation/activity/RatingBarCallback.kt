/*
 * Passes CSAT bottom sheet results to the non-active order status screen, updating the rated card
 * with a submitted rating or marking it as unrated on dismissal.
 */
package com.nordevel.truemeds.presentation.activity

import com.nordevel.truemeds.data.callback.CSATBottomSheetCallback

class RatingBarCallback(private val activity: NonActiveOrderStatusActivity) :
    CSATBottomSheetCallback {
    override fun ratingFeedbackSuccess(rating: Int) {
        activity.binding.notifyFromBottomsheet = true
        activity.viewModel.updateWithRatingOrderStatusRatedCard(rating)
    }

    override fun ratingDimissWithoutFeedback() {
        activity.viewModel.updateNoRatingOrderStatusRatedCard()
    }
}
