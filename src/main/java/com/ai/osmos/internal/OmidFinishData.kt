package com.ai.osmos.internal

/**
 * Data class to hold OMID finish event data.
 */
internal data class OmidFinishData(
    val sessionId: String,
    val uclid: String,
    val cliUbid: String,
    val attemptCount: Int,
    val maxRetries: Int
) {
    /**
     * Empty companion allows extension functions to be declared on OmidFinishData.Companion.
     */
    companion object 
}
