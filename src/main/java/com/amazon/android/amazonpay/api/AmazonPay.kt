package com.amazon.android.amazonpay.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.amazon.android.apay.commonlibrary.commonlib.manager.AppConfigManager
import com.amazon.android.apay.commonlibrary.commonlib.manager.BoundServiceManager
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil
import com.amazon.android.apay.commonlibrary.interfaces.internal.SDKAuthRole
import com.amazon.android.apay.commonlibrary.interfaces.internal.SDKBrowsingRole
import com.amazon.android.apay.commonlibrary.interfaces.internal.SDKPaymentMetadataRole
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayAuthorizationRequest
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayCallback
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionMetadataRequest
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionRequest
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.JvmStatic

object AmazonPay {

    /**
     * Two background threads carry the bound-service and config connections so callers are not
     * blocked.
     */
    private val exec: ExecutorService = Executors.newFixedThreadPool(2)
    /**
     * Empty until the first non-empty merchant id is seen; after that it is never replaced.
     */
    private var merchantId: String = ""


     init {
        // Stops the pool on JVM shutdown; tasks already queued may still finish.
        Runtime.getRuntime().addShutdownHook(Thread { exec.shutdown() })
    }

    /**
     * Prefetch sdk
     * @param context Current context through which initialization request is to be made,i.e. can be application instance
     */
    @JvmStatic
    fun init(merchantId: String? = null, context: Context) {
        // A null or blank merchant id falls back to the app's package name.
        InstrumentUtil.init(
            context,
            if (merchantId.isNullOrBlank()) getFallbackMerchantId(context) else merchantId
        )
        // The service connection is opened in the background, so init returns before it is ready.
        exec.submit(Runnable { BoundServiceManager().createBoundServiceConnection(context) })
    }

    /**
     * Returns Intent to perform authorization request which can should be started through startActivityForResult with wanted requested code
     * @param amazonPayAuthorizationRequest Authorization request which contains required params
     * @param activity Current Activity through which Authorization request is to be made
     * @return a Intent which is to be started through startActivityForResult(requesCode)
     */
    @JvmStatic
    @Throws(
        AmazonPayError::class,
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class
    )
    /**
     * The auth implementation is found by a class name kept in a string resource, so a missing
     * auth library shows up as an AmazonPayError.
     */
    fun getAuthorizationIntent(
        amazonPayAuthorizationRequest: AmazonPayAuthorizationRequest,
        activity: Activity
    ): Intent {
        validateAndInitializeMetricsModule(
            getMerchantIdForAuthorization(amazonPayAuthorizationRequest.clientId, activity), activity
        )
        val className =
            getSDKRolePlugin("ApaySDKAuthRole", activity, "auth")
        // The class must have a public no-arg constructor and implement SDKAuthRole, or this call
        // throws.
        val plugin = Class.forName(className).newInstance() as SDKAuthRole
        return plugin.getAuthorizationIntent(amazonPayAuthorizationRequest, activity)
    }

    /**
     * Launches Authorization request from the given activity
     * @param clientId client id of the merchant
     * @param codeChallenge code challenge of the authorization request
     * @param activity Current Activity through which Authorization request is to be made
     * @param launchCode request code with which the authorization is launched
     * @param additionalAuthScopes optional additional scopes to request
     */
    @JvmStatic
    @Throws(
        AmazonPayError::class,
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class
    )
    /**
     * The same plugin lookup as getAuthorizationIntent, but the plugin launches the flow itself
     * under launchCode.
     */
    fun startAuthorize(
        clientId: String,
        codeChallenge: String,
        activity: Activity,
        launchCode: Int,
        additionalAuthScopes: List<String>?
    ) {
        validateAndInitializeMetricsModule(getMerchantIdForAuthorization(clientId, activity), activity)
        val className =
            getSDKRolePlugin("ApaySDKAuthRole", activity, "auth")
        val plugin = Class.forName(className).newInstance() as SDKAuthRole
        plugin.startAuth(additionalAuthScopes, clientId, codeChallenge, activity, launchCode)
    }

    /*
    * Sign out and remove Amazon login
    */
    @JvmStatic
    @Throws(AmazonPayError::class)
    fun signOut(clientId: String, callback: AmazonPayCallback, activity: Activity) {
        // Metrics are started before the plugin lookup, so they are set up even if the auth
        // library is missing.
        validateAndInitializeMetricsModule(
            getMerchantIdForAuthorization(clientId, activity), activity
        )
        val className =
            getSDKRolePlugin("ApaySDKAuthRole", activity, "auth")
        val plugin = Class.forName(className).newInstance() as SDKAuthRole
        plugin.signOut(clientId, activity, callback)
    }

