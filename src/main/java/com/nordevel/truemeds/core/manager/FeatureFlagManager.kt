/*
 * Caches the similar OTC flag in memory and reads it from shared preferences only on first access,
 * or after a new process starts.
 */
package com.nordevel.truemeds.core.manager

import com.nordevel.truemeds.presentation.pref.SharedPrefManager

object FeatureFlagManager {

    private var enableSimilarOtc: Boolean? = null

    fun getSimilarOtcFeatureEnable(): Boolean {
        return enableSimilarOtc ?: run {
            SharedPrefManager.getInstance().getEnableSimilarOtc().also {
                enableSimilarOtc = it
            }
        }
    }

    /**
     * Changes only the in-memory value and does not write to preferences.
     */
    fun setSimilarOtcFeature(value: Boolean) {
        enableSimilarOtc = value
    }

}
