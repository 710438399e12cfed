/*
 * Callback for the CSAT bottom sheet that ignores both a submitted rating and a dismissal without
 * feedback.
 */
package com.nordevel.truemeds.presentation.fragment

import com.nordevel.truemeds.data.callback.CSATBottomSheetCallback

private class BottomSheetCsatCallback : CSATBottomSheetCallback {
    override fun ratingFeedbackSuccess(rating: Int) = Unit

    override fun ratingDimissWithoutFeedback() = Unit
}
