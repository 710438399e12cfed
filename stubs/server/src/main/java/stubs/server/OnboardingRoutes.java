// Part of the stand-in for the app's backend API: the app's OnboardingApi (version check and master data).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class OnboardingRoutes {

    private OnboardingRoutes() {
    }

    static void register(Router router, StubState state) {
        router.add("GET", "/CustomerService/sendAppAndMasterVersion", Router.Auth.OPTIONAL, request -> appConfig(state, request));
        router.add("POST", "/CustomerService/mobileMaster", Router.Auth.OPTIONAL, request -> masters(state, request));
    }

    /**
     * Query appVersion, masterVersion. isActive lists the accepted app version with the current
     * master version; an app below minAppVersion (or one that sent none) gets the latest version
     * listed instead, so the app's own match fails and it asks for the masters.
     */
    private static StubReply appConfig(StubState state, StubRequest request) {
        JsonObject config = state.section("appConfig");
        String appVersion = request.query("appVersion");
        String currentMaster = config.get("masterVersion").getAsString();
        boolean accepted = appVersion != null && isAccepted(config, appVersion);

        JsonObject active = new JsonObject();
        active.addProperty("appVersion", accepted ? appVersion : config.get("latestAppVersion").getAsString());
        active.addProperty("masterVersion", currentMaster);
        JsonArray isActive = new JsonArray();
        isActive.add(active);

        JsonObject body = new JsonObject();
        body.add("isActive", isActive);
        body.addProperty("latestAppVersion", config.get("latestAppVersion").getAsString());
        body.addProperty("masterVersion", currentMaster);
        body.addProperty("masterChanged", !currentMaster.equalsIgnoreCase(String.valueOf(request.query("masterVersion"))));
        return StubReply.json(body);
    }

    /**
     * Query versionName. An app below minAppVersion gets an isActive key (the app then asks for an
     * update); otherwise the master data with the current master version.
     */
    private static StubReply masters(StubState state, StubRequest request) {
        JsonObject config = state.section("appConfig");
        String versionName = request.query("versionName");
        if (versionName != null && !isAccepted(config, versionName)) {
            JsonObject body = new JsonObject();
            body.addProperty("isActive", false);
            body.addProperty("latestAppVersion", config.get("latestAppVersion").getAsString());
            body.addProperty("message", "Version " + versionName + " is no longer supported, please update the app");
            return StubReply.json(body);
        }
        JsonObject body = state.section("masters").deepCopy();
        body.addProperty("masterVersion", config.get("masterVersion").getAsString());
        return StubReply.json(body);
    }

    private static boolean isAccepted(JsonObject config, String appVersion) {
        return compareVersions(appVersion, config.get("minAppVersion").getAsString()) >= 0;
    }

    /** Compares dotted versions part by part as numbers ("9.10" > "9.9"); non-digits are ignored. */
    static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int diff = Long.compare(part(left, i), part(right, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int index) {
        if (index >= parts.length) {
            return 0;
        }
        String digits = parts[index].replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits.length() > 18 ? digits.substring(0, 18) : digits);
    }
}
