/*
 * Posts true to the search view model's uiBlockerCountDownFinished when the countdown ends; ticks
 * are ignored, and postValue allows this to run off the main thread.
 */
package com.nordevel.truemeds.mvvm.ui.activity

import com.nordevel.truemeds.utils.CountDownTimer

class SearchProductCountDownTimer(private val searchProductActivity: SearchProductActivity, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        searchProductActivity.viewModel.uiBlockerCountDownFinished.postValue(true)
    }
}
