package com.nordevel.truemeds.data.callback

/**
 * Told how the call-rating (CSAT) sheet ended: rated with that many stars, or dismissed without
 * feedback; the order status pages update their rated card from it.
 */
interface CSATBottomSheetCallback {
    fun ratingFeedbackSuccess(rating: Int)
    fun ratingDimissWithoutFeedback()
}