    /**
     *  Returns the data to be started with startActivityForResult(requestCode) to perform transaction through startActivityForResult with wanted requested code
     * @param amazonPayTransactionRequest Transaction request which contains required params
     * @param activity Current Activity through which Transaction request is to be made
     * @return the browsing intent data which should be started through startActivityForResult(requestCode)
     */
    @JvmStatic
    @Throws(
        AmazonPayError::class,
        ClassNotFoundException::class,
        IllegalAccessException::class,
        InstantiationException::class
    )
    fun getTransactionIntent(
        amazonPayTransactionRequest: AmazonPayTransactionRequest,
        activity: Activity
    ): Map<String, Any> {
        validateAndInitializeMetricsModule(getMerchantIdForTransaction(amazonPayTransactionRequest, activity), activity)
        // Transactions use the browsing role, which lives in the "common" library.
        val className =
            getSDKRolePlugin("ApaySDKBrowsingRole", activity, "common")
        val plugin = Class.forName(className).newInstance() as SDKBrowsingRole
        return plugin.getBrowsingIntent(amazonPayTransactionRequest, activity)
    }

    /**
     * Launches Transaction request from the given activity
     * @param amazonPayTransactionRequest Transaction request which contains required params
     * @param activity Current Activity through which Transaction request is to be made
     * @param launchCode request code with which the transaction is launched
     */
    @JvmStatic
    @Throws(AmazonPayError::class)
    fun startTransaction(
        amazonPayTransactionRequest: AmazonPayTransactionRequest,
        activity: Activity,
        launchCode: Int
    ) {
        validateAndInitializeMetricsModule(getMerchantIdForTransaction(amazonPayTransactionRequest, activity), activity)
        val className =
            getSDKRolePlugin("ApaySDKBrowsingRole", activity, "common")
        val plugin = Class.forName(className).newInstance() as SDKBrowsingRole
        plugin.startBrowsing(amazonPayTransactionRequest, activity, launchCode)
    }


    /**
     * Fetch SDK payment metadata
     * @param amazonPayTransactionMetadataRequest The request object which contains a HashMap of Data. In the data: MERCHANT_ID is mandatory, others are optional.
     * @param activity Current Activity through which the request is to be made
     */
    @JvmStatic
    @Throws(AmazonPayError::class)
    fun getPaymentMetaData(
        amazonPayTransactionMetadataRequest: AmazonPayTransactionMetadataRequest, activity: Activity
     ): String{

        // A missing MERCHANT_ID gives an empty string, which leaves the metrics merchant id unset.
        val mid = (amazonPayTransactionMetadataRequest.data?.get("MERCHANT_ID"))?.toString() ?: ""
        validateAndInitializeMetricsModule(mid, activity)
        exec.submit(Runnable {
            // Uses the merchant id from this request.
            AppConfigManager().createArcusConnection(activity.applicationContext, mid)
        })

        val className =
            getSDKRolePlugin("ApaySDKPaymentMetadataRole", activity, "common")
        val plugin = Class.forName(className).newInstance() as SDKPaymentMetadataRole
        return plugin.fetchPaymentMetadata(amazonPayTransactionMetadataRequest, activity)
    }

    /**
     * Resource id 0 means no string by that name is in the app, so the library that should provide
     * it is not present.
     */
    private fun getSDKRolePlugin(roleName: String, context: Context, dependency: String): String {
        val stringId =
            context.resources.getIdentifier(roleName, "string", context.packageName)
        if (stringId == 0) throw AmazonPayError(
            "SDK_ERROR",
            "Apay SDK dependency -$dependency lib not found"
        )
        return context.getString(stringId)
    }

    /**
     * A blank client id falls back to the package name.
     */
    private fun getMerchantIdForAuthorization(clientId: String, context: Context) =
        if (!clientId.isBlank()) clientId else getFallbackMerchantId(context)

    /**
     * MERCHANT_ID from the request wins; without it the package name is used, and any other type
     * is turned into its string form.
     */
    private fun getMerchantIdForTransaction(request: AmazonPayTransactionRequest, context: Context) =
        (if (request.data != null && request.data["MERCHANT_ID"] != null) request.data["MERCHANT_ID"] else getFallbackMerchantId(
            context
        )).toString()

    /**
     * Only the first non-empty id starts metrics; later ids, even different ones, are ignored.
     */
    private fun validateAndInitializeMetricsModule(merchantId: String?, context: Context) {
        if (this.merchantId.isBlank() && merchantId != null && merchantId.isNotEmpty()) {
            InstrumentUtil.initWithReset(context, merchantId)
            this.merchantId = merchantId
        }
    }

    /**
     * "UNKNOWN" is used only when the context gives no package name.
     */
    private fun getFallbackMerchantId(context: Context) =
        if (context.packageName != null) context.packageName else "UNKNOWN"
}
