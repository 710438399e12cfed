/*
 * Gathers device and app facts (a random per-install id, manufacturer, model, OS name and release,
 * and the app's version name) and the key from the manifest, and builds two string maps. The facts
 * are computed once into a DeviceCachedInfo, which a background thread starts building when
 * DeviceInfo is constructed. Every getter goes through the synchronized getDeviceCachedInfo, so a
 * caller either builds the cache itself or waits for the lock.
 */
package com.ixlatro.androidSDK.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.HashMap;
import java.util.UUID;

public class DeviceInfo {

    private static final String OS_NAME = "Android";
    private final Context context;
    private DeviceCachedInfo cachedInfo;

    public DeviceInfo(Context context) {
        super();
        this.context = context;
        // Warm up the cached device info off the calling thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                getDeviceCachedInfo();
            }
        }).start();
    }

    /**
     * Creates the cache only once; synchronization stops the warm-up thread and callers from
     * building two copies, and a getter called during warm-up blocks until the values are ready.
     */
    private synchronized DeviceCachedInfo getDeviceCachedInfo() {
        if (cachedInfo == null) {
            cachedInfo = new DeviceCachedInfo();
        }
        return cachedInfo;
    }

    public String getDeviceId() {
        return getDeviceCachedInfo().deviceId;
    }

    public String getManufacturer() {
        return getDeviceCachedInfo().manufacturer;
    }

    public String getModel() {
        return getDeviceCachedInfo().model;
    }

    public String getOsName() {
        return getDeviceCachedInfo().osName;
    }

    public String getOsVersion() {
        return getDeviceCachedInfo().osVersion;
    }

    public String getVersionName() {
        return getDeviceCachedInfo().versionName;
    }

    public class DeviceCachedInfo {
        private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
        private final String deviceId;
        private final String manufacturer;
        private final String model;
        private final String osName;
        private final String osVersion;
        private final String versionName;

        public DeviceCachedInfo() {
            super();
            // These calls resolve to this inner class's own private helpers, which shadow the
            // outer getters of the same names, so building the cache never re-enters
            // getDeviceCachedInfo.
            versionName = getVersionName();
            osName = getOsName();
            osVersion = getOsVersion();
            manufacturer = getManufacturer();
            model = getModel();
            deviceId = getUniqueID();
        }

        private String getManufacturer() {
            return Build.MANUFACTURER;
        }

        private String getModel() {
            String model = Build.MODEL;
            // Removes every exact, case-sensitive occurrence of the manufacturer from the model.
            // With manufacturer ABC and model ABC Phone 7 the result is " Phone 7", with the
            // leading space kept; a model without the manufacturer is returned unchanged.
            model = model.replace(getManufacturer(), "");
            return model;
        }

        private String getOsName() {
            return OS_NAME;
        }

        private String getOsVersion() {
            return Build.VERSION.RELEASE;
        }

        private String getUniqueID() {
            SharedPreferences sharedPrefs = context.getSharedPreferences(
                    PREF_UNIQUE_ID, Context.MODE_PRIVATE);
            String uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null);
            // On first run a random UUID is stored with apply, which writes asynchronously, and
            // later runs read it back. So the id stays the same until the app's data is cleared.
            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString(PREF_UNIQUE_ID, uniqueID);
                editor.apply();
            }

            return uniqueID;
        }

        private String getVersionName() {
            String versionName = null;
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Logger.d("Unable to get app version");
            }
            return versionName;
        }
    }

    /**
     * Returns the manifest meta-data value under blitz_api_key. It returns an empty string when
     * there is no meta-data, the key is absent or the lookup fails, and Bundle.getString gives
     * null if the value stored under the key is not a string.
     */
    public String fetchAccessIdFromManifest() {
        String id = "";
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metadata = app.metaData;
            if (metadata != null && metadata.containsKey("blitz_api_key"))
                id = metadata.getString("blitz_api_key");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Puts the given token in as-is, null included, next to a fixed SDK version string.
     */
    public HashMap<String, String> getHeaderMap(String authToken) {
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("auth-token", authToken);
        headerMap.put("sdk-version", "1.9.0");
        return headerMap;
    }

    public HashMap<String, String> getCreateUserHashMap(String userId, String accessKey) {
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("app_key", accessKey);
        headerMap.put("user_id", userId);
        return headerMap;
    }
}
