// Stand-in for the Smartlook session-recording SDK (com.smartlook.android.core.api); it does no real work beyond what the app needs to run.
package com.smartlook.android.core.api;

import android.view.View;

/**
 * Records nothing. The project key and user identifier are only kept so they read back as set.
 */
public final class Smartlook {

    public static final Smartlook instance = new Smartlook();

    private final Preferences preferences = new Preferences();
    private final User user = new User();
    private final Sensitivity sensitivity = new Sensitivity();

    private Smartlook() {
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public User getUser() {
        return user;
    }

    public Sensitivity getSensitivity() {
        return sensitivity;
    }

    public void start() {
    }

    public void stop() {
    }

    public static final class Preferences {

        private volatile String projectKey;

        public String getProjectKey() {
            return projectKey;
        }

        public void setProjectKey(String projectKey) {
            this.projectKey = projectKey;
        }
    }

    public static final class User {

        private volatile String identifier;

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        /** Starts a new anonymous user: the identifier is forgotten. */
        public void openNew() {
            identifier = null;
        }
    }

    public static final class Sensitivity {

        public void setViewInstanceSensitivity(View view, Boolean isSensitive) {
        }
    }
}
