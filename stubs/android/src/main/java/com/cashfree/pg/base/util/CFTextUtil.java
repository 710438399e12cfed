// Stand-in for the Cashfree PG SDK's text helper.
package com.cashfree.pg.base.util;

public final class CFTextUtil {
    private CFTextUtil() {}

    /** True for null, empty or blank text. */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
