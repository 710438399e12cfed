package com.nordevel.truemeds.mvvm.ui.activity

/** Posted once the FTC countdown has started: logs the timer-started event (once per user). */
class FtcCountDownStarter(private val activity: SearchProductListingActivity) : Runnable {
    override fun run() {
        activity.sendFtcTimerStartedEvent()
    }
}
