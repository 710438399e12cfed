/*
 * Reports WorkManager as present if Data.EMPTY can be loaded; a missing library throws
 * NoClassDefFoundError, which yields false.
 */
package com.ai.osmos.internal

import androidx.work.Data

/**
 * Checks whether WorkManager is available.
 */
internal class WorkManagerAvailabilityCheck(private val host: TrackingWorkScheduler) : () -> Boolean {
    override fun invoke(): Boolean {
        return try {
            Data.EMPTY
            true
        } catch (e: NoClassDefFoundError) {
            false
        }
    }
}
