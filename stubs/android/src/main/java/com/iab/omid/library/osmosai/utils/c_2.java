// Stand-in for the OM SDK's JSON utilities (its minified c_2): whether two published states are the same.
package com.iab.omid.library.osmosai.utils;

import org.json.JSONObject;

public final class c_2 {
    private c_2() {}

    /** True when both are null or both hold the same JSON. */
    public static boolean h(JSONObject first, JSONObject second) {
        if (first == null || second == null) return first == second;
        return first.toString().equals(second.toString());
    }
}
