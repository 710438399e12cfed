package com.nordevel.truemeds.mvvm.ui.bottomsheet

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import java.util.Locale

/**
 * The FTC coupon sheet's countdown: an app static the first commit reached through firebase's
 * FcmExecutors class (the doctor-call countdown is CommonFunc.startCountDownTimer). The timer is
 * started here and returned, so the caller can cancel it when its view goes away.
 */
object CountDownTimerViews {

    /**
     * The FTC coupon's expiry countdown (hh:mm:ss) in [textView]. [hideWhenFinished] true hides the
     * text at the end instead of leaving 00:00:00 (the coupon sheets pass false).
     */
    @JvmStatic
    fun startCountDownTimerForFtcCoupon(context: Context, millis: Long, textView: TextView, hideWhenFinished: Boolean): CountDownTimer {
        return start(millis, textView) {
            if (hideWhenFinished) textView.visibility = android.view.View.GONE
        }
    }

    private fun start(millis: Long, textView: TextView, onEnd: () -> Unit = {}): CountDownTimer {
        textView.text = format(maxOf(millis, 0L))
        return object : CountDownTimer(maxOf(millis, 0L), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                textView.text = format(millisUntilFinished)
            }

            override fun onFinish() {
                textView.text = format(0L)
                onEnd()
            }
        }.start()
    }

    /** 3 723 000 ms gives "01:02:03". */
    @JvmStatic
    fun format(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60)
    }
}
