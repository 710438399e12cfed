/*
 * Application subclass that registers the lifecycle relay at startup and holds process-wide static
 * state for the survey SDK. That state is the SdkManager instance, the active and full trigger
 * name lists, the triggers-with-events JSON array and a validity flag. The save* and get* methods
 * only store and return references without copying. checkNewPropertyInTrigger reads the saved JSON
 * array to tell whether an event carries property names that its trigger does not declare.
 */
package com.ixlatro.androidSDK;

import android.app.Application;
import android.content.Context;

import com.ixlatro.androidSDK.common.SdkManagerImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IxlaTroSDK extends Application {
    private static ArrayList<String> alltriggersList = null;
    private static boolean isValidResponse = false;
    private static SdkManager sdkManager = null;
    private static JSONArray triggersListWithEvents;
    private static ArrayList<String> triggersList;

    @Override
    public void onCreate() {
        // Registration happens before super.onCreate, so activity callbacks are wired up as early
        // as the application starts.
        ActivityLifecycleCallback.register(this);
        super.onCreate();
    }

    /**
     * Lazily creates the manager on first use; afterwards the existing instance is returned and
     * the context argument is ignored.
     */
    public static SdkManager getSdkManager(Context context) {
        if (sdkManager == null) {
            sdkManager = new SdkManagerImpl(context);
        }
        return sdkManager;
    }

    /**
     * Unlike getSdkManager, this always replaces any existing manager with a new one before
     * initializing it.
     */
    public static void init(Context context, String key, boolean shouldUseHttps) {
        SdkManagerImpl sdkManagerImpl = new SdkManagerImpl(context);
        sdkManager = sdkManagerImpl;
        sdkManagerImpl.initializeIxlaTroSDK(context, key, shouldUseHttps);
    }

    public static void saveActiveTriggers(ArrayList<String> activeTriggers) {
        triggersList = activeTriggers;
    }

    public static ArrayList<String> getActiveTriggersList() {
        return triggersList;
    }

    public static void saveAllTriggers(ArrayList<String> allTriggers) {
        alltriggersList = allTriggers;
    }

    public static ArrayList<String> getAllTriggersList() {
        return alltriggersList;
    }

    public static void saveTriggerWithEvents(JSONArray triggersWithEvents) {
        triggersListWithEvents = triggersWithEvents;
    }

    /**
     * Returns true only if some key in properties is missing from the property_name entries of the
     * first trigger whose trigger_name equals triggerName; for example, declared ["price"] and
     * keys {price, color} give true, while keys {price} give false. An empty map, no saved array,
     * no matching trigger, or a match with no "properties" array all give false.
     */
    public static Boolean checkNewPropertyInTrigger(String triggerName, HashMap<String, Object> properties) {
        if (properties == null || properties.size() == 0) {
            return false;
        }
        if (triggersListWithEvents == null) {
            return false;
        }
        try {
            for (int i = 0; i < triggersListWithEvents.length(); i++) {
                JSONObject trigger = triggersListWithEvents.getJSONObject(i);
                if (trigger.getString("trigger_name").equals(triggerName)) {
                    if (trigger.has("properties")) {
                        JSONArray triggerProperties = trigger.getJSONArray("properties");
                        // Property entries without a property_name are skipped, so their names do
                        // not count as declared.
                        ArrayList propertyNames = new ArrayList(triggerProperties.length());
                        Set<String> keys = properties.keySet();
                        for (int j = 0; j < triggerProperties.length(); j++) {
                            JSONObject property = triggerProperties.getJSONObject(j);
                            if (property.has("property_name")) {
                                propertyNames.add(property.getString("property_name"));
                            }
                        }
                        for (String key : keys) {
                            if (!propertyNames.contains(key)) {
                                return true;
                            }
                        }
                        return false;
                    }
                    return false;
                }
            }
        } catch (JSONException e) {
            // Malformed trigger JSON, such as a trigger with no trigger_name, surfaces as an
            // unchecked RuntimeException rather than a false result.
            throw new RuntimeException(e);
        }
        return false;
    }

    public static void saveValidResponse(boolean isValid) {
        isValidResponse = isValid;
    }

    public static boolean getValidResponse() {
        return isValidResponse;
    }
}
