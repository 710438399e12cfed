/*
 * Counts down and publishes the remaining time to limitedOfferCounter as "HH:MM:SS hrs" on every
 * tick, then "00:00:00 hrs" when it finishes.
 */
package com.nordevel.truemeds.mvvm.viewmodel

import android.os.CountDownTimer
import java.util.Locale

class HomeViewModelTimer(private val viewModel: com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        // 3,725,000 ms gives 3,725 s, 62 min and 1 h, shown as "01:02:05 hrs"; hours are not
        // wrapped, so 100 or more hours print three digits.
        val seconds = millisUntilFinished / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val displayTime = String.format(
            Locale.ENGLISH,
            "%02d:%02d:%02d",
            hours,
            minutes % 60,
            seconds % 60
        ) + " hrs"
        viewModel.limitedOfferCounter.setValue(displayTime)
    }

    override fun onFinish() {
        viewModel.limitedOfferCounter.setValue("00:00:00 hrs")
    }
}
