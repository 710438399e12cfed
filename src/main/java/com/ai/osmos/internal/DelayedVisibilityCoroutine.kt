package com.ai.osmos.internal

import android.view.View
import android.widget.ImageButton
import kotlinx.coroutines.delay

internal class DelayedVisibilityCoroutine(private val delaySeconds: Int?, private val button: ImageButton) {
    /**
     * Executes the delayed visibility operation.
     * Shows the button after the specified delay.
     *
     */
    suspend fun execute() {
        // A null delay falls back to 3 seconds, i.e. 3000 ms.
        val delaySeconds: Int = this.delaySeconds ?: 3
        val delayMillis: Long = delaySeconds.toLong() * 1000L
        // Cancelling the calling coroutine during this wait leaves the button hidden.
        delay(delayMillis)
        this.button.visibility = View.VISIBLE
    }
}
