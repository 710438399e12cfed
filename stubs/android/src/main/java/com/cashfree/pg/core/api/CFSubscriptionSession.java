// Stand-in for the Cashfree PG SDK's subscription session: the subscription id, its session id and environment.
package com.cashfree.pg.core.api;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public class CFSubscriptionSession {

    public enum Environment {
        SANDBOX,
        PRODUCTION
    }

    private final Environment environment;
    private final String subscriptionSessionID;
    private final String subscriptionId;

    private CFSubscriptionSession(Environment environment, String subscriptionSessionID, String subscriptionId) {
        this.environment = environment;
        this.subscriptionSessionID = subscriptionSessionID;
        this.subscriptionId = subscriptionId;
    }

    public Environment getCFEnvironment() {
        return environment;
    }

    public String getSubscriptionSessionID() {
        return subscriptionSessionID;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public static class CFSubscriptionSessionBuilder {
        private Environment environment;
        private String subscriptionSessionID;
        private String subscriptionId;

        public CFSubscriptionSessionBuilder setEnvironment(Environment environment) {
            this.environment = environment;
            return this;
        }

        public CFSubscriptionSessionBuilder setSubscriptionSessionID(String subscriptionSessionID) {
            this.subscriptionSessionID = subscriptionSessionID;
            return this;
        }

        public CFSubscriptionSessionBuilder setSubscriptionId(String subscriptionId) {
            this.subscriptionId = subscriptionId;
            return this;
        }

        /** Refuses a session without environment, session id or subscription id. */
        public CFSubscriptionSession build() throws CFInvalidArgumentException {
            if (environment == null) {
                throw new CFInvalidArgumentException("environment missing");
            }
            if (subscriptionSessionID == null || subscriptionSessionID.isEmpty()) {
                throw new CFInvalidArgumentException("subscription_session_id missing");
            }
            if (subscriptionId == null || subscriptionId.isEmpty()) {
                throw new CFInvalidArgumentException("subscription_id missing");
            }
            return new CFSubscriptionSession(environment, subscriptionSessionID, subscriptionId);
        }
    }
}
