// Stand-in for the Amazon Pay SDK's remote app-config client (commonlibrary.commonlib.manager.AppConfigManager): no config service here, so no config is ever fetched.
package com.amazon.android.apay.commonlibrary.commonlib.manager;

import android.content.Context;

import org.json.JSONObject;

public class AppConfigManager {

    public void createArcusConnection(Context context, String merchantId) {
    }

    /** An empty config: callers keep their defaults. */
    public JSONObject getConfigData(Context context, String merchantId) {
        return new JSONObject();
    }
}
