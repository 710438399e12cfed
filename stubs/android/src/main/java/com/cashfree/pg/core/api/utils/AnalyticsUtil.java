// Stand-in for the Cashfree PG SDK's analytics: keeps the events added in memory (nothing is sent).
package com.cashfree.pg.core.api.utils;

import com.cashfree.pg.core.hidden.analytics.UserEvents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsUtil {
    private static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    private AnalyticsUtil() {}

    public static void addEvent(UserEvents event) {
        addEvent(event, new HashMap<>());
    }

    public static void addEvent(UserEvents event, Map<String, String> params) {
        EVENTS.add(event.name() + (params == null || params.isEmpty() ? "" : " " + params));
    }
}
