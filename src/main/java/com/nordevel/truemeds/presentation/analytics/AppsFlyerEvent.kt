/*
 * Wraps the AppsFlyer SDK behind one method per event name, and each method passes its name and
 * values to logEvent. Construction calls start, which inits and starts the SDK once per process
 * under a synchronized check of the started flag. logEvent strips empty values and hands the rest
 * to the SDK with a listener that logs the outcome. Any exception thrown while sending is caught
 * and logged rather than reaching the caller.
 */
package com.nordevel.truemeds.presentation.analytics

import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Sends the app's events to AppsFlyer. Building the first instance starts the SDK (the Application
 * does so at launch); later instances reuse it. Each send drops empty values (see
 * filterParameters) and logs the outcome through CustomAppsFlyerRequestListener.
 */
class AppsFlyerEvent(context: Context) {

    init {
        // The application context is used for start, whatever context the caller passed.
        start(context.applicationContext)
    }

    fun sendLoginPageViewedToAppsFlyer(context: Context, eventValues: Map<String, Any?>) =
        logEvent(context, "login_page_viewed", eventValues)

    fun sendLoginSuccessfulToAppsFlyer(context: Context, eventValues: Map<String, Any?>) =
        logEvent(context, "login_successful", eventValues)

    fun sendSignupSuccessfulToAppsFlyer(context: Context, eventValues: Map<String, Any?>) =
        logEvent(context, "signup_successful", eventValues)

    fun sendHomePageViewedToAppsFlyer(context: Context, eventValues: Map<String, Any?>) =
        logEvent(context, "home_page_viewed", eventValues)

    fun sendSearchViewedToAppsFlyer(context: Context, eventValues: Map<String, Any?>) =
        logEvent(context, "search_viewed", eventValues)

    fun sendSRPViewedToAppsFlyer(context: Context, eventValues: Map<String, Any?>) =
        logEvent(context, "srp_viewed", eventValues)

    fun sendItemAddedToAppsFlyer(context: Context, eventValues: Map<String, Any?>) =
        logEvent(context, "item_added", eventValues)

    fun sendSubsItemAddedToAppsFlyer(context: Context, eventValues: Map<String, Any?>) =
        logEvent(context, "subs_item_added", eventValues)

    fun sendChronicItemAddedToAppsFlyer(context: Context, eventValues: Map<String, Any?>) =
        logEvent(context, "chronic_item_added", eventValues)

    fun sendUserDetailsAddPatientToAppsFlyer(context: Context, eventValues: Map<String, Any?>) =
        logEvent(context, "user_details_add_patient", eventValues)

    fun sendAppCancelOrderToAppsFlyer(context: Context, eventValues: Map<String, Any?>) =
        logEvent(context, "app_cancel_order", eventValues)

    /**
     * The entries whose value is not empty: null, "", 0 and 0.0 are left out.
     */
    fun filterParameters(eventValues: Map<String, Any?>): Map<String, Any> {
        // A LinkedHashMap keeps the entries in the caller's order.
        val filtered = LinkedHashMap<String, Any>()
        for ((key, value) in eventValues) {
            if (value == null) continue
            if (value is String && value.isEmpty()) continue
            // Any numeric type counts as empty at zero: Int 0, Long 0L, 0.0 and -0.0 (which equals
            // 0.0) are dropped, while NaN, Boolean false and blank strings such as " " are kept.
            // For example, a=null, b="", c=0, d=5 gives just d=5.
            if (value is Number && value.toDouble() == 0.0) continue
            filtered[key] = value
        }
        return filtered
    }

    private fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any?>) {
        try {
            val values = filterParameters(eventValues)
            // The listener gets the filtered map, so its success log reports the count after
            // filtering.
            AppsFlyerLib.getInstance().logEvent(
                context, eventName, values, CustomAppsFlyerRequestListener(eventName, values)
            )
        } catch (e: Exception) {
            Log.w(TAG, "AppsFlyer event $eventName not sent", e)
        }
    }

    /**
     * Logs whether AppsFlyer accepted one event.
     */
    inner class CustomAppsFlyerRequestListener(
        private val eventName: String,
        private val eventValues: Map<String, Any?>
    ) : AppsFlyerRequestListener {
        override fun onSuccess() {
            Log.d(TAG, "$eventName sent with ${eventValues.size} values")
        }

        /**
         * Only logs; the event is not resent.
         */
        override fun onError(code: Int, message: String) {
            Log.w(TAG, "$eventName failed: $code $message")
        }
    }

    companion object {
        private const val TAG = "AppsFlyerEvent"
        private const val DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"

        /**
         * The flag is checked and set under the companion's lock, so two instances built at the
         * same moment start the SDK once.
         */
        @Volatile
        private var started = false

        @Synchronized
        private fun start(context: Context) {
            if (started) return
            // The flag is set before init, so later instances do not retry an init that threw.
            started = true
            try {
                AppsFlyerLib.getInstance().init(DEV_KEY, null, context)
                AppsFlyerLib.getInstance().start(context)
            } catch (e: Exception) {
                Log.w(TAG, "AppsFlyer not started", e)
            }
        }

        /**
         * A JSON object's top-level entries as a map (numbers come back as Double); an empty map
         * when the text is not a JSON object.
         */
        @JvmStatic
        fun convertJsonToHashmap(json: String?): HashMap<String, Any> {
            // Null and empty text return a new empty map without calling Gson.
            if (json.isNullOrEmpty()) return HashMap()
            return try {
                // Gson returns null for input such as the literal null, which falls back to an
                // empty map. Malformed JSON or a non-object such as an array throws and lands in
                // the catch. Example: {"a":1} gives a → 1.0.
                Gson().fromJson<HashMap<String, Any>>(json, object : TypeToken<HashMap<String, Any>>() {}.type)
                    ?: HashMap()
            } catch (e: Exception) {
                HashMap()
            }
        }
    }
}
