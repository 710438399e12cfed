package com.ai.osmos.internal

/**
 * Verification script reference with its vendor key and optional parameters.
 */
data class VerificationScript(
    val url: String,
    val vendorKey: String,
    val parameters: String?
)
