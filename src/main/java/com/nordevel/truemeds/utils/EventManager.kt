/*
 * Sends the app's analytics events to several SDKs from one shared object. Screens usually build a
 * list of key-value pairs with eventData, which drops empty fields, and hand it to logEvents,
 * which copies the same pairs into a Firebase bundle, a Singular JSON object and a UserExperior
 * map. Purchases go through trackPurchaseEvents, which rounds the amount and reports it to
 * Firebase, to Singular for order confirmations and to Facebook as a whole-rupee value. In
 * logEvents and both logSingularConsolidatedEvents methods, a failed send is reported to Firebase
 * as a logEventException event naming the failing SDK. Both loggers are created once, when the
 * single instance is built.
 */
package com.nordevel.truemeds.utils

import android.os.Bundle
import android.text.TextUtils
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.nordevel.truemeds.app.AppController
import com.nordevel.truemeds.model.KeyValuePair
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager
import com.singular.sdk.Singular
import com.userexperior.UserExperior
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class EventManager {

    /**
     * Built with the application object from AppController when the instance is created, so it is
     * not tied to any screen; every Facebook event and purchase below goes through it.
     */
    var fbAppEventsLogger: AppEventsLogger = AppEventsLogger.newLogger(AppController.getInstance())

    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Fills firebaseAnalytics at construction, so it is set before any method runs even though it
     * is declared lateinit.
     */
    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(AppController.getInstance())
    }

    companion object {
        @JvmField
        var instance: EventManager? = null

        @JvmStatic
        fun getInstance(): EventManager {
            if (instance == null) {
                instance = EventManager()
            }
            return instance as EventManager
        }

    }

    /**
     * Collects the given fields as key-value pairs in a fixed order, skipping each one that is
     * null or empty. Some keys differ from the parameter names: category becomes category_id and
     * callusNumber becomes callUsNumber. For example, pageName "Cart" with savings "" and every
     * nullable field null gives a single pair, page_name = Cart.
     */
    fun eventData(
        mobileNumber: String?,
        pageName: String,
        customer_id: String?,
        medical_conditions: String?,
        bill_value: String?,
        savings: String,
        category: String?,
        callusNumber: String,
        eventName: String?,
        orderId: String?
    ): ArrayList<KeyValuePair> {
        val nordevelMap = ArrayList<KeyValuePair>()

        if (mobileNumber != null && !mobileNumber.equals("") && mobileNumber.isNotEmpty()) {
            nordevelMap.add(KeyValuePair("mobile", mobileNumber))
        }

        // pageName, savings and callusNumber are non-null types, so only the empty check matters
        // for them.
        if (!pageName.equals("") && pageName.isNotEmpty()) {
            nordevelMap.add(KeyValuePair("page_name", pageName))
        }

        if (customer_id != null && !customer_id.equals("") && customer_id.isNotEmpty()) {
            nordevelMap.add(KeyValuePair("customer_id", customer_id))
        }

        if (medical_conditions != null && !medical_conditions.equals("") && medical_conditions.isNotEmpty()) {
            nordevelMap.add(
                KeyValuePair(
                    "medical_conditions",
                    medical_conditions
                )
            )
        }

        if (bill_value != null && !bill_value.equals("") && bill_value.isNotEmpty()) {
            nordevelMap.add(KeyValuePair("bill_value", bill_value))
        }

        if (!savings.equals("") && savings.isNotEmpty()) {
            nordevelMap.add(KeyValuePair("savings", savings))
        }

        if (category != null && !category.equals("") && category.isNotEmpty()) {
            nordevelMap.add(KeyValuePair("category_id", category))
        }
        if (!callusNumber.equals("") && callusNumber.isNotEmpty()) {
            nordevelMap.add(KeyValuePair("callUsNumber", callusNumber))
        }

        if (eventName != null && !eventName.equals("") && eventName.isNotEmpty()) {
            nordevelMap.add(KeyValuePair("eventName", eventName))
        }

        if (orderId != null && !orderId.equals("") && orderId.isNotEmpty()) {
            nordevelMap.add(KeyValuePair("orderId", orderId))
        }
        return nordevelMap
    }

    /**
     * The same as logEvents(eventName, eventMap); callers on a screen pass its context, which the
     * loggers do not need.
     */
    fun logEvents(context: android.content.Context?, eventName: String, eventMap: List<KeyValuePair>) =
        logEvents(eventName, eventMap)

    /**
     * Sends one event under the same name to Firebase, Singular and UserExperior, each in its own
     * try block so a failure in one still lets the next run. If a key appears twice in eventMap,
     * the later value replaces the earlier one in all three containers.
     */
    fun logEvents(eventName: String, eventMap: List<KeyValuePair>) {
        try {
            if (firebaseAnalytics != null) {
                val bundle = Bundle()
                for (keyValuePair in eventMap) {
                    bundle.putString(keyValuePair.key, keyValuePair.strVal)
                }
                firebaseAnalytics.logEvent(eventName, bundle)
            }
        } catch (e: Exception) {
            // Reports only which SDK failed, not the event name or the error itself.
            val bundleException = Bundle()
            bundleException.putString("libraryName", "Firebase")
            firebaseAnalytics.logEvent("logEventException", bundleException)
        }
        try {
            val singularMap = JSONObject()
            for (keyValuePair in eventMap) {
                singularMap.put(keyValuePair.key, keyValuePair.strVal)
            }
            Singular.eventJSON(eventName, singularMap)
        } catch (e: JSONException) {
            val bundleException = Bundle()
            bundleException.putString("libraryName", "Singular")
            firebaseAnalytics.logEvent("logEventException", bundleException)
        }
        try {
            val userExperior = HashMap<String, Any>()
            for (keyValuePair in eventMap) {
                userExperior[keyValuePair.key] = keyValuePair.strVal
            }
            UserExperior.logEvent(eventName, userExperior)
        } catch (e: Exception) {
            val bundleException = Bundle()
            bundleException.putString("libraryName", "UserExperior")
            firebaseAnalytics.logEvent("logEventException", bundleException)
        }
    }

    /**
     * Logs a Facebook event with no parameters; any exception from the logger is ignored, so
     * callers never see a failure.
     */
    fun logFbEvents(eventName: String) {
        try {
            fbAppEventsLogger.logEvent(eventName)
        } catch (e: Exception) {
        }
    }

    /**
     * Passes the bundle to Firebase unchanged; a null eventName throws a NullPointerException
     * here, and nothing in this method catches it.
     */
    fun logFireBaseEventWithParameters(eventName: String?, valueBundle: Bundle?) {
        firebaseAnalytics.logEvent(eventName!!, valueBundle)
    }

    /**
     * Singular-only counterpart of logEvents. A null eventMap makes the loop throw, and that
     * exception is caught below and reported like any other Singular failure.
     */
    fun logSingularConsolidatedEvents(eventName: String, eventMap: List<KeyValuePair>?) {

        try {
            val singularMap = JSONObject()
            for (keyValuePair in eventMap!!) {
                singularMap.put(keyValuePair.key, keyValuePair.strVal)
            }
            Singular.eventJSON(eventName, singularMap)
        } catch (e: Exception) {
            val bundleException = Bundle()
            bundleException.putString("libraryName", "Singular")
            firebaseAnalytics.logEvent("logEventException", bundleException)
        }
    }

    /**
     * Reports one purchase of amount mrp, in rupees, to Firebase, to Singular when eventName is
     * one of the two confirm-order names, and to Facebook. The amount sent to Firebase and
     * Singular is rounded to two decimals, while the Facebook amount is rounded to whole rupees.
     */
    fun trackPurchaseEvents(eventName: String, mrp: Double, orderId: String) {
        var mrp = mrp
        var id: Int
        // A non-numeric order id, or one outside the Int range, becomes 0; this number is used
        // only for the Singular call.
        try {
            id = orderId.toInt()
        } catch (e: Exception) {
            id = 0
        }
        if (firebaseAnalytics != null) {
            // US symbols keep the decimal separator a dot, so Double.valueOf can read the
            // formatted text back in any device locale. For example, 123.456 formats as "123.46"
            // and becomes 123.46.
            val symbols = DecimalFormatSymbols(Locale.US)
            val df = DecimalFormat("#.00", symbols)
            val f = java.lang.Double.valueOf(df.format(mrp))
            mrp = f
            val bundle = Bundle()
            val customerId = SharedPrefManager.getInstance().loggedInUserId
            // Customer and order ids are added only for a logged-in user; currency and value are
            // always sent.
            if (!TextUtils.isEmpty(customerId)) {
                bundle.putString("customer_id", customerId)
                bundle.putString("order_id", orderId)
            }
            bundle.putString("currency", "INR")
            bundle.putDouble("value", mrp)
            // The same bundle is logged twice, once as the standard purchase event and once under
            // the caller's event name.
            firebaseAnalytics.logEvent("purchase", bundle)
            firebaseAnalytics.logEvent(eventName, bundle)
            // The name match ignores case.
            if (eventName.equals("Ordersummary_Confirmorder", true) || eventName.equals(
                    "CartSummary_Confirmorder", true
                )
            ) {
                val singularJsonObject = JSONObject()
                try {
                    singularJsonObject.put("mrp", mrp)
                    singularJsonObject.put(
                        "customer_id",
                        SharedPrefManager.getInstance().loggedInUserId
                    )
                    singularJsonObject.put("order_id", id)
                    singularJsonObject.put(
                        "mobile",
                        SharedPrefManager.getInstance().loggedInUserMobile
                    )
                    val singularMap = HashMap<String, Any>()
                    singularMap["mrp"] = mrp
                    singularMap["customer_id"] =
                        SharedPrefManager.getInstance().loggedInUserId
                    singularMap["order_id"] = id
                    singularMap["mobile"] =
                        SharedPrefManager.getInstance().loggedInUserMobile
                    val itemCategory = ""
                    val itemSku = id.toString()
                    try {
                        // Records the two-decimal amount as INR revenue for Singular with quantity
                        // 1, passing the order id text as one of the product fields.
                        Singular.customRevenue(
                            "Singular_ordersubmit",
                            "INR",
                            mrp,
                            itemCategory,
                            "",
                            itemSku,
                            1,
                            mrp
                        )
                    } catch (e: JSONException) {
                    }
                } catch (e: JSONException) {
                }
            }

            // Round the amount to the nearest whole rupee for the Facebook purchase event
            var mappedMrp = mrp.toInt()
            // Rounding works on the text from CommonFunc's number format: the part after the dot
            // is read as an integer, and a value above 49 adds one rupee to the truncated amount.
            // For example, text "123.75" gives 75, so 123 becomes 124, while "123.40" keeps 123.
            // An unreadable decimal part counts as 0 and leaves the truncated value.
            val numberFormat = CommonFunc.getNumberFormat()
            val amountString = numberFormat.format(mrp)
            if (amountString.contains(".")) {
                val arr = amountString.split("\\.".toRegex()).toTypedArray()
                val purchaseAmtIntStr = arr[0]
                val purchaseAmtDecimalStr = arr[1]
                var purchaseAmtDecimal: Int
                try {
                    purchaseAmtDecimal = purchaseAmtDecimalStr.toInt()
                } catch (e: Exception) {
                    purchaseAmtDecimal = 0
                }
                if (purchaseAmtDecimal > 49) mappedMrp++
            }
            val parameters = Bundle()
            parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "INR")
            parameters.putDouble(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, mappedMrp.toDouble())
            // Facebook gets the whole-rupee amount both as a purchase and, with the same
            // parameters, as an event under the caller's name.
            fbAppEventsLogger.logPurchase(
                BigDecimal.valueOf(mappedMrp.toLong()),
                Currency.getInstance("INR"),
                parameters
            )
            fbAppEventsLogger.logEvent(eventName, parameters)
        }
    }

    /**
     * The same as logSingularConsolidatedEvents(eventName, eventObject); the context is not needed.
     */
    fun logSingularConsolidatedEvents(context: android.content.Context?, eventName: String, eventObject: JSONObject) =
        logSingularConsolidatedEvents(eventName, eventObject)

    /**
     * Add_to_cart_Singular, in any letter case, is sent as revenue: the amount comes from the
     * object's selling_price, and every field of the object goes along as a map converted through
     * Gson. A missing or non-numeric selling_price throws JSONException, which is caught and
     * reported as a Singular failure. Every other name is sent as a plain JSON event.
     */
    fun logSingularConsolidatedEvents(eventName: String, eventObject: JSONObject) {
        try {
            if (eventName.equals("Add_to_cart_Singular", true)) {
                Singular.customRevenue(
                    "Add_to_cart_Singular",
                    "INR",
                    eventObject.getDouble("selling_price"), Gson().fromJson(
                        eventObject.toString(), HashMap::class.java
                    ) as Map<String, Any>
                )
            } else {
                Singular.eventJSON(eventName, eventObject)
            }
        } catch (e: Exception) {
            val bundleException = Bundle()
            bundleException.putString("libraryName", "Singular")
            firebaseAnalytics.logEvent("logEventException", bundleException)
        }
    }
}
