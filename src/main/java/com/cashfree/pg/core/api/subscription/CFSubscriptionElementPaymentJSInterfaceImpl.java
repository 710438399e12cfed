/*
 * Bridges a WebView page's JavaScript to native code. The page calls the two @JavascriptInterface
 * methods with JSON strings. Each string is parsed into a CFSubscriptionResponse that holds only
 * the subscription_id, and the result is forwarded to the registered CFSubscriptionInterface.
 * After removeCallback clears the listener, both entry points only log their input. Parse failures
 * are logged and reported as an analytics event, and they never reach the listener.
 */
package com.cashfree.pg.core.api.subscription;

import android.webkit.JavascriptInterface;

import com.cashfree.pg.base.logger.CFLoggerService;
import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.api.utils.CFSubscriptionResponse;
import com.cashfree.pg.core.hidden.analytics.UserEvents;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"JavaScriptInterface", "unused"})
public class CFSubscriptionElementPaymentJSInterfaceImpl {

    // Not final because removeCallback sets it to null; both bridge methods check it before use.
    private CFSubscriptionInterface callback;
    private final CFLoggerService logger = CFLoggerService.getInstance();
    private static final String TAG = "cashfree_subscription";

    public CFSubscriptionElementPaymentJSInterfaceImpl(CFSubscriptionInterface cfSubscriptionInterface){
        this.callback = cfSubscriptionInterface;
    }

    // Returns null on malformed JSON, and a missing subscription_id yields an empty string rather
    // than null; for example {"subscription_id":"s1"} gives a response with id s1.
    private CFSubscriptionResponse parseResponse(String response) {
        try {
            final JSONObject resultObj = new JSONObject(response);
            String subscriptionId = resultObj.optString("subscription_id", "");
            return new CFSubscriptionResponse(subscriptionId);
        } catch (JSONException e) {
            logger.e(TAG, "exception::-->" + e.getMessage());
            HashMap<String, String> eventParams = new HashMap<String, String>();
            eventParams.put("failure_reason", e.getMessage());
            AnalyticsUtil.addEvent(UserEvents.SUBSCRIPTION_RESPONSE_PARSING_FAILED_JS, eventParams);
        }

        return null;
    }

    @JavascriptInterface
    @SuppressWarnings("unused")
    public void getSubscriptionStatus(String status) {
        logger.d(TAG, "subscriptionStatus-->>" + status);

        // Exceptions from parsing or from the listener are caught and logged, so the bridge call
        // itself completes normally.
        if (callback != null) {
            try {
                CFSubscriptionResponse cfSubscriptionResponse = parseResponse(status);
                if (cfSubscriptionResponse != null) {
                    callback.onSubscriptionStatus(cfSubscriptionResponse);
                }
            } catch (Exception e) {
                logger.e(TAG, "exception::-->" + e.getMessage());
            }
        }
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public String paymentResult(String result) {
        logger.d(TAG, "paymentResultJS-->>" + result);

        if (callback != null) {
            try {
                AnalyticsUtil.addEvent(UserEvents.SUBSCRIPTION_PAYMENT_RESULT_JS_TRIGGERED);

                CFSubscriptionResponse cfSubscriptionResponse = parseResponse(result);

                if(callback != null && cfSubscriptionResponse != null) {
                    callback.onResponseReceived(cfSubscriptionResponse);
                }
            } catch (Exception e) {
                logger.e(TAG, "exception::-->" + e.getMessage());
            }
        }

        // Returns the string "true" whether or not parsing or the listener succeeded, and also
        // when no callback is set.
        return "true";
    }

    public void removeCallback() {
        callback = null;
    }

    // Listener for the two bridge entry points: onSubscriptionStatus receives results from
    // getSubscriptionStatus, and onResponseReceived receives results from paymentResult.
    public interface CFSubscriptionInterface {
        void onSubscriptionStatus(CFSubscriptionResponse cfSubscriptionResponse);

        void onResponseReceived(CFSubscriptionResponse cfSubscriptionResponse);
    }
}
