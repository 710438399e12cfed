/*
 * Shows one custom-layout toast at a time. Each call cancels the toast kept in the shared
 * companion field, builds a new one from R.layout.toast with the message, places it at the top or
 * bottom, then shows it. Any exception raised along the way is caught and ignored, so the call
 * returns with no toast shown.
 */
package com.nordevel.salt.views

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.nordevel.salt.R
import com.nordevel.salt.utils.dpToPixel

class Toast {

    companion object {
        /**
         * Shared by all Toast instances, so a new message replaces the one on screen.
         */
        private var toast: android.widget.Toast? = null
    }

    fun showCustomToastMessage(
        context: Context?,
        message: String?,
        alignment: ToastAlignment = ToastAlignment.BOTTOM,
        duration: Int = android.widget.Toast.LENGTH_SHORT
    ) {
        try {
            toast?.cancel()
            toast = android.widget.Toast(context)

            val view = LayoutInflater.from(context).inflate(R.layout.toast, null).apply {
                val messageView = this.findViewById<android.widget.TextView>(R.id.tvMessage)
                messageView?.text = message
                when (alignment) {
                    ToastAlignment.TOP -> {
                        // The top margin from dpToPixel(80f) pushes the message down from the top
                        // edge, while the layout's left and right margins are kept.
                        toast?.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.TOP, 0, 0)
                        val layoutParams = messageView?.layoutParams as? ViewGroup.MarginLayoutParams
                        layoutParams?.setMargins(
                            layoutParams.leftMargin,
                            context.dpToPixel(80f),
                            layoutParams.rightMargin,
                            0
                        )
                        messageView?.layoutParams = layoutParams
                    }

                    else -> {
                        // Any alignment other than TOP lands here, with a bottom margin from
                        // dpToPixel(100f).
                        toast?.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, 0, 0)
                        val layoutParams = messageView?.layoutParams as? ViewGroup.MarginLayoutParams
                        layoutParams?.setMargins(
                            layoutParams.leftMargin,
                            0,
                            layoutParams.rightMargin,
                            context.dpToPixel(100f)
                        )
                        messageView?.layoutParams = layoutParams
                    }
                }
            }
            toast?.view = view
            toast?.duration = duration
            toast?.show()
        } catch (_: Exception) {
        }
    }
}
