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
            // Scrolls to the bottom of the scroll view's content, which reveals content appended
            // at the end.
            val scrollView = activity.binding.scrollView
            val content = scrollView.getChildAt(scrollView.childCount - 1) ?: return
            scrollView.smoothScrollTo(0, content.bottom)
        }
    }
}
