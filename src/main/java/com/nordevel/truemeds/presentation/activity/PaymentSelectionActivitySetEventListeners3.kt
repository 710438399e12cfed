package com.nordevel.truemeds.presentation.activity

import com.nordevel.salt.callbacks.FaqCallBack

class PaymentSelectionActivitySetEventListeners3(

    private val activity: PaymentSelectionActivity
) : FaqCallBack {


    override fun viewClickCallback(position: Int) {

        // Deferring by 50 ms lets the scroll view lay out any content the FAQ click expanded, so
        // the scroll target includes it.
        activity.binding.scrollView.postDelayed({ scrollToBottom(activity) }, 50)
    }

    companion object {


        fun scrollToBottom(activity: PaymentSelectionActivity) {
            // Scrolls to the view's bottom coordinate, which is enough to reveal content appended
            // at the end.
            activity.binding.scrollView.smoothScrollTo(0, activity.binding.scrollView.bottom)
        }
    }
}
