package com.cashfree.pg.cf_analytics;

/**
 * @noinspection ALL
 */
public final class R {
    private R() {
    }

    public static final class bool {
        public static int cashfree_custom_analytics_subscriber_enabled = 0x7f050002;
        public static int cashfree_pg_core_reporting_enabled = 0x7f050005;
    }
}
