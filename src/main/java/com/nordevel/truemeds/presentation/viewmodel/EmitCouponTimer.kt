package com.nordevel.truemeds.presentation.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Counts down from the given timestamp, emitting the remaining time and waiting delayInSeconds between ticks
suspend fun emitCouponTimer(
    flowCollector: FlowCollector<Long>,
    timestamp: Long,
    delayInSeconds: Long
) {
    // Loop ends once time drops below zero, so a negative timestamp emits nothing.
    var time = timestamp
    while (time >= 0) {
        // Each pass emits the current value and lowers time by 1000, e.g. 5000 then 4000.
        flowCollector.emit(time)
        time -= 1000
        delay(delayInSeconds)
    }
}
