/*
 * Holds the OMID verification settings. validate collects readable messages instead of throwing,
 * and an empty list means the checks passed.
 */
package com.ai.osmos.internal

data class OmidConfig(
    val vendorKey: String,
    val verificationUrl: String,
    val verificationParameters: String
) {
    /**
     * Validates the OMID configuration
     *
     * @return List of validation errors, empty if valid
     */
    fun validate(): List<String> {
        val errors = mutableListOf<String>()

        if (vendorKey.isBlank()) {
            errors.add("Vendor key cannot be empty")
        }

        if (verificationUrl.isNotEmpty() && !verificationUrl.startsWith("http://") && !verificationUrl.startsWith("https://")) {
            errors.add("Invalid verification URL format: $verificationUrl")
        }

        return errors
    }

    override fun toString(): String {
        return "OMIDConfig(vendorKey=$vendorKey, verificationUrl=$verificationUrl, verificationParameters=$verificationParameters)"
    }
}
