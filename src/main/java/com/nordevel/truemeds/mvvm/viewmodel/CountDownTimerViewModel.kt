package com.nordevel.truemeds.mvvm.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Locale

/**
 * Counts the FTC coupon's remaining time down once a second for the screen that owns it. The
 * remaining time is published both in milliseconds and as "HH:MM:SS" text; countDownTimer stays
 * null until start is called, which screens use to start the count only once.
 */
class CountDownTimerViewModel : ViewModel() {

    var countDownTimer: CountDownTimer? = null

    @JvmField
    val _ftcTimeRemainingString = MutableLiveData("")
    val ftcTimeRemainingString: LiveData<String> get() = _ftcTimeRemainingString

    @JvmField
    val _ftcTimeRemainingInMillis = MutableLiveData(0L)
    val ftcTimeRemainingInMillis: LiveData<Long> get() = _ftcTimeRemainingInMillis

    fun start(millis: Long) {
        countDownTimer?.cancel()
        _ftcTimeRemainingInMillis.value = millis
        countDownTimer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                _ftcTimeRemainingInMillis.value = millisUntilFinished
                _ftcTimeRemainingString.value = format(millisUntilFinished)
            }

            override fun onFinish() {
                _ftcTimeRemainingInMillis.value = 0L
                _ftcTimeRemainingString.value = format(0L)
            }
        }.start()
    }

    /** Cancels the count; countDownTimer stays set, so the screen does not start it again. */
    fun stop() {
        countDownTimer?.cancel()
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    private fun format(millis: Long): String {
        val seconds = millis / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes % 60, seconds % 60)
    }
}
