// Stand-in for the AWS Mobile SDK's remote configuration manager: one manager per app id, serving its default configuration (no server is reached).
package com.amazonaws.mobileconnectors.remoteconfiguration;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteConfigurationManager {
    private static final Map<String, RemoteConfigurationManager> MANAGERS = new HashMap<>();

    private final String appId;
    private final JSONObject defaultConfiguration;
    private final Attributes attributes = new Attributes();

    private RemoteConfigurationManager(String appId, JSONObject defaultConfiguration) {
        this.appId = appId;
        this.defaultConfiguration = defaultConfiguration;
    }

    /** The manager made earlier for this app id, or null. */
    public static synchronized RemoteConfigurationManager getInstance(String appId) {
        return MANAGERS.get(appId);
    }

    public static Builder forAppId(Context context, String appId) {
        return new Builder(appId);
    }

    public Attributes openAttributes() {
        return attributes;
    }

    public JSONObject getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private final String appId;
        private JSONObject defaultConfiguration = new JSONObject();

        Builder(String appId) {
            this.appId = appId;
        }

        public Builder withDefaultConfiguration(JSONObject configuration) {
            this.defaultConfiguration = configuration;
            return this;
        }

        /** The app id's manager, made now if there is none yet. */
        public RemoteConfigurationManager createOrGet() {
            synchronized (RemoteConfigurationManager.class) {
                RemoteConfigurationManager manager = MANAGERS.get(appId);
                if (manager == null) {
                    manager = new RemoteConfigurationManager(appId, defaultConfiguration);
                    MANAGERS.put(appId, manager);
                }
                return manager;
            }
        }
    }

    /** The attributes a configuration request would carry. */
    public static class Attributes {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Attributes addAttribute(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Map<String, Object> getAllAttributes() {
            return new LinkedHashMap<>(values);
        }
    }
}
