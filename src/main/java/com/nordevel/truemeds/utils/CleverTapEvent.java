package com.nordevel.truemeds.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.clevertap.android.sdk.CleverTapAPI;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;

import java.util.HashMap;

/**
 * Sends the older screens' user profile and events to CleverTap. getCleverTapApi() is null when
 * the SDK has no account configured; every method here then does nothing.
 */
public class CleverTapEvent {

    private static final String TAG = "CleverTapEvent";

    private final CleverTapAPI cleverTapApi;

    public CleverTapEvent(Context context) {
        CleverTapAPI api = null;
        try {
            api = CleverTapAPI.getDefaultInstance(context.getApplicationContext());
        } catch (Exception e) {
            Log.w(TAG, "CleverTap not available", e);
        }
        this.cleverTapApi = api;
    }

    public CleverTapAPI getCleverTapApi() {
        return cleverTapApi;
    }

    /**
     * Tells CleverTap who the logged-in user is: the stored customer id as identity and the
     * stored mobile number as phone.
     */
    public void onUserLoginCleverTap() {
        if (cleverTapApi == null) {
            return;
        }
        HashMap<String, Object> profile = new HashMap<>();
        String userId = SharedPrefManager.getInstance().getLoggedInUserId();
        String mobile = SharedPrefManager.getInstance().getLoggedInUserMobile();
        if (!TextUtils.isEmpty(userId)) {
            profile.put("Identity", userId);
        }
        if (!TextUtils.isEmpty(mobile)) {
            profile.put("Phone", mobile.startsWith("+") ? mobile : "+91" + mobile);
        }
        if (!profile.isEmpty()) {
            cleverTapApi.onUserLogin(profile);
        }
    }

    /**
     * Records a completed OTP login: signup_successful for a newly created user, login_successful
     * otherwise, with the page the login started from.
     */
    public void isNewUser(boolean isNewlyCreatedUser, String clickedOnPage) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("clicked_on_page", clickedOnPage);
        properties.put("customer_id", SharedPrefManager.getInstance().getLoggedInUserId());
        pushEvent(isNewlyCreatedUser ? "signup_successful" : "login_successful", properties);
    }

    public void pushLoginSuccessfulEventToCleverTap(boolean isNewlyCreatedUser) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("is_new_user", isNewlyCreatedUser);
        properties.put("customer_id", SharedPrefManager.getInstance().getLoggedInUserId());
        pushEvent("login_successful", properties);
    }

    /**
     * item_added for a product put in the cart, with its prices and, when a substitute is on
     * offer, the substitute's.
     */
    public void sendItemAddedEventToClevertap(String productCode, String skuName, boolean isSubsAvailable,
            boolean isSubsAdded, Object discount, Object sellingPrice, Object mrp, Object subsDiscount,
            String subsSkuName, String subsProductCode, Object subsSellingPrice, Object subsMrp,
            Object packSizeDiff) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("product_code", productCode);
        properties.put("sku_name", skuName);
        properties.put("is_subs_available", isSubsAvailable);
        properties.put("is_subs_added", isSubsAdded);
        properties.put("discount", discount);
        properties.put("selling_price", sellingPrice);
        properties.put("mrp", mrp);
        properties.put("subs_discount", subsDiscount);
        properties.put("subs_sku_name", subsSkuName);
        properties.put("subs_product_code", subsProductCode);
        properties.put("subs_selling_price", subsSellingPrice);
        properties.put("subs_mrp", subsMrp);
        properties.put("pack_size_diff", packSizeDiff);
        pushEvent("item_added", properties);
    }

    private void pushEvent(String eventName, HashMap<String, Object> properties) {
        if (cleverTapApi == null) {
            return;
        }
        try {
            cleverTapApi.pushEvent(eventName, properties);
        } catch (Exception e) {
            Log.w(TAG, "CleverTap event " + eventName + " not sent", e);
        }
    }
}
