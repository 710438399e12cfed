// Stand-in for the Cashfree PG SDK's response helpers: error JSON for failed and cancelled payments, read back as CFErrorResponse.
package com.cashfree.pg.core.api.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class CFUtil {
    private CFUtil() {}

    public static JSONObject getFailedResponse(String message) {
        return errorJson(message, "payment_failed");
    }

    public static JSONObject getCancelledResponse() {
        return errorJson("payment has been cancelled", "action_cancelled");
    }

    public static CFErrorResponse getResponseFromError(JSONObject error) {
        return new CFErrorResponse(error.optString("status", "FAILED"), error.optString("message", ""),
                error.optString("code", ""), error.optString("type", ""));
    }

    public static Map<String, String> getMapFromCFErrorResponse(CFErrorResponse response) {
        Map<String, String> map = new HashMap<>();
        map.put("status", response.getStatus());
        map.put("message", response.getMessage());
        map.put("code", response.getCode());
        map.put("type", response.getType());
        return map;
    }

    private static JSONObject errorJson(String message, String code) {
        JSONObject json = new JSONObject();
        try {
            json.put("status", "FAILED");
            json.put("message", message);
            json.put("code", code);
            json.put("type", "request_failed");
        } catch (JSONException ignored) {
        }
        return json;
    }
}
