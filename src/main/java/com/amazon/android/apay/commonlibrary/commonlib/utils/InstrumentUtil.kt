/*
 * Routes metric and crash events to instrumentation loggers built from a ClientSdkData, which
 * carries the caller's context and, when given, a merchant id wrapped in JSON. init or
 * initWithReset must run before the shared metricEventsLogger and crashEventsLogger are set; until
 * then the logger-backed overloads and logCrashEvents do nothing. The overload that takes a
 * context builds its own logger on every call, without a merchant id, so it works even before
 * init.
 */
package com.amazon.android.apay.commonlibrary.commonlib.utils

import android.content.Context
import com.amazon.android.apay.commonlibrary.instrumentationlib.logger.CrashEventsLogger
import com.amazon.android.apay.commonlibrary.instrumentationlib.logger.KuberMetricEventsLogger
import com.amazon.android.apay.commonlibrary.interfaces.model.ClientSdkData
import org.json.JSONObject

/**
 *
 * Utility class for Instrumentation.
 *
 */
object InstrumentUtil {

    @JvmStatic
    var crashEventsLogger : CrashEventsLogger? = null

    @JvmStatic
    var metricEventsLogger: KuberMetricEventsLogger? = null

    @JvmStatic
    fun addMetricEvent(event: String, operationName: String, stitchingId: String? = null) {
        metricEventsLogger?.addMetricEvent(event, operationName, stitchingId)
    }

    @JvmStatic
    fun addMetricEvent(
        event: String,
        operationName: String,
        reasonCode: String,
        stackTrace: String,
        stitchingId: String? = null
    ) {
        metricEventsLogger?.addMetricEvent(
            event,
            operationName,
            reasonCode,
            stackTrace,
            stitchingId
        )
    }

    @JvmStatic
    fun addMetricEvent(
        event: String,
        operationName: String,
        context: Context,
        reasonCode: String? = null,
        stackTrace: String? = null
    ) {
        val metricEventsLogger = KuberMetricEventsLogger.getInstance(buildClientSdkData(context, null))
        // The reason and stack are forwarded only when both are non-empty; for example, reasonCode
        // "timeout" with an empty stackTrace falls back to the two-argument call, and the reason
        // is not sent.
        if (reasonCode != null && reasonCode.isNotEmpty() && stackTrace != null && stackTrace.isNotEmpty()) {
            metricEventsLogger.addMetricEvent(
                event,
                operationName,
                reasonCode,
                stackTrace
            )
        } else {
            metricEventsLogger.addMetricEvent(
                event,
                operationName
            )
        }
    }

    @JvmStatic
    fun init(context: Context, merchantId: String) {
        // Each logger gets its own ClientSdkData, built from the same inputs.
        metricEventsLogger = KuberMetricEventsLogger.getInstance(buildClientSdkData(context, merchantId))
        crashEventsLogger = CrashEventsLogger(buildClientSdkData(context, merchantId))
    }

    /** Clears the cached logger instances before initializing them again. **/
    @JvmStatic
    fun initWithReset(context: Context, merchantId: String) {
        KuberMetricEventsLogger.clear()
        CrashEventsLogger.clear()
        init(context, merchantId)
    }

    fun buildClientSdkData(context: Context, merchantId: String?): ClientSdkData {
        var merchantIdJsonString: String? = null
        // For merchantId "M1" this yields {"MerchantId":"M1"}; a null merchant id leaves the field
        // null rather than producing an empty JSON object.
        if (merchantId != null) {
            val merchantIdJSONObject = JSONObject()
            merchantIdJSONObject.put("MerchantId", merchantId)
            merchantIdJsonString = merchantIdJSONObject.toString()
        }

        // This version string matches the superSdkVersion that RemoteConfigHelper reports.
        return ClientSdkData(
            "<CLIENT_ID>",
            context,
            "com.amazon.android.apay.commonlibrary",
            "L.1.3.5",
            merchantIdJsonString
        )
    }

    fun logCrashEvents(throwable: Throwable, stitchingId: String? = null) {
        crashEventsLogger?.logCrashEvent(throwable, stitchingId)
    }

}
