/*
 * Two enums pair each failure with the code string and default message it is reported under:
 * AdErrorCode for SDK, network and media playback failures, AdError for OMID setup. AdException's
 * constructors copy either enum's code and message into the exception. The typealiases at the end
 * let tracking code name AdErrorCode differently without a separate type.
 */
package com.ai.osmos.internal

/**
 * Error codes the SDK reports; [code] is the string handed to ErrorCallback.onError.
 */
enum class AdErrorCode(val code: String, val message: String) {
    UNKNOWN("ERROR_UNKNOWN", "Unknown error occurred"),
    NOT_INITIALIZED("ERROR_NOT_INITIALIZED", "OsmosSDK global instance is not initialized"),
    ALREADY_INITIALIZED("ERROR_ALREADY_INITIALIZED", "OsmosSDK global instance is already initialized"),
    MISSING_CLIENT_ID("ERROR_MISSING_CLIENT_ID", "Client id is required"),
    CONFIGURATION_ERROR("ERROR_CONFIGURATION", "Invalid configuration"),
    PARSING_ERROR("ERROR_PARSING_AD_DATA", "Error parsing ad data"),
    NETWORK_FAILURE("ERROR_NETWORK_FAILURE", "Network connection failed"),
    UNSUPPORTED_IMAGE_FORMAT("ERROR_UNSUPPORTED_IMAGE_FORMAT", "Unsupported image format"),
    UNSUPPORTED_VIDEO_FORMAT("ERROR_UNSUPPORTED_VIDEO_FORMAT", "Unsupported video format"),
    EXOPLAYER_UI_MISSING("ERROR_EXOPLAYER_UI_MISSING", "ExoPlayer UI module is missing"),
    HLS_SUPPORT_MISSING("ERROR_HLS_SUPPORT_MISSING", "HLS support is missing"),
    DASH_SUPPORT_MISSING("ERROR_DASH_SUPPORT_MISSING", "DASH support is missing"),
    /**
     * This entry has the same code and message as UNKNOWN, so a receiver that matches on the code
     * string cannot tell the two apart.
     */
    ERROR_UNKNOWN("ERROR_UNKNOWN", "Unknown error occurred");

    companion object
}

/** OMID-side error codes (same shape as [AdErrorCode]). */
enum class AdError(val code: String, val message: String) {
    ERROR_UNKNOWN("ERROR_UNKNOWN", "Unknown error occurred"),
    ERROR_INVALID_CONFIGURATION("ERROR_INVALID_CONFIGURATION", "Invalid OMID configuration"),
    ERROR_MISSING_VERIFICATION_SCRIPT("ERROR_MISSING_VERIFICATION_SCRIPT", "Verification script is missing"),
    ERROR_OMID_INITIALIZATION_FAILED("ERROR_OMID_INITIALIZATION_FAILED", "OMID initialization failed")
}

/** Tracking-side names of the same codes (TrackingException, error reports). */
typealias ErrorType2 = AdErrorCode
/**
 * Both aliases name AdErrorCode itself, so their values are the same enum constants, not copies.
 */
typealias ErrorType = AdErrorCode
