// Stand-in for the Singular attribution SDK (com.singular.sdk); it does no real work beyond what the app needs to run.
package com.singular.sdk;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

/**
 * Accepts the app's calls and sends nothing anywhere. init resolves a Singular link the app was
 * opened with as the SDK does for a long link: its _dl parameter goes to the config's link handler.
 */
public final class Singular {

    private Singular() {
    }

    public static boolean init(Context context, SingularConfig config) {
        String link = config.isOpenedWithDeepLink && config.singularLink != null ? config.singularLink.getQueryParameter("_dl") : null;
        if (link != null && config.linkCallback != null) {
            config.linkCallback.onResolved(new SingularLinkParams(link));
        }
        return false;
    }

    public static void setFCMDeviceToken(String token) {
    }

    public static void unsetCustomUserId() {
    }

    public static boolean eventJSON(String name, JSONObject args) {
        return false;
    }

    public static boolean customRevenue(String eventName, String currency, double amount,
            String productSku, String productName, String productCategory, int productQuantity,
            double productPrice) {
        return false;
    }

    public static boolean customRevenue(String eventName, String currency, double amount,
            Map<String, Object> attributes) {
        return false;
    }
}
