package com.ai.osmos.internal

import android.content.Context
import com.iab.omid.library.osmosai.Omid
import com.iab.omid.library.osmosai.adsession.AdSession
import com.iab.omid.library.osmosai.adsession.CreativeType
import java.net.MalformedURLException

/**
 * Factory for creating OMID AdSession objects.
 * Validates configuration, initializes OMID, and creates sessions.
 *
 * ⚙️ OMID Initialization:
 * - Initializes OMID ONLY if verification scripts exist
 */
internal object OmidSessionFactory {

    /**
     * Creates an AdSession from the provided parameters.
     * Validates configuration and caches the session.
     *
     * @param context Application context
     * @param creativeType Type of ad creative
     * @param uclid Unique ad identifier
     * @param verificationScripts List of OMID verification scripts
     * @return AdSession wrapper or null if validation or creation fails
     */
    fun createSession(
        context: Context,
        creativeType: CreativeType,
        uclid: String?,
        verificationScripts: List<VerificationScript>?
    ): AdSession2? {
        // Validate session requirements
        if (verificationScripts.isNullOrEmpty()) {
            // The exception is constructed but not thrown; the null return is what callers
            // observe.
            AdException(
                AdError.ERROR_MISSING_VERIFICATION_SCRIPT,
                "Cannot register Session. Verification Script is not present in Response",
            )
            return null
        }
        try {
            // Both flags are checked so OMID is activated once, and not again if it was already
            // activated elsewhere.
            if (!OmidManager.isInitialized() && !Omid.isActive()) {
                Omid.activate(context.applicationContext)
                OmidManager.setInitialized(true)
            }
        } catch (e: Exception) {
            // The flag is reset so a later call retries activation.
            OmidManager.setInitialized(false)
            AdException(
                AdError.ERROR_OMID_INITIALIZATION_FAILED,
                "Failed to initialize OMID - cannot create session",
                null
            )
            return null
        }

        // Validate and filter verification scripts
        val dataList = verificationScripts.map { script ->
            VerificationScriptData(
                vendorKey = script.vendorKey,
                verificationUrl = script.url,
                verificationParameters = "${script.parameters}"
            )
        }
        // Invalid scripts are dropped silently as long as at least one script is valid.
        val validScripts = dataList.filter { it.validate().isEmpty() }
        if (validScripts.isEmpty()) {
            // The error message collects every script's errors, deduplicated, because none passed
            // validation.
            val errors = dataList.flatMap { it.validate() }
            val errorMessage = "No valid OMID configuration found. Errors: ${errors.distinct().joinToString(", ")}"
            AdException(AdError.ERROR_INVALID_CONFIGURATION, errorMessage)
            return null
        }

        // Create AdSession
        return try {
            // The OMID session is created before the uclid check, so with a null uclid it is made
            // but never cached or returned.
            val session: AdSession = AdSessionFactory.createAdSession(context, creativeType, ArrayList(validScripts))

            // The uclid serves as the session ID
            if (uclid != null) {
                val omidSession = AdSession2(session, uclid)
                // Caching may trigger eviction of old finished sessions in the shared cache.
                SessionCache.instance.put(omidSession)
                omidSession
            } else {
                AdException(AdError.ERROR_INVALID_CONFIGURATION, "UCLID is required for creating OMID session")
                null
            }
        } catch (e: MalformedURLException) {
            AdException(AdError.ERROR_INVALID_CONFIGURATION, "Invalid OMID configuration URL: ${e.message}", e)
            null
        } catch (e: Exception) {
            AdException(AdError.ERROR_UNKNOWN, "Unexpected error creating OMID session: ${e.message}", e)
            null
        }
    }
}
